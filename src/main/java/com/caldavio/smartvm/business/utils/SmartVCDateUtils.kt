/*
 * Converts between date strings and Date values with three fixed patterns: to the second, to the
 * minute, and day only. On empty input or any exception, most methods print the stack trace and
 * return null, or an empty string for getCurrDayDateStr. millisecondToDate has no such guard.
 * formatCommitDate and formatShowDate(String) convert in opposite directions between the minute
 * and second patterns, and all methods here share the three formatter instances.
 */
package com.caldavio.smartvm.business.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
object SmartVCDateUtils {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val showDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Takes a minute-precision string and returns it in the second pattern, so the seconds field
     * always comes out as 00.
     */
    fun formatCommitDate(dateStr: String?): String? {
        try {
            if (TextUtils.isEmpty(dateStr)) {
                return null
            }
            // parse reads from the start and ignores trailing text, so input in the longer second
            // pattern also parses, with its seconds dropped. Input without the minute field throws
            // and yields null.
            val date: Date? = showDateFormat.parse(dateStr!!)
            return if (date != null) {
                dateFormat.format(date)
            } else {
                null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    fun formatDayDateStr(str: String): Date? {
        try {
            if (TextUtils.isEmpty(str)) {
                return null
            }
            return dayFormat.parse(str)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    fun formatShowDate(dateStr: String?): String? {
        try {
            if (TextUtils.isEmpty(dateStr)) {
                return null
            }
            // The input must carry seconds. They are discarded on output, so the result is cut
            // down to the minute.
            val date: Date? = dateFormat.parse(dateStr!!)
            return if (date != null) {
                showDateFormat.format(date)
            } else {
                null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    fun formatShowDate(date: Date?): String? {
        // A null Date returns null before the formatter is touched.
        date?: return null

        try {
            return showDateFormat.format(date)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    /**
     * Uses the current device time in the default time zone.
     */
    fun getCurrDayDateStr(): String {
        try {
            val date: Date = Date()
            return dayFormat.format(date)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return ""
        }
    }

    fun getDate(dateStr: String?): Date? {
        try {
            if (TextUtils.isEmpty(dateStr)) {
                return null
            } else {
                // Unlike formatShowDate, this returns the parsed Date itself. The input must start
                // with the minute pattern.
                return showDateFormat.parse(dateStr!!)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    fun millisecondToDate(millisecond: Long?, dateFormat: String): String {
        // A new formatter is built per call from the caller's pattern, so an invalid pattern
        // throws out of this method instead of yielding null.
        val sdf = SimpleDateFormat(dateFormat)
        val date = if (millisecond != null) Date(millisecond) else null
        return sdf.format(date)
    }

}
