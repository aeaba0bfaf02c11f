/*
 * Limits text input to a width budget in which a char whose default-charset encoding takes at most
 * two bytes counts 1 and any longer one counts 2, so under UTF-8 ASCII letters count 1 and Chinese
 * characters 2. filter measures the text that stays, then passes, drops or trims the incoming text
 * with truncateByWidth.
 */
package cn.quadato.igs.ui.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

/**
 * 字数文字长度输入过滤器（规则：字母和数字1个字、汉字占两个字）
 */
class SizeFilterWithTextAndLetter(private var letterMaxLength: Int) :
    InputFilter {
    /**
     * 根据字符串最大可能的长度，计算当前宽度能包含的字符串
     *
     */
    private fun truncateByWidth(s: String, maxWidth: Int): String {
        var wordLen = 0
        var truncated = ""
        for (c in s.toCharArray()) {
            // Stops at the first char that would overflow, so a narrower char after it is never
            // taken.
            if (wordLen + charWidth(c) > maxWidth) {
                break
            }
            wordLen += charWidth(c)
            truncated += c
        }
        return truncated
    }

    /**
     * 单个字符的宽度
     *
     */
    private fun charWidth(c: Char): Int {
        return if (c.toString().toByteArray().size <= 2) 1 else 2 //汉字
    }

    /**
     * 统计整个字符串的宽度
     *
     */
    private fun stringWidth(s: String): Int {
        if (TextUtils.isEmpty(s)) {
            return 0
        }
        var wordCount = 0
        for (c in s.toCharArray()) {
            wordCount += charWidth(c)
        }
        return wordCount
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (TextUtils.isEmpty(source)) {
            return ""
        }
        // 已经输入的宽度是否超过最大宽度
        val wordLen = stringWidth(dest.toString()) - stringWidth(dest.subSequence(dstart, dend).toString())
        // The replaced range dstart..dend is excluded from the width of dest.
        if (wordLen >= letterMaxLength) {
            return ""
        }
        val totalWidth = stringWidth(source.toString()) + wordLen
        return if (totalWidth > letterMaxLength) {
            // E.g. max 10, kept width 8, source "中中" of width 4: 12 > 10, so len is 2 and only "中"
            // is returned.
            val len = letterMaxLength - wordLen
            truncateByWidth(source.toString(), len)
        } else source
    }
}
