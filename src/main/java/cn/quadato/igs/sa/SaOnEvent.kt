/*
 * Builds a JSON property object for one named event and sends it through SensorsDataAPI.track when
 * tracking is enabled. current_page from SaAttributeBase goes in first, then the scalar
 * properties, then each string list as a JSON array.
 */
package cn.quadato.igs.sa

import cn.quadato.igs.base.BuildConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class SaOnEvent(
    val event: String,
    val propertyMap: Map<String, Any?>? = null,
    val propertyListMap: Map<String, List<String>>? = null
): SaAttributeBase(), SaTrack {

    override fun track2() {
        if (!BuildConfig.trackEnabled) {
            return
        }
        try {
            val jsonObject = JSONObject()
            // Later puts replace earlier ones, so a propertyMap or propertyListMap key named
            // current_page overrides this value.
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
            SensorsDataAPI.sharedInstance().track(event, jsonObject)
        } catch (e: Exception) {
            Timber.i("SaOnEvent $event error")
        }
    }
}
