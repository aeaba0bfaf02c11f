/*
 * Top-level helpers for Sensors Analytics page views, each checking BuildConfig.trackEnabled
 * first; buildPageUrl and buildScreenProperties produce the url and properties that
 * trackViewScreen2 hands to trackViewScreen.
 */
@file:JvmName("SaAbstractKt")

package cn.quadato.igs.sa

import cn.quadato.igs.base.BuildConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

fun trackViewScreen2(url: String, properties: JSONObject) {
    if (!BuildConfig.trackEnabled) {
        return
    }
    SensorsDataAPI.sharedInstance().trackViewScreen(url, properties)
}
fun buildPageUrl(routerUrl: String): String {
    if (!BuildConfig.trackEnabled) {
        return ""
    }
    return "quadato://page${routerUrl}"
}
fun buildScreenProperties(title: String? = null, screen_name: String): JSONObject {
    val jsonObject = JSONObject()
    if (!BuildConfig.trackEnabled) {
        return jsonObject
    }
    title?.let {
        // The "$" is escaped so the stored key is the literal $title.
        jsonObject.put("\$title", it)
    }
    jsonObject.put("\$screen_name", screen_name)
    return jsonObject
}
