package cn.quadato.igs.ui.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers for the server's date strings ("yyyy-MM-dd HH:mm:ss" and shorter forms, with "-"
 * or "/") and for millisecond times. Text that cannot be read gives "" when formatted and null
 * when parsed.
 */
object DateUtils {

    const val PATTERN_DATE = "yyyy-MM-dd"
    const val PATTERN_DATE_MINUTE = "yyyy-MM-dd HH:mm"
    const val PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    private val knownPatterns = listOf(
        PATTERN_DATE_TIME, PATTERN_DATE_MINUTE, PATTERN_DATE,
        "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"
    )

    val instance: DateUtils
        get() = this

    // --- parsing ---

    /** The date written in text with the pattern, or null when it does not match. */
    fun parse(text: String?, pattern: String): Date? {
        if (text.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(text.trim())
        } catch (e: ParseException) {
            null
        }
    }

    fun parseDate(text: String?, pattern: String): Date? = parse(text, pattern)

    fun parseDateTime(text: String?, pattern: String): Date? = parse(text, pattern)

    fun asDateWith(text: String?, pattern: String): Date? = parse(text, pattern)

    /** Reads a date in any of the server's forms, or a number of milliseconds. */
    fun parseAny(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        text.trim().toLongOrNull()?.let { return Date(it) }
        for (pattern in knownPatterns) {
            parse(text, pattern)?.let { return it }
        }
        return null
    }

    /** Milliseconds of the date written with the pattern, or 0 when it does not match. */
    fun toTimestamp(text: String?, pattern: String): Long = parse(text, pattern)?.time ?: 0L

    // --- formatting ---

    fun format(date: Date?, pattern: String): String =
        date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""

    fun format(millis: Long, pattern: String): String = format(Date(millis), pattern)

    fun formatMillis(millis: Long, pattern: String): String = format(Date(millis), pattern)

    /** A server date as "yyyy-MM-dd HH:mm". */
    fun format(text: String?): String = format(parseAny(text), PATTERN_DATE_MINUTE)

    fun formatTime(text: String?): String = format(text)

    fun formatDisplayTime(text: String?): String = format(text)

    fun formatDateTime(text: String?): String = format(text)

    fun formatDateTime(millis: Long): String = format(Date(millis), PATTERN_DATE_MINUTE)

    /** A server date as "yyyy-MM-dd". */
    fun formatDate(text: String?): String = format(parseAny(text), PATTERN_DATE)

    fun formatDate(date: Date?, pattern: String): String = format(date, pattern)

    fun formatDate(millis: Long, pattern: String): String = format(Date(millis), pattern)

    fun showDate(text: String?): String = formatDate(text)

    /** A server date as "yyyy/MM/dd HH:mm". */
    fun toSlashDateMinute(text: String?): String = format(parseAny(text), "yyyy/MM/dd HH:mm")

    // --- comparing ---

    fun isSameDay(first: String?, second: String?): Boolean {
        val a = parseAny(first) ?: return false
        val b = parseAny(second) ?: return false
        return format(a, PATTERN_DATE) == format(b, PATTERN_DATE)
    }

    fun isToday(text: String?): Boolean {
        val date = parseAny(text) ?: return false
        return format(date, PATTERN_DATE) == format(Date(), PATTERN_DATE)
    }

    /**
     * Whether the date needs no back-dating: it is today or later, or it cannot be read. An
     * earlier date is one that a signature or approval must carry as its own date.
     */
    fun isValid(text: String?): Boolean {
        val date = parseAny(text) ?: return true
        return !date.before(startOfToday())
    }

    fun isVerifyTime(text: String?): Boolean = isValid(text)

    private fun startOfToday(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /** A greeting for the time of day. */
    fun getGreeting(): String {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            hour < 12 -> "上午好"
            hour < 18 -> "下午好"
            else -> "晚上好"
        }
    }

    // --- fields; the month is 1-based ---

    private fun field(date: Date, field: Int): Int = Calendar.getInstance().apply { time = date }.get(field)

    fun getYear(date: Date): Int = field(date, Calendar.YEAR)

    fun getMonth(date: Date): Int = field(date, Calendar.MONTH) + 1

    fun getDay(date: Date): Int = field(date, Calendar.DAY_OF_MONTH)

    fun getHour(date: Date): Int = field(date, Calendar.HOUR_OF_DAY)

    fun getMinute(date: Date): Int = field(date, Calendar.MINUTE)

    fun getYearInt(date: Date): Int = getYear(date)

    fun getMonthInt(date: Date): Int = getMonth(date)

    fun getDayOfMonthInt(date: Date): Int = getDay(date)

    fun yearOf(date: Date): Int = getYear(date)

    fun monthOf(date: Date): Int = getMonth(date)

    fun dayOf(date: Date): Int = getDay(date)

    fun hourOf(date: Date): Int = getHour(date)

    fun minuteOf(date: Date): Int = getMinute(date)
}
