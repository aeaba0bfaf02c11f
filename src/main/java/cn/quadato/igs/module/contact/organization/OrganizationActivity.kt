/*
 * Shows the organization structure view of the contacts module by hosting a ContactOrgFragment for
 * the routed id. onCreate runs dependency injection, then route injection, then view setup, then
 * the title-bar handlers. Both the on-screen back view and the hardware back key first offer the
 * back press to the fragment, and the activity finishes only if the fragment declines it.
 * updateTitle lets callers change the title and show the close button. Screen data for the
 * analytics SDK comes from ScreenAutoTracker.
 */
package cn.quadato.igs.module.contact.organization

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.choose.org.ContactOrgFragment
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.throttleClicks
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import dagger.android.AndroidInjection
import org.json.JSONObject

/**
 * description: 通讯录 - 组织架构入口类
 */
@Route(path = "/contact/organization")
@SensorsDataIgnoreTrackAppViewScreen
class OrganizationActivity : BaseMVPActivity<OrganizationContract.View, OrganizationPresenter>(), OrganizationContract.View,
        ScreenAutoTracker {


    /**此界面的神策所需信息*/
    companion object {
        const val SCREEN_NAME = "通讯录.单位组织架构"
        const val TRACK_TITLE = "单位组织架构"
        const val KEY_ID = "id"
    }

    /**
     * Set by Router.injectInto in onCreate from the "id" extra; if the launch intent lacks it, the
     * first read throws because the lateinit is still unset.
     */
    @Autowired(name = "id")
    lateinit var id: String

    private lateinit var tvbackPreView: DrawableCenterTextView
    private lateinit var tvClosePage: AppCompatTextView
    private lateinit var tvConfirm: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView
    /**
     * Kept so the back handlers ask the same fragment instance that was added to
     * contact_home_layout.
     */
    private lateinit var currentFragment: ContactOrgFragment

    override fun getLayoutId(): Int {
        return R.layout.common_activity_organization_layout
    }

    /**
     * 该方法用户设置界面标题
     */
    private fun initTitleBar() {
        tvConfirm.setInvisible()
        tvClosePage.throttleClicks(untilDestroyScopeProvider)
                .subscribe {
                    finish()
                }
        tvbackPreView.throttleClicks(untilDestroyScopeProvider)
                .subscribe {
                    // handleBackPress returning true means the fragment consumed the press; only
                    // false closes the screen.
                    if (!currentFragment.handleBackPress()) {
                        finish()
                    }
                }
    }

    /**
     * 该方法用户初始化view
     */
    private fun initViews() {
        tvbackPreView = findViewById(R.id.tv_back_preview)
        tvClosePage = findViewById(R.id.tv_close_page)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvTitle = findViewById(R.id.tv_title)
        ContactPicker.setDepartments(null)
        // Reads id, so this must run after Router.injectInto has filled it.
        currentFragment = ContactOrgFragment.newInstance(
                ContactPlayLoad(selectType = SelectType.NONE, businessType = "通讯录查看"), id)
        supportFragmentManager.beginTransaction()
                .replace(R.id.contact_home_layout, currentFragment)
                .commit()
    }

    /**
     * Returns the same literal as SCREEN_NAME instead of referencing it, so a rename must change
     * both.
     */
    override fun getScreenUrl(): String = "通讯录.单位组织架构"

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(
                title = "单位组织架构",
                screen_name = "通讯录.单位组织架构"
        )

    }

    /**
     * Order matters: injection precedes super.onCreate, id is injected before initViews builds the
     * fragment, and initTitleBar needs the views and currentFragment that initViews assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        initViews()
        initTitleBar()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sends the hardware back key through the title-bar back handler so both paths act
            // alike; returning true stops the default back handling.
            tvbackPreView.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun updateTitle(title: String, orgCount: Int) {
        tvTitle.text = title
        // The close button is flagged visible only for more than one organization, e.g. 2 shows it
        // and 1 hides it.
        tvClosePage.setVisibleFlag(orgCount > 1)
    }
}
