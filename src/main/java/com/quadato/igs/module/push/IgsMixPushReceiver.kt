/*
 * Handles incoming push messages. A pass-through message whose payload "action" has the path
 * /notification/refresh marks all notifications read. A clicked notification's JSON payload picks
 * one of three targets: the plain launch screen, the in-app browser when the home activity is
 * alive, or a launch intent carrying the url as view data. A tracking event is then sent.
 * Exceptions in either handler are caught by runCatching, so a bad payload never crashes the
 * receiver.
 */
package com.quadato.igs.module.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.common.ActivityTracker
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.mixpush.core.MixPushMessage
import com.mixpush.core.MixPushPlatform
import com.mixpush.core.MixPushReceiver
import com.quick.core.util.common.RuntimeUtil
import org.json.JSONObject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class IgsMixPushReceiver : MixPushReceiver() {

    init {
        ARouter.getInstance().inject(this)
    }

    override fun onReceivePassThroughMessage(context: Context?, message: MixPushMessage?) {
        message?.also {
            // Any parse or lookup exception is swallowed silently, so a malformed payload simply
            // does nothing.
            kotlin.runCatching {
                val payloadJson = JSONObject(it.payload)
                val action = payloadJson.optString("action")
                val uri = Uri.parse(action)
                // optString yields an empty string when "action" is missing, so only an exact path
                // match triggers the refresh.
                if (uri.path == "/notification/refresh") {
                    Router.getNotificationCenterServiceProvider()?.markAllRead()
                }
            }
        }

    }

    override fun onNotificationMessageClicked(context: Context, message: MixPushMessage) {
        Timber
            .d("onNotificationMessageClicked() called with: context = $context, message = $message")
        // With no payload there is nothing to route, so the app is just brought up at its launch
        // screen.
        if (message.payload == null) {
            context.startActivity(RuntimeUtil.getLaunchIntent(context))
            return
        }
        message.payload?.also {
            runCatching {
                val jsonObject = JSONObject(it)
                val type: String = jsonObject.optString("type", "")
                val url: String = jsonObject.optString("url", "")
                Timber.d("push path is: $url")
                val isAppPath = IGSProtocol.isPageUri(Uri.parse(url))
                // A url counts as native only if it is non-empty and either the type is "web", or
                // the type is "page" and IGSProtocol accepts the url as a page uri; a "page" type
                // with a non-page url falls back to the launcher.
                val isNativePush = url.isNotEmpty() && (type == "web" || (isAppPath && type == "page"))
                // Home urls also go to the launcher, since opening the app already lands there.
                if (!isNativePush || url.contains("/igsim/home")) {
                    context.startActivity(RuntimeUtil.getLaunchIntent(context))
                } else if (ActivityTracker.getInstance().findActivityByName("module.home.HomeActivity") != null) {
                    Timber.d("navigateTo$url")
                    Router.openBrowser(context, url)
                } else {
                    // Home is not running: start the app and hand it the url to open
                    val intent = RuntimeUtil.getLaunchIntent(context)
                    // The launch intent is turned into a view intent so the starting app receives
                    // the url as its data.
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    context.startActivity(intent)
                }

                // Sent for every routed click, since it runs after each branch. The id is the
                // current time to the minute, so clicks within the same minute share an id.
                SaOnEvent(
                    "gtzw_push_openclick", mapOf(
                    "gtzw_push_id" to LocalDateTime.now()
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                    "gtzw_push_title" to message.getTitle(),
                    "gtzw_push_type" to type,
                    "gtzw_push_url" to url
                )
                ).track2()

            }.onFailure {
                // The failure is only printed. If it happens before startActivity, the click opens
                // nothing.
                it.printStackTrace()
            }
        }
    }

    override fun onRegisterSucceed(context: Context, platform: MixPushPlatform) {
        Timber.d("onRegisterSucceed() called with: context = $context, platform = $platform")
    }
}
