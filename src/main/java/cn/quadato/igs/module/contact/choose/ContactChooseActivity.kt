/*
 * Hosts a contact picker screen that shows a ContactOrgFragment and returns the chosen units or
 * people to the caller. The launch payload and uni_app flag are read at creation to set up the
 * fragment, the title bar and the picker state. Selections live in the shared ContactPicker
 * object, whose update callback keeps the confirm button's count and the fragment's list in step.
 * Confirming, either by tapping or by a new intent carrying "confirm", sets RESULT_OK with the
 * choice and finishes. The destroy step clears the callback so the shared picker stops calling
 * this activity.
 */
package cn.quadato.igs.module.contact.choose

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.choose.org.ContactOrgFragment
import cn.quadato.igs.module.contact.data.ContactDepartment
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepAndUserParent
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import org.json.JSONObject

@Route(path = "/contact/choose")
class ContactChooseActivity : BaseMVPActivity<ContactChooseContract.View, ContactChoosePresenter>(),
    ContactChooseContract.View, ScreenAutoTracker {

    /**
     * These title-bar views are bound in initView, so anything that touches them must run after
     * it.
     */
    private lateinit var tvbackPreView: DrawableCenterTextView
    private lateinit var tvClosePage: AppCompatTextView
    private lateinit var tvConfirm: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView

    @JvmField @Autowired(name = "uni_app")
    var uniApp = false

    /**
     * This is read by initView, initTitleBar and refreshConfirmText, so it must be set before they
     * run; reading it while unset throws.
     */
    @Autowired(name = "choose_contact_data")
    lateinit var contactPlayLoad: ContactPlayLoad

    /**
     * This is either the fragment restored by the fragment manager or a new one built from
     * contactPlayLoad, and the picker callback and back handling both go through it.
     */
    private lateinit var currentFragment: ContactOrgFragment

    override fun getLayoutId(): Int = R.layout.contact_activity_choose_layout

    fun initView() {
        tvbackPreView = findViewById(R.id.tv_back_preview)
        tvClosePage   = findViewById(R.id.tv_close_page)
        tvConfirm     = findViewById(R.id.tv_confirm)
        tvTitle       = findViewById(R.id.tv_title)
        // The fragment is added on first creation; after a restore the existing one is reused.
        val restored = supportFragmentManager.findFragmentById(R.id.contact_home_layout) as? ContactOrgFragment
        if (restored != null) {
            currentFragment = restored
        } else {
            currentFragment = ContactOrgFragment.newInstance(contactPlayLoad, "")
            supportFragmentManager.beginTransaction()
                .add(R.id.contact_home_layout, currentFragment)
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger's Android injection runs before super.onCreate, as that library expects for
        // activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The steps below read contactPlayLoad and uniApp, so this call comes first. initView must
        // also precede setupPicker, because the picker callback uses currentFragment.
        Router.injectInto(this)
        initView()
        initTitleBar()
        setupPicker()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback set in setupPicker refers to this activity's views and fragment. Clearing
        // it stops later picker changes from reaching a destroyed screen.
        ContactPicker.clearUpdateCallback()
    }

    private fun initTitleBar() {
        tvConfirm.clicks(untilDestroyScopeProvider)
            .subscribe { onConfirmClick(it) }

        // For ShowType.ME, the close view gets no click handler, and showTitle with a count of 0
        // passes false to setVisibleFlag. For every other show type, tapping close simply
        // finishes.
        if (contactPlayLoad.showType == ShowType.ME)
            showTitle("我的单位", 0)
        else
            tvClosePage.clicks(untilDestroyScopeProvider)
                .subscribe { onCloseClick(it) }

        tvbackPreView.clicks(untilDestroyScopeProvider)
            .subscribe { onBackClick(it) }
    }

    private fun setupPicker() {
        // In uni_app mode the picker is seeded from the "uni_app_data" extra. A missing extra
        // gives an empty list.
        if (uniApp) {
            // Seed the picker with the data passed in the launching intent
            val data = intent?.getParcelableArrayListExtra<ContactDepartment>("uni_app_data") ?: arrayListOf()
            ContactPicker.setDepartments(data)
        }

        ContactPicker.setUpdateCallback(object : ContactPicker.UpdateCallback {
            override fun onDataChanged() {
                refreshConfirmText()
                currentFragment.refreshContactList()
            }
        })
    }

    /**
     * In uni_app mode, the merged users go back as an array under "persons", and the picker's
     * departments are reset to null. Otherwise the list from chosen() goes back under "result".
     */
    private fun onConfirmClick(unit: Unit) {
        if (uniApp) {
            val data = Intent().apply {
                putExtra("persons", ContactPicker.getMergeUser().toTypedArray())
            }
            ContactPicker.setDepartments(null)
            setResult(RESULT_OK, data)
        } else {
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("result", chosen()))
        }
        finish()
    }

    /** The choice under "result", as the callers read it: the picked units, or the picked people. */
    private fun chosen(): ArrayList<ContactDepartment> = ArrayList(
        if (contactPlayLoad.selectType == SelectType.UNIT)
            ContactPicker.getAbleDeps().map { ContactDepartment(orgId = it.organizationId, orgName = it.departmentName) }
        else ContactPicker.getContacts()
    )

    private fun onCloseClick(unit: Unit) = finish()

    private fun onBackClick(unit: Unit) {
        // The fragment gets the back press first. Only when handleBackPress returns false does the
        // activity finish.
        if (!currentFragment.handleBackPress()) finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key is sent through the back view's click, so it follows the same
            // onBackClick path. Returning true keeps the default back handling from also finishing
            // the activity.
            tvbackPreView.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent with "confirm" set to true returns the same result as tapping confirm.
        // Without that extra, nothing happens.
        if (intent?.getBooleanExtra("confirm", false) == true) {
            if (uniApp) {
                val data = Intent().apply {
                    putExtra("persons", ContactPicker.getMergeUser().toTypedArray())
                }
                ContactPicker.setDepartments(null)
                setResult(RESULT_OK, data)
            } else {
                setResult(RESULT_OK, Intent().putParcelableArrayListExtra("result", chosen()))
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The count is refreshed on each resume, not only when the picker callback fires.
        refreshConfirmText()
    }

    override fun getTrackProperties(): JSONObject =
        buildScreenProperties(trackTitle, screenUrl)

    override fun getScreenUrl(): String = ContactChooseActivity.screenUrl

    fun showTitle(title: String, unitCount: Int) {
        tvTitle.text = title
        // The close view shows only for more than one unit: a count of 0 or 1 hides it, and 2
        // shows it.
        tvClosePage.setVisibleFlag(unitCount > 1)
    }

    private fun refreshConfirmText() {
        // For UNIT, the label counts selected departments, so 3 selected gives "确定(3)", and the
        // fragment receives the same count. PEOPLE counts unique selected users instead. Other
        // select types leave the label and fragment unchanged.
        when (contactPlayLoad.selectType) {
            SelectType.UNIT -> {
                val count = ContactPicker.countSelectedDepartments()
                tvConfirm.text = "确定($count)"
                currentFragment.updateDepartmentCount(count)
            }
            SelectType.PEOPLE -> {
                val count = ContactPicker.countUniqueSelectedUsers()
                tvConfirm.text = "确定($count)"
                currentFragment.updateUserCount(count)
            }
            else -> {}
        }
    }

    /**
     * These constants feed the analytics screen properties and screen URL reported through
     * ScreenAutoTracker.
     */
    companion object {
        const val screenUrl = "选人.单位组织架构"
        const val trackTitle = "单位组织架构"
    }

}
