/*
 * String helpers that colour keywords in SpannableStrings, detect symbol or emoji characters,
 * reformat date-time text read with dateTimeSecondsPattern, and cut text to a UTF-8 byte budget.
 * Each returns a new value and keeps no state.
 */
package cn.quadato.igs.ui.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.regex.Pattern

const val dateTimeSecondsPattern = "yyyy-MM-dd HH:mm:ss"
const val dateTimeMinutesPattern = "yyyy-MM-dd HH:mm"
const val datePattern = "yyyy-MM-dd"
/**
 * EEE is the abbreviated weekday name in the default locale.
 */
const val shortDateWeekPattern = "MM-dd EEE   HH:mm"
/** The receiver-first form the callers use. */
@JvmName("highlightKeywordOf")
fun highlightKeyword(text: String, color: Int, keyword: String): SpannableString = text.highlightKeyword(color, keyword)

fun String.highlightKeyword(color: Int, keyword: String): SpannableString {
    val spannableString = SpannableString(this)
    // Only the first occurrence is coloured.
    val startIndex = indexOf(keyword)
    val endIndex = startIndex + keyword.length
    if (startIndex != -1 && endIndex != -1) {
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString

}

/** The receiver-first form the callers use. */
@JvmName("highlightKeywordsOf")
fun highlightKeywords(text: String, color: Int, keyword: List<String>): SpannableString = text.highlightKeywords(color, keyword)

fun String.highlightKeywords(color: Int, keyword: List<String>): SpannableString {
    val spannableString = SpannableString(this)
    // Keywords are broken into single chars, so ["ab"] on "abca" colours indexes 0, 3 and 1 each
    // on their own. A char repeated across keywords gets an extra overlapping span.
    val strings = ArrayList<String>()
    for (s in keyword) {
        for (c in s.toCharArray()) {
            strings.add(c.toString())
        }
    }
    for (k in strings) {
        var startIndex = indexOf(k)
        while (startIndex != -1) {
            val endIndex = startIndex + 1
            if (startIndex != -1 && endIndex != -1) {
                val colorSpan = ForegroundColorSpan(color)
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The search resumes after each match, so every occurrence is found.
            startIndex = indexOf(k, endIndex)
        }
    }
    return spannableString
}

fun containsSymbol(src: String?): Boolean {
    if (src == null)
        return false
    // Returns true at the first char whose Unicode category is surrogate or other-symbol, so any
    // character outside the Basic Multilingual Plane counts.
    for (char in src) {
        // 获取字符的 Unicode 类别
        val type = Character.getType(char).toByte().toInt()
        // 判断是否为代理字符或符号类别
        if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
            return true
        }
    }
    return false
}

// 匹配Emoji
fun String.containsEmoji(): Boolean {
    // The pattern is compiled on every call; find returns true on the first match anywhere in the
    // string.
    val pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(this)
    return matcher.find()
}

fun String?.formatToShortDateWeek(): String? = runCatching {
    // Input that is null or does not match dateTimeSecondsPattern comes back unchanged instead of
    // throwing.
    LocalDateTime.parse(this, DateTimeFormatter.ofPattern(dateTimeSecondsPattern))
            .format(DateTimeFormatter.ofPattern(shortDateWeekPattern))
}.getOrElse { this }

fun String?.formatToDate(): String? = runCatching {
    LocalDateTime.parse(this, DateTimeFormatter.ofPattern(dateTimeSecondsPattern))
            .format(DateTimeFormatter.ofPattern(datePattern))
}.getOrElse { this }

fun String?.formatToMinutes(): String? = runCatching {
    LocalDateTime.parse(this, DateTimeFormatter.ofPattern(dateTimeSecondsPattern))
            .format(DateTimeFormatter.ofPattern(dateTimeMinutesPattern))
}.getOrElse { this }

/**
 * utf-8 字符串截取方法(汉字或是特殊字符亦可以正确的截取)
 */
fun String?.truncateUtf8(len: Int): String {
    if (this == null || this.isEmpty()) {
        return ""
    }
    // Strings already within len bytes are returned as they are.
    if (this.toByteArray(charset("UTF-8")).size <= len) {
        return this
    }
    val charset = Charset.forName("UTF-8")
    val buff = ByteBuffer.wrap(this.toByteArray(charset), 0, len)
    val out = CharBuffer.allocate(len)
    val decoder = charset.newDecoder()
    // The byte window can cut a multi-byte char, and that tail is dropped: "中文" (6 bytes) with len
    // 4 gives "中". A CharBuffer of len chars is enough, since each byte yields at most one char.
    decoder.onMalformedInput(CodingErrorAction.IGNORE)
    decoder.decode(buff, out, true)
    decoder.flush(out)
    return String(out.array(), 0, out.position())
}
