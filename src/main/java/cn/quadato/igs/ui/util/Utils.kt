/*
 * Gathers UI helpers: a query-string reader, builders for Android time and date picker dialogs,
 * SimpleDateFormat and Calendar date helpers, dp/sp to pixel conversion, a status bar height
 * lookup and JSON-to-map conversion. getQueryParam is a member extension, so it can be called only
 * where a Utils instance is the receiver in scope, while the rest sit in the companion. The date
 * dialogs take a 0-based month, as Calendar does, but report a 1-based month to
 * OnDatePickerListener. Date text uses the default locale and time zone.
 */
package cn.quadato.igs.ui.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.widget.DatePicker
import android.widget.TimePicker
import java.lang.reflect.Field
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * 一些工具方法
 */
class Utils {
    /**
     * 根据url获取get参数
     */
    fun String.getQueryParam(name: String): String {
        var u = this
        // With no "?", indexOf gives -1 and the whole string is searched. E.g. "a?x=1&y=2" with
        // name "y" returns "2".
        u = u.substring(u.indexOf("?") + 1)
        val strings = u.split("&")
        for (item in strings) {
            // Matches "name=" exactly; the first matching item wins.
            if (item.startsWith("$name=")) {
                // Only the text between the first and
                // second "=" is returned.
                return item.split("=")[1]
            }
        }
        // An item "name=" also yields "" (split gives ["name", ""]), so an absent and an empty
        // parameter look the same.
        return ""
    }

    /**
     * 时间选择回调
     */
    interface OnTimePickerListener {
        /**
         * 时间选择完成
         *
         * @param hour   24小时
         * @param minute 分钟
         */
        fun onTimePicked(hour: Int, minute: Int)

        /**
         * Wired to the dialog's cancel listener, so it is not called after a time is picked.
         */
        fun onCancel()
    }

    /**
     * 日期选择回调
     */
    interface OnDatePickerListener {
        /**
         * 日期选择完成
         *
         * @param year  年
         * @param month 月（从1开始）
         * @param day   日
         */
        fun onDatePicked(year: Int, month: Int, day: Int)

        fun onCancel()
    }

    companion object {
        fun createTimePickerDialog(
            context: Context,
            hour: Int,
            minute: Int,
            pickListener: OnTimePickerListener
        ): TimePickerDialog {
            // The final true sets 24-hour mode; hour and minute are only the initial selection.
            val dialog = TimePickerDialog(
                context,
                { _: TimePicker?, h: Int, m: Int -> pickListener.onTimePicked(h, m) },
                hour, minute, true
            )
            dialog.setOnCancelListener { pickListener.onCancel() }
            return dialog
        }

        fun spToPx(
            cxt: Context,
            sp: Float
        ): Float {
            // The 0.5 is a rounding offset for callers that truncate; the result stays a Float.
            // E.g. sp 14 with scaledDensity 2 gives 28.5.
            return sp * cxt.resources.displayMetrics.scaledDensity + 0.5f
        }

        /**
         * 从yyyy/MM/dd 获取时间戳（ms）
         */
        fun parseDate(time: String): Long {
            val format = SimpleDateFormat("yyyy/MM/dd")
            // Gives midnight in the default time zone. Text that does not match throws
            // ParseException, which Kotlin does not force callers to catch.
            return format.parse(time).time
        }

        /**
         * 按指定格式解析时间戳（ms）
         */
        @Throws(ParseException::class)
        fun parseDateWithFormat(time: String, format: String): Long {
            // Same as parseDate, but with the caller's pattern; the @Throws only declares the
            // ParseException for Java callers.
            val sdf = SimpleDateFormat(format)
            return sdf.parse(time).time
        }

        /**
         * 获取指定天数之后的日期（yyyy/MM/dd）
         */
        fun getDateAfterDays(days: Int): String {
            val calendar = Calendar.getInstance()
            // add carries the change into the month and year, and a negative days value moves
            // backwards.
            calendar.add(Calendar.DAY_OF_MONTH, days)
            val sdf = SimpleDateFormat("yyyy/MM/dd")
            return sdf.format(calendar.time)
        }

        /**
         * 获取当前日期（年/月/日）
         */
        fun getCurrentDate(): String {
            val calendar = Calendar.getInstance()
            // Month and day are not zero-padded, unlike the yyyy/MM/dd output of getDateAfterDays;
            // MONTH is 0-based, hence the +1.
            return calendar[Calendar.YEAR].toString() + "/" +
                    (calendar[Calendar.MONTH] + 1) +
                    "/" + calendar[Calendar.DAY_OF_MONTH]
        }

        /**
         * 获取当日属于本月的第几天
         */
        fun getCurrentDay(): Int {
            val calendar = Calendar.getInstance()
            return calendar[Calendar.DAY_OF_MONTH]
        }

        /**
         * 获取当前月份（从0开始）
         */
        fun getCurrentMonth(): Int {
            val calendar = Calendar.getInstance()
            // This 0-based value can be passed straight as the month argument of the date dialog
            // builders.
            return calendar[Calendar.MONTH]
        }

        fun getCurrentYear(): Int {
            val calendar = Calendar.getInstance()
            return calendar[Calendar.YEAR]
        }

        /**
         * dp 和 像素 转换
         */
        fun dpToPx(
            cxt: Context,
            dp: Int
        ): Int {
            // applyDimension returns a Float that toInt truncates, whereas dpToPxFloat adds 0.5
            // first.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                cxt.resources.displayMetrics
            ).toInt()
        }

        /**
         * dp 和 像素 转换
         */
        fun dpToPxFloat(
            cxt: Context,
            dp: Float
        ): Float {
            // E.g. dp 10 at density 3 gives 30.5.
            return dp * cxt.resources.displayMetrics.density + 0.5f
        }

        /**
         * get the status bar height
         */
        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            try {
                // Reads the id of the internal dimen through reflection; any failure is printed
                // and leaves result at 0.
                val dimenClass: Class<*> = Class.forName("com.android.internal.R\$dimen")
                val dimenInstance = dimenClass.newInstance()
                val field: Field = dimenClass.getField("status_bar_height")
                val statusBarHeightId = field[dimenInstance] as Int
                result = context.resources.getDimensionPixelSize(statusBarHeightId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (result == 0) {
                // Falls back to 25dp when the lookup failed or gave 0.
                result = dpToPx(context, 25)
            }
            return result
        }

        /**
         * Values stay as the org.json objects (nested JSONObject, JSONArray, JSONObject.NULL) and
         * are not converted; invalid JSON yields null.
         */
        fun jsonToMap(jsonString: String): HashMap<String, Any>? {
            try {
                val jsonObject = JSONObject(jsonString)
                val jsonkeys = jsonObject.keys()
                val map = HashMap<String, Any>()
                while (jsonkeys.hasNext()) {
                    val key = jsonkeys.next()
                    val value = jsonObject[key]
                    map[key] = value
                }
                return map
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 创建 DatePicker dialog
         *
         */
        fun createDatePickerDialogWithMinDate(
            context: Context,
            minDate: Long,
            year: Int,
            month: Int,
            dayOfMonth: Int,
            pickListener: OnDatePickerListener
        ): DatePickerDialog {
            // The picker reports a 0-based month, so the listener gets pickedMonth + 1, e.g. 0
            // becomes 1.
            val dialog = DatePickerDialog(
                context,
                { view: DatePicker?, pickedYear: Int, pickedMonth: Int, pickedDay: Int -> pickListener.onDatePicked(pickedYear, pickedMonth + 1, pickedDay) },
                year, month,
                dayOfMonth
            )
            dialog.setOnCancelListener { pickListener.onCancel() }
            // minDate is in milliseconds since the epoch, as DatePicker expects.
            dialog.datePicker.minDate = minDate
            return dialog
        }

        /**
         * 创建 DatePicker dialog
         *
         */
        fun createDatePickerDialogWithRange(
            context: Context,
            minDate: Long,
            maxDate: Long,
            year: Int,
            month: Int,
            dayOfMonth: Int,
            pickListener: OnDatePickerListener
        ): DatePickerDialog {
            val dialog = DatePickerDialog(
                context,
                { view: DatePicker?, pickedYear: Int, pickedMonth: Int, pickedDay: Int -> pickListener.onDatePicked(pickedYear, pickedMonth + 1, pickedDay) },
                year, month,
                dayOfMonth
            )
            dialog.setOnCancelListener { pickListener.onCancel() }
            // 0 stands for no bound, so neither bound can be set to the epoch itself.
            if (minDate != 0L) {
                dialog.datePicker.minDate = minDate
            }
            if (maxDate != 0L) {
                dialog.datePicker.maxDate = maxDate
            }
            return dialog
        }

        /**
         * 创建 DatePicker dialog
         *
         */
        fun createTitledDatePickerDialog(
            context: Context,
            title: String,
            year: Int,
            month: Int,
            dayOfMonth: Int,
            pickListener: OnDatePickerListener
        ): DatePickerDialog {
            val dialog = DatePickerDialog(
                context,
                { view: DatePicker?, pickedYear: Int, pickedMonth: Int, pickedDay: Int -> pickListener.onDatePicked(pickedYear, pickedMonth + 1, pickedDay) },
                year, month,
                dayOfMonth
            )
            dialog.setOnCancelListener { pickListener.onCancel() }
            // A null or empty title keeps the dialog's default title.
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title)
            }
            return dialog
        }
    }
}
