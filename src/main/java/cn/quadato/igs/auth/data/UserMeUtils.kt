/*
 * Logs the current user into the Sensors Data SDK and sets their profile properties. Its helpers
 * show empty strings and unknown sex codes as a dash. JvmName exposes these top-level functions to
 * Java as UserMeKt.
 */
@file:JvmName("UserMeKt")

package cn.quadato.igs.auth.data

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * Only the empty string becomes a dash; whitespace-only text passes through unchanged.
 */
fun String.orDash(): String = if (this.isEmpty()) "-" else this

fun genderText(sex: Int): String = when (sex) {
    1 -> "男"
    2 -> "女"
    else -> "-"
}

/**
 * 登录神策并上报用户属性；[useSource] 为用户来源
 */
fun UserMe.reportUserProfile(useSource: String) {
    val userId = this.id
    SensorsDataAPI.sharedInstance().login(userId)
    try {
        val properties = JSONObject()
        properties.put("user_name", this.realName.orDash())
        properties.put("gender", genderText(this.sex))
        properties.put("birthday", this.birthday.orDash())
        properties.put("politic", this.politicStr.orDash())
        // An empty list joins to an empty string, which orDash then turns into a dash.
        properties.put("position", this.getBusinessBs().joinToString(",").orDash())
        properties.put("rank_name", this.rankNameStr.orDash())
        properties.put("role_name", this.roleName.joinToString(",").orDash())
        properties.put("government", this.getBusinessCs().joinToString(",").orDash())
        properties.put("department", this.getDepartmentNames().orDash())
        properties.put("user_level", this.userLevelStr.orDash())
        properties.put("user_type", this.userTagStr.orDash())
        properties.put("user_source", useSource)
        SensorsDataAPI.sharedInstance().profileSet(properties)
    } catch (ignored: JSONException) {
    }
}
