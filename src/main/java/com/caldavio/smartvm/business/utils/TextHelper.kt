/*
 * Classifies ids by their leading decimal digit and converts between a user id and a phone-style
 * video id by adding or removing a leading 1. It also formats durations, shortens names, builds
 * prompts and maps error codes to display text. Configuration checks read the shared
 * VMConfigProperty instance.
 */
package com.caldavio.smartvm.business.utils

import android.content.Context
import android.text.TextUtils
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.VMConfigProperty
import java.util.Locale

object TextHelper {

    /**
     * Only the first character of the decimal form is checked, so 2 and 2500 both match. A
     * negative id starts with '-' and matches none of these checks.
     */
    fun checkVideoTypeBox(userId: Long): Boolean{
        return userId.toString().startsWith("2")
    }

    fun checkVideoTypePhone(userId: Long): Boolean{
        return userId.toString().startsWith("1")
    }

    fun checkVirtualVideoType(userId: Long): Boolean{
        return userId.toString().startsWith("3")
    }

    /**
     * resourceId must be non-empty or substring throws. For example, "41234" counts as PC, but
     * "4123456" does not, because it is longer than six characters.
     */
    fun checkVideoTypePC(resourceId: String): Boolean{
        val videoType = resourceId.substring(0,1)
        return videoType == "4" && resourceId.length <= 6
    }

    /**
     * Example: 3725 takes the hour branch, giving hour 1, remainder 125, minute 2 and second 5, so
     * the result is 时长：1小时2分钟5秒. Zero parts are skipped, so 3600 gives 时长：1小时 and 0 gives only the
     * prefix.
     */
    fun getDurationText(duration: Int): String {
        val stringBuilder = StringBuilder("时长：")
        var hour = 0
        var minute = 0
        var second = 0
        var durationTime = duration
        if (durationTime < 60) {
            second = durationTime
        } else {
            if (durationTime < 3600) {
                minute = durationTime / 60
            } else {
                hour = durationTime / 3600
                durationTime -= hour * 3600
                minute = durationTime / 60
            }
            // In the minute-only branch durationTime is unchanged, so 125 gives minute 2 and
            // second 5.
            second = durationTime - minute * 60
        }

        if (hour > 0) {
            stringBuilder.append(hour.toString())
            stringBuilder.append("小时")
        }
        if (minute > 0) {
            stringBuilder.append(minute.toString())
            stringBuilder.append("分钟")
        }

        if (second > 0) {
            stringBuilder.append(second.toString())
            stringBuilder.append("秒")
        }
        return stringBuilder.toString()
    }

    /**
     * Keeps the first six characters and adds an ellipsis. A trailing space is appended in both
     * branches, so "abc" becomes "abc ".
     */
    fun getLimitNameString(userName: String): String {
        val stringBuilder = StringBuilder()
        if (userName.length > 6) {
            val substring = userName.substring(0, 6)
            stringBuilder.append(substring)
            stringBuilder.append("...")
        } else {
            stringBuilder.append(userName)
        }
        stringBuilder.append(" ")
        return stringBuilder.toString()
    }

    fun setLocalVideoUsereId(){
    }

    /*获取本地摄像头Id*/
    fun getLocalVideoUserId(): Long{
        return VMConfigProperty.instance.videoSourceId
    }

    fun validateUserConfig(): Boolean {
        // Passes only when the user id is non-null and non-empty and the video source id is not 0.
        return !TextUtils.isEmpty(VMConfigProperty.instance.userId)  && VMConfigProperty.instance.videoSourceId != 0L
    }

    /**
     * Drops the first digit and parses the rest, so 1123 gives 123. A one-digit id leaves an empty
     * string, and a remainder beyond Int range also fails; in both cases toInt throws.
     */
    fun getUserId(videoId: Long): Int{
        val userId = videoId.toString()
        return userId.substring(1,userId.length).toInt()
    }

    fun getVideoUserId(userId: Int): Long{
        // Adds a leading 1 back, so 123 becomes 1123, the inverse of getUserId for such ids.
        return ("1" + "$userId").toLong()
    }

    /*请求打开对方的语音或者摄像头设备*/
    fun getRequestOpenVideoVoiceString(type: Int): String {
        val locale = Locale.getDefault()
        // Type 1 asks for the microphone; every other value asks for the camera.
        return String.format(locale, "主持人请求打开您的%s", if (type == 1) "麦克风" else "摄像头")
    }

    /*判断用户类型是否为1*/
    fun getUserType(userType: String): Boolean{
        // True only for the exact string "1".
        return userType == 1.toString()
    }

    /*拼接错误码，供用户显示*/
    fun getRongErrorText(context: Context, errType: Int): String{
        // Codes -1 and 13 share the network error text. Any other unmatched code falls back to a
        // fixed string rather than a resource.
        return when (errType) {
            4 -> context.getString(R.string.rong_error_exit_token_error)
            6 -> context.getString(R.string.rong_error_exit_forbidden)
            -1 -> context.getString(R.string.rong_error_exit_network_error)
            13 -> context.getString(R.string.rong_error_exit_network_error)
            else -> "未知错误"
        }
    }

}
