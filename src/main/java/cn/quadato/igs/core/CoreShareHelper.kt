package cn.quadato.igs.core

import android.app.Activity
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.Router.forwardMessage
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.ui.AppControlManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

/**
 * The share sheet's actions for content of the app: collect it, forward it in a chat, or share
 * it to WeChat.
 */
class CoreShareHelper private constructor() {

    /**
     * The thumbnail that the web page at [link] told for sharing, or "".
     */
    fun getThumbUrl(link: String): String =
        AppControlManager.instance.getControl(link)?.mThumbnail ?: ""

    /**
     * The share title that the web page at [link] told, or "".
     */
    fun getTitle(link: String): String =
        AppControlManager.instance.getControl(link)?.mTitle ?: ""

    fun collectContent(activity: Activity, payload: CollectionPlayLoad, scopeProvider: ScopeProvider) {
        CoreComponentHolder.coreComponent.coreRepo.collect(payload)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { activity.showToastSafelyInContext("收藏成功") },
                { activity.showToastSafelyInContext(it.message ?: "收藏失败") },
            )
    }

    /**
     * Forwards the link into a chat; the chat picker answers with request code 104.
     */
    fun shareLink(activity: Activity, title: String, link: String) {
        val payload = ForwardPayload(
            outside = false,
            messageType = "link",
            image = getThumbUrl(link),
            content = getTitle(link).ifEmpty { title },
            path = link,
            source = "网页",
        )
        Router.forwardMessage(activity, FORWARD_REQUEST_CODE, payload)
    }

    /**
     * Shares the web page to a WeChat chat, or to Moments for [AppControlManager.FunctionControl.WEI_XIN_CIRCLE].
     */
    fun shareWebpage(activity: Activity, title: String, link: String, shareType: AppControlManager.FunctionControl) {
        val api = WXAPIFactory.createWXAPI(activity, BuildConfig.wechatAppId, true)
        if (!api.isWXAppInstalled) {
            activity.showToastSafelyInContext("未安装微信")
            return
        }
        val message = WXMediaMessage(WXWebpageObject(link))
        message.title = getTitle(link).ifEmpty { title }
        val request = SendMessageToWX.Req()
        request.transaction = "webpage" + System.currentTimeMillis()
        request.message = message
        request.scene = if (shareType == AppControlManager.FunctionControl.WEI_XIN_CIRCLE) {
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            SendMessageToWX.Req.WXSceneSession
        }
        api.sendReq(request)
    }

    companion object {
        const val FORWARD_REQUEST_CODE = 104

        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoreShareHelper() }

        @JvmStatic
        fun getInstance(): CoreShareHelper = shared
    }
}
