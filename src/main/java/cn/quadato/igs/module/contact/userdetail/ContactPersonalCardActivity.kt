/*
 * Shows one person's contact card and decides which action it offers. onCreate injects
 * dependencies and route arguments, turns an "id" argument into a payload, and asks the presenter
 * to load the user by IM id or by user id. The presenter answers through the View callbacks.
 * onUserLoaded binds the profile fields, position rows and click handlers, and after a successful
 * load picks the action button: send message, add contact or accept a pending validation, the last
 * two only after an asynchronous permission check. Results from the remark, add-contact and
 * forward screens come back through onActivityResult, and isPullRefresh carries the kind of
 * loading from the request to showLoading and hideLoading.
 */
package cn.quadato.igs.module.contact.userdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserBusiness
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.R
import cn.quadato.igs.common.preview.ImagePreviewActivity
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.module.contact.buildDeptDetailParams
import cn.quadato.igs.module.contact.buildDeptInfoParams
import cn.quadato.igs.module.contact.buildDeptParams
import cn.quadato.igs.module.contact.openAddContact
import cn.quadato.igs.module.contact.data.ContactValidEvent
import cn.quadato.igs.module.contact.widget.PersonalCardActionMenu
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.router.payload.PrivateConversationPayload
import cn.quadato.igs.router.payload.UserInfoPayload
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.ItemClickForShareControl
import cn.quadato.igs.ui.extensions.setDrawableLeft
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.throttleClick
import cn.quadato.igs.ui.widget.AsyncImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.uber.autodispose.AutoDispose

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.contact_activity_personal_card.*

import org.json.JSONObject

import timber.log.Timber

import unnamed.TimelineMenu

import javax.inject.Inject

/**
 * The route path registered here is the same path that getScreenUrl reports for tracking.
 */
@Route(path = "/contact/card")
class ContactPersonalCardActivity : BaseMVPActivity<ContactPersonalCardContract.View, ContactPersonalCardPresenter>(), ContactPersonalCardContract.View, ScreenAutoTracker {
    /**
     * The router fills this from the "id" argument. When it is set, onCreate replaces userPayLoad
     * with a payload that holds only this id, so a delivered payload and its validationMsg are
     * dropped.
     */
    @JvmField
    @Autowired(name = "id")
    var userId: String? = null

    /**
     * Source of the ids used by requestUserInfo and of the pending validation message; while it is
     * null, requestUserInfo does nothing.
     */
    @JvmField
    @Autowired(name = "router_payload_user")
    var userPayLoad: UserInfoPayload? = null

    /**
     * Compared with the loaded user's id so that the action area is hidden on the viewer's own
     * card.
     */
    @Inject
    lateinit var me: UserMe

    /**
     * The last user passed to bindUser, kept so that an edited remark can be written back; it is
     * null until the first bind.
     */
    private var currentUser: User? = null

    @Inject
    lateinit var configManager: ConfigManager

    override fun getLayoutId(): Int {
        return R.layout.contact_activity_personal_card
    }

    /**
     * A retry from the error view reloads as a plain request, with isFromChat false.
     */
    override fun onLoadingRetry() {
        requestUserInfo(false)
    }

    /**
     * The swipe-refresh container is returned as the page's content view.
     */
    override fun getContentView(): View {
        return user_swipeRefresh
    }

    /**
     * All of these are assigned in initView, which must run before any binding; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var swipRefresh: SwipeRefreshLayout
    private lateinit var postTitle: AppCompatTextView
    private lateinit var postLine: View
    private lateinit var name: AppCompatTextView
    private lateinit var sexIcon: AppCompatImageView
    private lateinit var portraitView: AsyncImageView
    private lateinit var postContent: LinearLayoutCompat
    private lateinit var phoneContent: LinearLayoutCompat
    private lateinit var phoneView: AppCompatTextView
    private lateinit var emailContent: LinearLayoutCompat
    private lateinit var emailView: AppCompatTextView
    private lateinit var circleContainer: RelativeLayout
    private lateinit var actionContainer: RelativeLayout
    private lateinit var actionView: AppCompatTextView
    private lateinit var forwardContainer: RelativeLayout
    private lateinit var validationContainer: LinearLayoutCompat
    private lateinit var validationView: AppCompatTextView
    /**
     * Set by onRefresh and cleared by hideLoading, so the loading callbacks between them use the
     * swipe spinner instead of the full-page loading view.
     */
    private var isPullRefresh: Boolean = false

    /**
     * An empty id shows the empty view and binds nothing. Otherwise the profile fields are always
     * bound, but the action area and the forward handler are set up only when success is true.
     */
    override fun onUserLoaded(data: User, success: Boolean, isFromChat: Boolean) {
        if (data.id.isEmpty()) {
            showEmptyView("没有此人的用户信息")
            return
        }
        showContentView()
        bindUser(data)
        if (success) {
            setupActionArea(data, isFromChat)
            bindForwardClick(data)
        }
    }

    /**
     * Only success has an effect: the user is reloaded by user id (not IM id), any server message
     * is shown, and ContactValidEvent is posted for other screens; a failure changes nothing here.
     */
    override fun onContactValidated(userId: String, success: Boolean, message: String) {
        if (success) {
            presenter.loadUserById(userId, false, untilDestroyScopeProvider)
            if (message.isNotEmpty()) {
                showMessage(message)
            }
            EventManager.post(ContactValidEvent())
        }
    }

    override fun showErrorState() {
        showErrorView()
    }

    /**
     * Resolves the layout views into the fields and wires pull-to-refresh and the title bar's
     * right button; onCreate calls it before observeMenus and the first request, since both use
     * these fields.
     */
    fun initView() {
        swipRefresh = user_swipeRefresh
        swipRefresh.setOnRefreshListener { onRefresh() }
        name = contact_tv_personal_card_name
        //性别
        sexIcon = contact_iv_sex
        //头像
        portraitView = gtzw_personalcard_portrait_view
        //公司部门职位等信息
        postContent = contact_ll_personal_card_post_name_content
        postTitle = contact_tv_personal_card_post_name_title
        postLine = contact_view_personal_card_post_line
        //联系电话
        phoneContent = contact_ll_personal_card_phone_content
        //电话内容
        phoneView = contact_tv_personal_card_phone
        //邮件
        emailContent = contact_ll_personal_card_email_content
        //邮件内容
        emailView = contact_tv_personal_card_email
        //联系圈
        circleContainer = contact_rel_personal_card_circle
        validationContainer = contact_ll_validation
        validationView = contact_tv_validation_msg
        //联系人
        actionContainer = contact_rel_personal_card_action
        actionView = contact_tv_action
        forwardContainer = contact_rel_forward_action
        // rightView may be null, and then no menu listener is attached.
        contract_title_bar_personal_card.rightView?.setOnClickListener {
            onRightClick(it)
        }
    }

    /**
     * Shows the lazily built action menu at anchor and reports the click to the analytics helper.
     */
    private fun onRightClick(view: View) {
        actionMenu.showPopupWindow(anchor)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the share panel on a throttled tap. It offers collection and forward as primary
     * controls and nothing secondary, and both actions build the same deep link that carries the
     * user's id.
     */
    private fun bindForwardClick(user: User) {
        forwardContainer.throttleClick(untilDestroyScopeProvider).subscribe {
            val shareControlManager =
                AppControlManager.instance
            shareControlManager.show(
                this,
                cardName,
                object : ItemClickForShareControl {
                    override fun saTrack(key: String, data: Map<String, Any>?) {
                        SaOnEvent(key, data).track2()
                    }

                    override fun getPrimaryControls(): List<AppControlManager.FunctionControl> {
                        return listOf<AppControlManager.FunctionControl>(
                            AppControlManager.FunctionControl.COLLECTION, AppControlManager.FunctionControl.FORWARD
                        )
                    }

                    override fun getSecondaryControls(): List<AppControlManager.FunctionControl> {
                        return emptyList()
                    }

                    // Only COLLECTION and FORWARD are handled; any other control is ignored.
                    override fun addFunction(shareType: AppControlManager.FunctionControl) {
                        when (shareType) {
                            AppControlManager.FunctionControl.COLLECTION -> {
                                //收藏
                                val path = "quadato://page/contact/card?id=${user.id}"
                                // Saves the card into collections with the user's name, avatar and
                                // deep link, scoped to this activity's lifetime.
                                val collectionPlayLoad =
                                    CollectionPlayLoad(source = "4", collectionText = user.realNameOrEmpty, contentId = user.id, thumbnail = user.avatarUrl, path = path)
                                CoreShareHelper.getInstance()
                                    .collectContent(this@ContactPersonalCardActivity, collectionPlayLoad, this@ContactPersonalCardActivity.untilDestroyScopeProvider)
                            }
                            AppControlManager.FunctionControl.FORWARD -> {
                                val path = "quadato://page/contact/card?id=${user.id}"
                                // The forward screen's result comes back under forwardRequestCode,
                                // and onActivityResult then shows the success message.
                                val forward = ForwardPayload(
                                    false,
                                    image = user.avatarUrl, content = user.realNameOrEmpty,
                                    path = path, iconTail = tailIconUrl, source = cardName
                                )
                                with(Router) {
                                    forwardMessage(this@ContactPersonalCardActivity, forwardRequestCode, forward)
                                }
                            }
                            else -> {
                            }
                        }
                    }

                    // No page name or extra properties are supplied to the share panel.
                    override fun getPageName(): String? = null

                    override fun getProperties(): Map<String, Any?>? = null
                })
        }
    }

    /**
     * Passes the remark text currently shown, not the one stored on user; the edited value returns
     * under remarkRequestCode in the "mark" extra.
     */
    private fun editRemark(user: User) {
        ContactPersonRemarkActivity.start(this, tvRemarkValue.text.toString(), user.id, remarkRequestCode)
    }

    /**
     * Previews the avatar as a one-image list; avatarOrEmpty may be an empty string.
     */
    private fun previewAvatar(user: User) {
        ImagePreviewActivity.start(this, listOf(user.avatarOrEmpty))
        SaOnEvent("gtzw_personalcard_portrait_view").track2()
    }

    /**
     * Records the user and pushes it to the IM service provider, if there is one, with refreshUser
     * and then setUser. The name and avatar are overwritten only when non-empty, so a reload with
     * an empty name keeps the text shown before.
     */
    private fun bindUser(user: User) {
        currentUser = user
        Router.getImServiceProvider()?.refreshUser(user)
        Router.getImServiceProvider()?.setUser(user)
        if (user.realNameOrEmpty.isNotEmpty()) {
            name.text = user.realNameOrEmpty
        }
        if (user.avatarOrEmpty.isNotEmpty()) {
            portraitView.loadImage(user.avatarOrEmpty)
        }
        tvRemarkValue.text = user.remark
        layoutRemark.throttleClick(untilDestroyScopeProvider).subscribe {
            editRemark(user)
        }
        portraitView.throttleClick(untilDestroyScopeProvider).subscribe {
            previewAvatar(user)
        }
        //性别 男 1, 女 2
        when (user.sexValue) {
            1 -> {
                sexIcon.setVisible()

                sexIcon.setBackgroundResource(R.drawable.icon_man)
            }
            2 -> {
                sexIcon.setVisible()

                sexIcon.setBackgroundResource(R.drawable.icon_woman)
            }
            else -> {
                // Any value other than 1 or 2 makes the icon invisible rather than gone, so it
                // keeps its space and the name does not shift.
                sexIcon.setInvisible()
            }
        }
        // A null list leaves earlier position rows as they are, while an empty list hides the
        // whole position section.
        user.userBusinessList?.let {
            bindPositions(it)
        }

        // The phone row shows only for a non-empty number. Assigning paint.flags replaces every
        // existing flag with underline, including antialiasing, so antialiasing is switched back
        // on right after.
        phoneContent.setVisibleFlag(user.contactPhoneOrEmpty.isNotEmpty())
        //设置显示下划线
        phoneView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //设置显示抗锯齿
        phoneView.paint.isAntiAlias = true
        phoneView.text = user.contactPhoneOrEmpty
        // The tap is tracked before the check. A number containing '*', for example 138****0000,
        // is treated as undialable: a message is shown and no dialer opens.
        phoneView.throttleClick(untilDestroyScopeProvider).subscribe {
            SaOnEvent("AppPhoneContactUser", buildDeptDetailParams(user.departmentIds, user.departmentNames, user.businessNames.joinToString(separator = ","), user.businessCodes.joinToString(separator = ","))).apply { current_page = pageTitle }.track2()
            if (user.contactPhoneOrEmpty.contains("*")) {
                showMessage("不能拨打此电话号码")
                return@subscribe
            }
            IntentUtils.dialPhone(this@ContactPersonalCardActivity, user.contactPhoneOrEmpty)
        }
        // Same rules as the phone row: visible only when non-empty, and antialiasing is restored
        // after the flags are replaced.
        emailContent.setVisibleFlag(user.emailOrEmpty.isNotEmpty())
        //设置显示下划线
        emailView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        //设置显示抗锯齿
        emailView.paint.isAntiAlias = true
        emailView.text = user.emailOrEmpty
        emailView.throttleClick(untilDestroyScopeProvider).subscribe {
            // ACTION_SENDTO with a mailto URI limits the handlers to mail apps, and the chooser
            // asks the person to pick one each time; tracking happens after the launch.
            val mailto = Uri.parse("mailto:${user.emailOrEmpty}")
            val selectorIntent = Intent(Intent.ACTION_SENDTO, mailto)
            val selectorTitle = "请选择邮件类应用"
            startActivity(Intent.createChooser(selectorIntent, selectorTitle))
            SaOnEvent("AppMailContactUser", buildDeptInfoParams(user.departmentIds, user.departmentNames, user.businessNames.joinToString(separator = ","), user.businessCodes.joinToString(separator = ","))).apply { current_page = pageTitle }.track2()
        }
        //点击通讯圈
        circleContainer.throttleClick(untilDestroyScopeProvider).subscribe {
            // Opens this user's timeline list; whether the entry is visible at all is decided by
            // observeMenus.
            Router.openTimelineList(user.id, user.realNameOrEmpty, user.avatarOrEmpty)
        }
    }

    /**
     * Clears old rows first so that rebinding does not duplicate them, then inflates one row per
     * business; the separator line appears from the second row on. With orgName "A" and
     * departments "X" and "Y" the row reads "A - X | Y", and with no departments just "A".
     * Inflating with a null parent means the row root's XML layout params are not applied.
     */
    private fun bindPositions(bizs: List<UserBusiness>) {
        postContent.removeAllViews()
        postTitle.setVisibleFlag(bizs.isNotEmpty())
        postLine.setVisibleFlag(bizs.isNotEmpty())
        postContent.setVisibleFlag(bizs.isNotEmpty())
        if (bizs.isNotEmpty()) {
            for (i in bizs.indices) {
                val item_body = LayoutInflater.from(this).inflate(R.layout.contact_item_person_card_user_position, null)
                val view_line = item_body.findViewById<View>(R.id.timeline_view_line)
                view_line.setVisibleFlag(i > 0)
                val company_content = item_body.findViewById<AppCompatTextView>(R.id.contact_tv_personal_card_unit_name)
                val department = bizs[i].deptList?.joinToString(" | ") {
                    it.deptName
                }.orEmpty()
                if (department.isEmpty()) {
                    company_content.text = bizs[i].orgName
                } else {
                    company_content.text = "${bizs[i].orgName} - $department"
                }
                val post_content = item_body.findViewById<AppCompatTextView>(R.id.contact_tv_personal_card_post_name)
                // The post name line is hidden when the name is empty.
                post_content.setVisibleFlag(bizs[i].postName.isNotEmpty())
                post_content.text = bizs[i].postName
                postContent.addView(item_body)
            }
        }
    }

    /**
     * The area is hidden when the user has no IM id, the current account has no IM id, or the card
     * is the viewer's own. An existing relation (either flag) gives a send-message button, and on
     * the isFromChat path a message also says the person is already a contact. Any other case
     * waits for the permission check.
     */
    private fun setupActionArea(user: User, isFromChat: Boolean) {
        if (user.rongImIdOrEmpty.isEmpty()
            || presenter.getCurrentImId().isEmpty()
            || user.id == this.me.id
        ) {
            validationContainer.setGone()
            actionContainer.setGone()
            return
        }
        if (user.isImCommunicationOn || user.isContactsRelOn) {
            if (isFromChat) {
                showMessage("已是您的联系人")
            }
            validationContainer.setGone()
            actionContainer.setVisible()
            actionContainer.setBackgroundResource(R.drawable.common_bg_primary_rect_radius_4)
            actionView.text = "发送消息"
            actionView.setTextColor(Color.parseColor("#ffffff"))
            actionView.setDrawableLeft(R.drawable.icon_fasongxiaoxi)
            actionContainer.throttleClick(untilDestroyScopeProvider).subscribe {
                with(Router) {
                    openImConversation(
                        this@ContactPersonalCardActivity, PrivateConversationPayload(targetId = user.rongImIdOrEmpty, title = user.realNameOrEmpty)
                    )
                }
                // Gives no enter animation and fades this card out behind the conversation screen.
                overridePendingTransition(0, R.anim.fade_out)
                SaOnEvent(
                    "AppIMContactUser", buildDeptParams(
                        user.departmentIds, user.departmentNames, user.businessNames.joinToString(separator = ","), user.businessCodes.joinToString(separator = ",")
                    )
                ).apply { current_page = pageTitle }.track2()
            }
            return
        }
        // The permission result arrives asynchronously and is scoped to this activity. Without
        // permission both areas are hidden; with it, setupValidation decides the button.
        configManager.checkBusinessesPermissionAsync(untilDestroyScopeProvider, object : ConfigManager.ActionMenuInterface {
            override fun onResult(hasPermission: Boolean) {
                if (!hasPermission) {
                    validationContainer.setGone()
                    actionContainer.setGone()
                } else {
                    setupValidation(user, isFromChat)
                }
            }
        })
    }

    /**
     * Without a validation message the button offers to add the contact. Tapping it reloads with
     * true, and when that load returns with isFromChat true, setupActionArea either reports an
     * existing contact or comes back here and opens the add-contact screen.
     */
    private fun setupValidation(user: User, isFromChat: Boolean) {
        if (userPayLoad?.validationMsg.isNullOrEmpty()) {
            validationContainer.setGone()
            actionContainer.setVisible()
            actionContainer.setBackgroundResource(R.drawable.common_bg_white_rect_radius_4)
            actionView.text = "添加为联系人"
            actionView.setTextColor(Color.parseColor("#C00E16"))
            actionView.setDrawableLeft(0)
            actionContainer.throttleClick(untilDestroyScopeProvider).subscribe {
                //添加好友
                requestUserInfo(true)
            }
            if (isFromChat) {
                // The add-contact result returns under contactValidationRequestCode, and
                // onActivityResult reloads the card.
                Router.openAddContact(this, contactValidationRequestCode, id = user.id)
            }
            return
        }

        // With a validation message, the message is shown and the button accepts it; the outcome
        // arrives in onContactValidated.
        actionContainer.setVisible()
        actionContainer.setBackgroundResource(R.drawable.common_bg_primary_rect_radius_4)
        validationContainer.setVisible()
        validationView.text = userPayLoad?.validationMsg.orEmpty()
        actionView.text = "通过联系人验证"
        actionView.setTextColor(Color.parseColor("#ffffff"))
        actionView.setDrawableLeft(0)
        actionContainer.throttleClick(untilDestroyScopeProvider).subscribe {
            //通过验证
            SaOnEvent("gtzw_Contact_NewContact_AgreeToBeAdded").track2()
            presenter.acceptValidation(user.id, untilDestroyScopeProvider)
        }
    }

    /**
     * Built on the first right-button tap and reused afterwards; its callback wraps this activity.
     */
    private val actionMenu by lazy {
        PersonalCardActionMenu(this, PersonalCardActionMenuCallback(this)).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Listens to the timeline module's menu list until destroy. The circle entry is shown only
     * while some item with the entry key both has permission and is enabled, and any stream error
     * hides it and logs the error.
     */
    private fun observeMenus() {
        configManager.observeModuleMenus(TimelineMenu.moduleKey)
            .applyFlowableSchedulers(schedulersProvider)
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({
                circleContainer.visibility = if (it.any { me -> me.key == TimelineMenu.entryKey && me.hasPermission && me.isEnabled }) View.VISIBLE else View.GONE
            }, {
                circleContainer.setGone()
                Timber.w(it)
            })
    }

    /**
     * The IM id is preferred and the user id is the fallback. With no payload, or with neither id,
     * nothing is requested and the loading state is left unchanged.
     */
    fun requestUserInfo(isFromChat: Boolean) {
        val payload = userPayLoad ?: return
        if (payload.rongIMId.isNullOrEmpty()) {
            payload.userId?.let {
                presenter.loadUserById(it, isFromChat, untilDestroyScopeProvider)
            }
        } else {
            presenter.loadUserByImId(payload.rongIMId!!, isFromChat, untilDestroyScopeProvider)
        }
    }

    /**
     * Screen URL and properties for the auto-tracking interface, both built from this page's route
     * and title.
     */
    override fun getScreenUrl(): String {
        return buildPageUrl("/contact/card")
    }

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(pageTitle, "个人卡片页")
    }

    //刷新
    private fun onRefresh() {
        // Set before the request so that the presenter's showLoading call shows the swipe spinner
        // instead of the full-page view.
        isPullRefresh = true
        requestUserInfo(false)
    }

    override fun showLoading() {
        if (isPullRefresh) {
            swipRefresh.isRefreshing = true
        } else {
            showLoadingView()
        }
    }

    /**
     * The flag is cleared only on the pull path; a full-page load hands off to the base class's
     * hideLoading.
     */
    override fun hideLoading() {
        if (isPullRefresh) {
            swipRefresh.isRefreshing = false
            isPullRefresh = false
        } else {
            super.hideLoading()
        }
    }

    /**
     * Only RESULT_OK results are handled. A forward shows its success message after 500 ms, a
     * contact validation reloads the card, and a remark edit reads "mark" (empty if missing) and
     * applies it to the text, to currentUser and to the IM provider.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == forwardRequestCode) {
                Handler().postDelayed({
                    showForwardSuccess()
                }, 500)
            } else if (requestCode == contactValidationRequestCode) {
                requestUserInfo(false)
            } else if (requestCode == remarkRequestCode) {
                val mark = data?.getStringExtra("mark").orEmpty()
                tvRemarkValue.text = mark
                currentUser?.remark = mark
                currentUser?.let {
                    Router.getImServiceProvider()?.setUser(it)
                }
            }
        }
    }

    private fun showForwardSuccess() {
        showMessage("转发成功")
    }

    /**
     * Injection runs before super.onCreate, and router injection after it fills the autowired
     * fields, which the id-to-payload step needs. The views must exist before the menu observer
     * and the first request. isPullRefresh is false here, so the first load uses the full-page
     * loading view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        userId?.let {
            userPayLoad = UserInfoPayload(userId = it)
        }
        initView()
        observeMenus()
        showLoadingView()
        requestUserInfo(false)
        trackPageView()
    }

    private fun trackPageView() {
        SaOnEvent("ContactView").apply { current_page = pageTitle }.track2()
    }

    /**
     * The three request codes are distinct so onActivityResult can tell results apart, and
     * pageTitle labels tracking events and screen properties.
     */
    companion object {
        const val pageTitle = "个人卡片页"
        const val forwardRequestCode = 104
        const val contactValidationRequestCode = 1004
        const val tailIconUrl: String = "https://files.example/433489-gtgs-publish/system/icon/icon_tail_mingpian.png"
        const val cardName = "个人名片"
        const val remarkRequestCode = 1006
    }
}
