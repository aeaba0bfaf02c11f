/*
 * Measures how long a page stays open with the Sensors timer API: trackPageStart starts a timer
 * under the event name, and trackPageEnd ends it, attaching current_page plus optional scalar and
 * list properties built the same way as in SaOnEvent. trackPageStart must be called before
 * trackPageEnd for the same event name.
 */
package cn.quadato.igs.sa

import cn.quadato.igs.base.BuildConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class SaPageDuration(
    val event: String
) : SaAttributeBase() {

    fun trackPageEnd(
        propertyMap: Map<String, Any?>? = null,
        propertyListMap: Map<String, List<String>>? = null
    ) {
        if (!BuildConfig.trackEnabled) {
            return
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("current_page",current_page)
            propertyMap?.let {
                it.forEach { (key, value) ->
                    jsonObject.put(key,value)
                }
            }
            propertyListMap?.let {
                it.forEach { (key, value) ->
                    val jsonArray = JSONArray()
                    value.forEach { str ->
                        jsonArray.put(str)
                    }
                    jsonObject.put(key,jsonArray)
                }
            }
            // Ends the timer started by trackPageStart under this same event name and sends the
            // properties with it.
            SensorsDataAPI.sharedInstance().trackTimerEnd(event, jsonObject)
        } catch (e: Exception) {
            Timber.i("saPageDurationEnd error")
        }
    }

    fun trackPageStart() {
        if (!BuildConfig.trackEnabled) {
            return
        }
        try {
            SensorsDataAPI.sharedInstance().trackTimerStart(event)
        } catch (e: Exception) {
            Timber.i("saPageDurationStart error")
        }
    }

}
