/*
 * Centralizes app navigation on ARouter. Each method builds a postcard for a fixed route path,
 * attaches typed extras, and then either starts the target screen or returns the object the route
 * resolves to. Getters come in three shapes. Fragment getters fall back to EmptyFragment when the
 * route yields null. Provider getters use a safe cast and may return null. Strict getters cast
 * directly and fail when the route is absent. openUri dispatches string links to in-app actions,
 * ARouter routes, the hybrid browser or a toast, and the home helpers finish the calling Activity
 * once home arrives. No state is kept here; every call goes through the ARouter singleton, which
 * must already be initialized.
 */
package cn.quadato.igs.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.router.payload.PrivateConversationPayload
import cn.quadato.igs.router.payload.UserInfoPayload
import cn.quadato.igs.service.AppUpdateServiceProvider
import cn.quadato.igs.service.ContactServiceProvider
import cn.quadato.igs.service.IgsIMServiceProvider
import cn.quadato.igs.service.IgsIMSettingProvider
import cn.quadato.igs.service.IgsPushServiceProvider
import cn.quadato.igs.service.IgsSdkInitAliHaProvider
import cn.quadato.igs.service.IgsSdkInitPushProvider
import cn.quadato.igs.service.IgsSdkInitQiYuProvider
import cn.quadato.igs.service.IgsSdkInitSensorProvider
import cn.quadato.igs.service.IgsSdkInitTBSProvider
import cn.quadato.igs.service.IgsSdkInitUniAppProvider
import cn.quadato.igs.service.IgsSdkInitWFCProvider
import cn.quadato.igs.service.IgsSdkInitWechatProvider
import cn.quadato.igs.service.InitServiceProvider
import cn.quadato.igs.service.NotificationCenterServiceProvider
import cn.quadato.igs.service.TimeLineServiceProvider
import cn.quadato.igs.service.UniAppService
import cn.quadato.igs.ui.EmptyFragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import timber.log.Timber

object Router {

    /**
     * im home
     */
    @Suppress("unused")
    @JvmStatic
    fun getImHomeFragment(): Fragment {
        // navigation() returns null when no module registers the route, and the nullable cast lets
        // the elvis supply an empty placeholder, so callers always receive a Fragment; a non-null
        // result of another type would still fail the cast.
        return ARouter.getInstance().build("/igsim/home").navigation() as Fragment?
                ?: EmptyFragment()
    }

    @JvmStatic
    fun openLogin(path: String = "", reason: String = "") {
        // NEW_TASK with CLEAR_TASK starts login as the root of a fresh task and discards the
        // existing one, so Back cannot return to earlier screens; greenChannel makes this
        // navigation skip every ARouter interceptor. Both strings default to empty and are sent
        // even when empty.
        ARouter.getInstance().build("/account/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withString("path_after_login", path)
                .withString("login_reason", reason)
                .greenChannel()
                .navigation()
    }


    @JvmStatic
    fun getImServiceProvider(): IgsIMServiceProvider? {
        // The safe cast returns null both for a missing route and for an object of another type,
        // so every caller must handle null; the other as? provider getters below follow the same
        // rule.
        return ARouter.getInstance().build("/igsim/service/message").navigation() as? IgsIMServiceProvider
    }

    @JvmStatic
    fun getImSettingProvider(): IgsIMSettingProvider? {
        return ARouter.getInstance().build("/igsim/service/message/setting").navigation() as? IgsIMSettingProvider
    }

    @JvmStatic
    fun getTimelineHomeFragment(): Fragment {
        return ARouter.getInstance().build("/timeline/home").navigation() as Fragment?
                ?: EmptyFragment()
    }

    @Suppress("unused")
    @JvmStatic
    fun getTimeLineServiceProvider(): TimeLineServiceProvider? {
        return ARouter.getInstance().build("/timeline/service").navigation() as? TimeLineServiceProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getWechatInitProvider(): IgsSdkInitWechatProvider? {
        return ARouter.getInstance().build("/wechatInit/init").navigation() as? IgsSdkInitWechatProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getWfcInitProvider(): IgsSdkInitWFCProvider? {
        return ARouter.getInstance().build("/wfcInit/init").navigation() as? IgsSdkInitWFCProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getAliHaInitProvider(): IgsSdkInitAliHaProvider? {
        return ARouter.getInstance().build("/aliHaInit/init").navigation() as? IgsSdkInitAliHaProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getSensorInitProvider(): IgsSdkInitSensorProvider? {
        return ARouter.getInstance().build("/sensorInit/init").navigation() as? IgsSdkInitSensorProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getQiYuInitProvider(): IgsSdkInitQiYuProvider? {
        return ARouter.getInstance().build("/qiYuInit/init").navigation() as? IgsSdkInitQiYuProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getPushInitProvider(): IgsSdkInitPushProvider? {
        return ARouter.getInstance().build("/pushInit/init").navigation() as? IgsSdkInitPushProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getTbsInitProvider(): IgsSdkInitTBSProvider? {
        return ARouter.getInstance().build("/tbsInit/init").navigation() as? IgsSdkInitTBSProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getUniAppInitProvider(): IgsSdkInitUniAppProvider? {
        return ARouter.getInstance().build("/uniAppInit/init").navigation() as? IgsSdkInitUniAppProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getPushServiceProvider(): IgsPushServiceProvider? {
        return ARouter.getInstance().build("/push/home/token").navigation() as? IgsPushServiceProvider
    }

    @Suppress("unused")
    @JvmStatic
    fun getInitServiceProvider(): InitServiceProvider? {
        return ARouter.getInstance().build("/init/service").navigation() as? InitServiceProvider
    }

    @JvmStatic
    fun getContactServiceProvider(): ContactServiceProvider? {
        // Unlike the as? getters, this nullable cast gives null for a missing route but throws if
        // the route resolves to an object of a different type.
        return ARouter.getInstance().build("/contact/service/contact").navigation() as ContactServiceProvider?
    }

    fun getAppUpdateServiceProvider(): AppUpdateServiceProvider? {
        return ARouter.getInstance().build("/update/service/check").navigation() as AppUpdateServiceProvider?
    }

    @Suppress("unused")
    @JvmStatic
    fun getNotificationCenterServiceProvider(): NotificationCenterServiceProvider? {
        return ARouter.getInstance().build("/notification/service/unread").navigation() as? NotificationCenterServiceProvider
    }

    /**
     * login
     */
    @Suppress("unused")
    @JvmStatic
    fun openLoginWithBind(path: String = "", reason: String = "", sid: String) {
        // Sends the same two extras as openLogin plus the social id, but sets no task flags, so
        // the current back stack is kept; greenChannel again bypasses interceptors.
        ARouter.getInstance().build("/account/login_with_bind")
                .withString("path_after_login", path)
                .withString("login_reason", reason)
                .withString("login_bind_social_id", sid)
                .greenChannel()
                .navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openThirdPartLogin() {
        ARouter.getInstance().build("/account/login_third_part").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openBindPhone(actionState:Int) {
        // actionState is forwarded as an Int extra with no range check here.
        ARouter.getInstance().build("/account/bind_phone")
            .withInt("bind_action_state",actionState)
            .navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openBindPhoneResult() {
        ARouter.getInstance().build("/account/bind_phone_result").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun getAccountHomeFragment(): Fragment {
        return ARouter.getInstance().build("/account/home").navigation() as Fragment?
                ?: EmptyFragment()
    }

    @Suppress("unused")
    @JvmStatic
    fun openNotificationSetting() {
        ARouter.getInstance().build("/account/setting/notification").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openAccountSetting() {
        ARouter.getInstance().build("/account/setting").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openAccountSecurity() {
        ARouter.getInstance().build("/account/security").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openUserAvatar() {
        ARouter.getInstance().build("/account/avatar").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openUserInfo() {
        ARouter.getInstance().build("/account/userinfo").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openPasswordModification(hideBack: Boolean = false) {
        // hideBack defaults to false and is always written, so the extra is present on every call.
        ARouter.getInstance().build("/account/password_modification").withBoolean("hide_back", hideBack).navigation()
    }

    /**
     * contact
     */
    @Suppress("unused")
    @JvmStatic
    fun getContactHomeFragment(): Fragment {
        return ARouter.getInstance().build("/contact/home").navigation() as Fragment?
                ?: EmptyFragment()
    }

    /**
     * The payload carries only userId; openContactCard uses the same route and extra key but sets
     * only rongIMId instead.
     */
    fun openContactCardByUserId(userId: String) {
        // withObject serializes the payload through ARouter's SerializationService, so an
        // implementation of that service has to be registered for this extra to be passed.
        ARouter.getInstance().build("/contact/card").withObject("router_payload_user", UserInfoPayload(userId = userId)).navigation()
    }


    @JvmStatic
    fun Router.openContactCard(rongImId: String) {
        ARouter.getInstance().build("/contact/card").withObject("router_payload_user", UserInfoPayload(rongIMId = rongImId)).navigation()
    }

    /**
     * Same route and key as the other card openers, with both userId and validationMsg filled in
     * the payload.
     */
    fun Router.openContactCardWithMessage(userId: String, validationMsg: String) {
        ARouter.getInstance().build("/contact/card")
                .withObject(
                        "router_payload_user", UserInfoPayload(userId = userId, validationMsg = validationMsg)
                )
                .navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun getCollectionFragment(contentType: ArrayList<String> = arrayListOf(), src: String = "我的收藏"): Fragment {
        // The non-null cast throws if the route is missing, unlike the EmptyFragment getters;
        // contentType defaults to an empty list and src to a fixed label.
        return ARouter.getInstance().build("/contact/collection/fragment")
                .withStringArrayList("key_collection_type", contentType)
                .withString("key_collection_entry_src", src)
                .navigation() as Fragment
    }

    fun openFilePreview(link: String, name: String) {
        ARouter.getInstance().build("/file/preview")
                .withString("link", link)
                .withString("name", name)
                .navigation()
    }

    fun openUniAppFilePreview(link: String, name: String) {
        // Route and extras match openFilePreview; only the postcard tag differs, and that tag is
        // readable by interceptors that inspect the postcard.
        ARouter.getInstance().build("/file/preview")
                .setTag("uniApp")
                .withString("link", link)
                .withString("name", name)
                .navigation()
    }

    /**
     * task
     */
    @Suppress("unused")
    @JvmStatic
    fun openDeskBriefing() {
        ARouter.getInstance().build("/desk/briefing").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun getDeskHomeFragment(): Fragment {
        // Same fallback as getImHomeFragment: a missing route yields EmptyFragment rather than
        // null.
        return ARouter.getInstance().build("/desk/home").navigation() as Fragment?
                ?: EmptyFragment()
    }

    @Suppress("unused")
    @JvmStatic
    fun openWorkNotification() {
        ARouter.getInstance().build("/task/work_notification").navigation()
    }

    @Suppress("unused")
    fun openTaskHome() {
        ARouter.getInstance().build("/task/home").navigation()
    }

    @JvmStatic
    fun openSystemNotice() {
        ARouter.getInstance().build("/desk/systemnotice").navigation()
    }

    /**
     * notification
     */
    @Suppress("unused")
    @JvmStatic
    fun openNotificationHome() {
        ARouter.getInstance().build("/notification/home").navigation()
    }

    @JvmStatic
    fun openUri(ctx: Context, uriString: String, callback: NavigationCallback? = null, showNavigator: Boolean = false, showFeedback: Boolean = false) {
        try {
            // Empty input returns silently before parsing, with no toast and no callback.
            if (uriString.isEmpty()) {
                return
            }
            val uri = Uri.parse(uriString)
            val scheme = uri.scheme
            // Only the app's own scheme reaches action and route handling; every other scheme is
            // decided in the else branch below.
            if (IGSProtocol.isQuadatoScheme(scheme)) {
                if (IGSProtocol.isActionUri(uri)) {
                    // Action paths other than the two listed do nothing: no toast, no callback, no
                    // exception.
                    when (IGSProtocol.getPathOrUri(uri)) {
                        "/openUniApp" -> {
                            val appId: String? = uri.getQueryParameter("appId")
                            val redirect: String? = uri.getQueryParameter("redirect")
                            // Without appId nothing opens. redirect may be null and is passed on
                            // unchanged, and if the uni-app service route is absent, the safe call
                            // skips the open.
                            if (appId != null) {
                                Router.getUniAppService()?.openUniAppByIdToCheck(ctx, appId, redirect)
                            }
                        }
                        "/inStation/openWeb" -> {
                            val webUrl = uri.getQueryParameter("url")
                            // Uri.getQueryParameter has already percent-decoded url, and the
                            // result is appended to a fixed portal prefix; for url=a/b the browser
                            // opens the prefix followed by a/b. This branch uses neither ctx nor
                            // callback.
                            if (webUrl != null) openHybridBrowser("https://portal.example/" + webUrl)
                        }
                    }
                } else {
                    // Non-action links of the app scheme go to ARouter as a Uri, so the route is
                    // taken from the URI path and the callback receives the found, lost, arrival
                    // or interrupt events.
                    ARouter.getInstance().build(uri).navigation(ctx, callback)
                }
            } else {
                if (IGSProtocol.isHttpScheme(scheme)) {
                    // The unparsed string, not the Uri, is passed to the browser, together with
                    // the display flags and the callback.
                    openBrowser(ctx, uriString, showNavigator, showFeedback, callback)
                } else {
                    // Unsupported schemes produce a fixed toast and no navigation, and the
                    // callback is never invoked.
                    ctx.showToastSafelyInContext("示例应用手机端暂不支持")
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            ctx.showToastSafelyInContext("示例应用手机端暂不支持")
        }
    }

    @JvmStatic
    fun openGoogleBrowser(uriString: String) {
        // greenChannel skips interceptors for this browser route.
        ARouter.getInstance()
                .build("/web/browser_google")
                .withString("url", uriString)
                .greenChannel()
                .navigation()
    }

    @JvmStatic
    @JvmOverloads
    fun openBrowser(context: Context, uri: String, showBottomNavigator: Boolean = false,
                            showFeedback: Boolean = false, callback: NavigationCallback? = null) {
        // The only browser opener that takes a Context and a callback. The others call
        // navigation() without a context, which ARouter then starts from its own application
        // context.
        ARouter.getInstance()
                .build("/app/hybrid/browser")
                .withString("url", uri)
                .withBoolean("show_navigator", showBottomNavigator)
                .withBoolean("show_feedback", showFeedback)
                .navigation(context, callback)
    }

    @JvmStatic
    @JvmOverloads
    fun openHybridBrowser(uriString: String, showBottomNavigator: Boolean = false) {
        // The four hybrid variants share one route and differ only in whether show_navigator or
        // goto_home is sent and whether greenChannel bypasses interceptors.
        ARouter.getInstance()
                .build("/app/hybrid/browser")
                .withString("url", uriString)
                .withBoolean("show_navigator", showBottomNavigator)
                .navigation()
    }

    /**
     * goto_home is set to true and show_navigator is omitted, so the target receives no navigator
     * extra at all.
     */
    fun openHybridBrowserGotoHome(uriString: String) {
        ARouter.getInstance()
                .build("/app/hybrid/browser")
                .withString("url", uriString)
                .withBoolean("goto_home", true)
                .navigation()
    }

    /**
     * Same as openHybridBrowser without show_navigator, but skipping interceptors through
     * greenChannel.
     */
    fun openHybridBrowserFast(uriString: String) {
        ARouter.getInstance()
                .build("/app/hybrid/browser")
                .withString("url", uriString)
                .greenChannel()
                .navigation()
    }

    fun openHybridBrowserGotoHomeFast(uriString: String) {
        ARouter.getInstance()
                .build("/app/hybrid/browser")
                .withString("url", uriString)
                .withBoolean("goto_home", true)
                .greenChannel()
                .navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openAnnouncementSetting() {
        ARouter.getInstance().build("/announcement/setting").navigation()
    }

    @Suppress("unused")
    @JvmStatic
    fun openAnnouncementDetail(id: String, kind: String, accept: String) {
        // All three strings are forwarded unchanged; no validation happens here.
        ARouter.getInstance().build("/announcement/detail")
                .withString("id", id)
                .withString("kind", kind)
                .withString("accept", accept)
                .navigation()
    }

    @Suppress("unused")
    fun openTimelineList(id: String, name: String, avatar: String) {
        // id, name and avatar are sent as separate string extras; none is checked or defaulted
        // here.
        ARouter.getInstance().build("/timeline/list")
                .withString("user_id", id)
                .withString("user_name", name)
                .withString("user_avatar", avatar)
                .navigation()
    }

    @Suppress("unused")
    fun Router.forwardMessage(activity: Activity, requestCode: Int, payload: ForwardPayload) {
        // Starts the forward screen for a result, which comes back to the activity's
        // onActivityResult under requestCode.
        ARouter.getInstance().build("/im/forward")
                .withObject("forward_message_payload", payload)
                .navigation(activity, requestCode)
    }

    fun Router.openImConversation(context: Context, payload: PrivateConversationPayload) {
        // withTransition(0, 0) requests no enter or exit animation; the payload travels through
        // withObject and therefore needs the SerializationService.
        ARouter.getInstance().build("/igsim/home/conversation")
                .withObject("im_router_payload_private_conversation", payload)
                .withTransition(0, 0)
                .navigation(context)
    }

    fun Router.openImRouter(context: Context, payload: PrivateConversationPayload) {
        // Same payload key and transition as openImConversation, but sent to a different route.
        ARouter.getInstance().build("/im/router")
                .withObject("im_router_payload_private_conversation", payload)
                .withTransition(0, 0)
                .navigation(context)
    }

    /**
     * Exposes the ARouter singleton for callers that build their own postcards.
     */
    fun getRouter(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun getUniAppService() = ARouter.getInstance().build("/uniapp/service").navigation() as? UniAppService

    @JvmStatic
    fun getFragment(path: String): Fragment {
        // The path comes from the caller and the cast is direct, so the route must exist and
        // resolve to a Fragment or this call throws.
        return ARouter.getInstance().build(path).navigation() as Fragment
    }

    @JvmStatic
    fun navigateTo(context: Context, path: String, callback: NavigationCallback?) {
        // Bypasses interceptors through greenChannel and reports the outcome through callback,
        // which may be null.
        ARouter.getInstance().build(path).greenChannel().navigation(context, callback)
    }

    fun isOpenWebUri(uriString: String): Boolean {
        // Matches on the path alone; unlike isUniAppUri, it checks neither the scheme, the action
        // form, nor the url parameter.
        if (uriString.isEmpty()) {
            return false
        }
        val uri = Uri.parse(uriString)
        return "/inStation/openWeb" == IGSProtocol.getPathOrUri(uri)
    }

    fun isUniAppUri(uriString: String): Boolean {
        if (uriString.isEmpty()) {
            return false
        }
        val uri = Uri.parse(uriString)
        // These are the same four conditions as openUri's uni-app branch, so true means openUri
        // would try to open a uni-app, provided the service route is found.
        return IGSProtocol.isQuadatoScheme(uri.scheme)
                && IGSProtocol.isActionUri(uri)
                && "/openUniApp" == IGSProtocol.getPathOrUri(uri)
                && uri.getQueryParameter("appId") != null
    }

    fun openTaskDone() {
        ARouter.getInstance().build("/task/done").navigation()
    }

    @JvmStatic
    fun getDoneWorkFragment(): Fragment {
        // Like getFragment, the direct cast requires the route to resolve to a Fragment; the done
        // and fenban getters below share this rule.
        return ARouter.getInstance().build("/task/done/work").navigation() as Fragment
    }

    @JvmStatic
    fun getDoneFocusFragment(): Fragment {
        return ARouter.getInstance().build("/task/done/focus").navigation() as Fragment
    }

    @JvmStatic
    fun getDoneCreationFragment(): Fragment {
        return ARouter.getInstance().build("/task/done/creation").navigation() as Fragment
    }

    fun openTaskFenban(index: String) {
        // index is sent as a String extra, unparsed.
        ARouter.getInstance().build("/task/fenban").withString("index", index).navigation()
    }

    @JvmStatic
    fun getFenbanWorkFragment(): Fragment {
        return ARouter.getInstance().build("/task/fenban/work").navigation() as Fragment
    }

    @JvmStatic
    fun getFenbanFocusFragment(): Fragment {
        return ARouter.getInstance().build("/task/fenban/focus").navigation() as Fragment
    }

    @JvmStatic
    fun getFenbanCreationFragment(): Fragment {
        return ARouter.getInstance().build("/task/fenban/creation").navigation() as Fragment
    }

    @JvmStatic
    fun openGlobalSearch() {
        ARouter.getInstance().build("/contact/global_search").navigation()
    }

    fun openWebTest() {
        ARouter.getInstance().build("/app/test/web").navigation()
    }

    fun openContactSearch() {
        ARouter.getInstance().build("/contact/search").navigation()
    }

    fun openContactCollection() {
        ARouter.getInstance().build("/contact/collection").navigation()
    }

    fun openDocumentHome() {
        ARouter.getInstance().build("/document/home").navigation()
    }

    @JvmStatic
    fun openDocumentSetting() {
        ARouter.getInstance().build("/document/setting").navigation()
    }

    @JvmStatic
    fun openMeetingChoose(activity: Activity) {
        // Starts for a result with the fixed request code 2002, which the activity's
        // onActivityResult has to match.
        ARouter.getInstance().build("/meeting/choose").navigation(activity, 2002)
    }

    @JvmStatic
    fun openVideoMeetingHome() {
        ARouter.getInstance().build("/video_meeting/home").navigation()
    }

    @JvmStatic
    fun openMeetingHome() {
        ARouter.getInstance().build("/meeting/home").navigation()
    }

    @JvmStatic
    fun openMeetingSetting() {
        ARouter.getInstance().build("/meeting/setting").navigation()
    }

    @JvmStatic
    fun openGroupCreate() {
        ARouter.getInstance().build("/igsim/group/create").navigation()
    }

    @JvmStatic
    fun openGroupMine() {
        ARouter.getInstance().build("/igsim/group/mine").navigation()
    }

    @JvmStatic
    fun openGroupMention(activity: Activity, requestCode: Int, targetId: String, conversationType: Int) {
        // targetId and conversationType are sent as extras, and the result returns to activity
        // under requestCode.
        ARouter.getInstance().build("/im/group/mention")
                .withString("targetId", targetId)
                .withInt("conversationType", conversationType)
                .navigation(activity, requestCode)
    }

    @JvmStatic
    fun openGroupReadStatus(groupId: String, messageId: Long) {
        // messageId is sent as a Long extra, so the receiver must read it with a Long getter.
        ARouter.getInstance().build("/im/group/read_status")
                .withString("im_group_id", groupId)
                .withLong("message_id", messageId)
                .navigation()
    }

    @JvmStatic
    fun openImSearch() {
        ARouter.getInstance().build("/im/search").navigation()
    }

    @JvmStatic
    fun openImSetting() {
        ARouter.getInstance().build("/im/setting").navigation()
    }

    @JvmStatic
    fun openFileAssistant() {
        ARouter.getInstance().build("/igsim/fileAssistant").navigation()
    }

    @JvmStatic
    fun openHomeDefault(context: Activity) {
        // Delegates with every optional argument null, so the home bundle receives three empty
        // strings.
        openHomeWithShare(context)
    }

    @JvmStatic
    fun openHomeWithUri(context: Activity, uri: Uri?) {
        openHomeWithShare(context, uri = uri)
    }

    @JvmStatic
    fun openHomeWithAction(context: Activity, uri: Uri?, action: String?) {
        openHomeWithShare(context, uri, action)
    }

    @JvmStatic
    fun openHomeWithShareType(context: Activity, uri: Uri?, action: String?, shareType: String?) {
        openHomeWithShare(context, uri, action, shareType)
    }

    @JvmStatic
    fun openHomeWithShare(context: Activity, uri: Uri? = null, action: String? = null, shareType: String? = null, desc: String? = null) {
        // Null uri, shareType and desc become empty strings, so /app/home always receives all
        // three keys. After the home activity starts, onArrival finishes the calling Activity so
        // home replaces it; on lost or interrupt the caller stays open.
        ARouter.getInstance()
                .build("/app/home")
                .with(
                    Bundle().apply {
                        putString("destination", uri?.toString() ?: "")
                        putString("shareType", shareType ?: "")
                        putString("shareContent", desc ?: "")
                    }
                )
                .withAction(action)
                .navigation(
                    context,
                    object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                            // do nothing
                        }

                        override fun onLost(postcard: Postcard?) {
                            // do nothing
                        }

                        override fun onArrival(postcard: Postcard?) {
                            // Finishes without the isFinishing guard that openHomeFromUri applies.
                            context.finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                            // do nothing
                        }
                    }
                )
    }

    @JvmStatic
    fun openHomeWithCallback(context: Activity, callback: NavigationCallback) {
        // Sends no destination bundle; whether the caller is finished is left entirely to the
        // supplied callback.
        ARouter.getInstance().build("/app/home").navigation(context, callback)
    }

    @JvmStatic
    fun openHomeFinish(context: Activity) {
        // Finishing is done by openHomeFromUri's onArrival, with no destination and no action.
        openHomeFromUri(context)
    }

    @JvmStatic
    fun openHomeFinishWithUri(context: Activity, uri: Uri?) {
        openHomeFromUri(context, uri)
    }

    @JvmStatic
    fun openHomeFromUri(context: Activity, uri: Uri? = null, action: String? = null) {
        // Only destination is put in the bundle, so the share keys are absent here rather than
        // empty.
        ARouter.getInstance()
                .build("/app/home")
                .with(Bundle().apply { putString("destination", uri?.toString() ?: "") })
                .withAction(action)
                .navigation(
                    context,
                    object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                            // do nothing
                        }

                        override fun onLost(postcard: Postcard?) {
                            // do nothing
                        }

                        override fun onArrival(postcard: Postcard?) {
                            // Skips finish when the Activity is already finishing, so finish is
                            // not requested a second time.
                            if (!context.isFinishing) {
                                context.finish()
                            }
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                            // do nothing
                        }

                    }
                )
    }

    @JvmStatic
    fun openHybridBrowserUrl(url: String) {
        // Wrapper with a fixed argument list that always hides the navigator.
        openHybridBrowser(url, false)
    }

    @JvmStatic
    fun openUriDefault(ctx: Context, uriString: String) {
        // The callback is null and both flags are false.
        openUri(ctx, uriString)
    }

    @JvmStatic
    fun openUriWithCallback(ctx: Context, uriString: String, callback: NavigationCallback?) {
        openUri(ctx, uriString, callback)
    }

    @JvmStatic
    fun openUriWithCallbackFlag(ctx: Context, uriString: String, callback: NavigationCallback?, showNavigator: Boolean) {
        // showFeedback stays false in all three wrappers; only this one exposes showNavigator.
        openUri(ctx, uriString, callback, showNavigator)
    }

    @JvmStatic
    fun openScan() {
        // Plain navigation with no extras, no context and no callback.
        ARouter.getInstance().build("/scan/scan").navigation()
    }

    @JvmStatic
    fun injectInto(any: Any) {
        // Fills the @Autowired fields of the given object from its intent or arguments, so it has
        // to run before those fields are read.
        ARouter.getInstance().inject(any)
    }
}
