/*
 * Builds styled text for meeting notices with SpanUtils. Each method appends segments in order,
 * and each setBold or setForegroundColor call styles the segment appended just before it. Colors
 * are resolved through the application context Utils.app, which must be available before any
 * coloring method runs. Each method returns a SpannableStringBuilder for display.
 */
package com.caldavio.smartvm.business.utils

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import androidx.core.content.ContextCompat
import com.caldavio.smartvm.R

object SmartVCSpanUtils {

    /* 主持人委托文案*/
    fun getHostInform(name: String): SpannableStringBuilder {
        // Only the name is bold. The appended text, with its two leading spaces, keeps the default
        // style.
        return SpanUtils()
                .append(name).setBold()
                .append("  委托您成为该会议的主持人")
                .create()
    }

    /* 昵称已拒绝文案*/
    fun getHostNameText(name: String): SpannableStringBuilder {
        // The name and the refusal text are colored separately: the name with text_color_login,
        // the suffix with text_color_red.
        return SpanUtils()
                .append(name)
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.text_color_login))
                .append(" 已拒绝")
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.text_color_red))
                .create()
    }

    /* 会议历史记录的昵称文字*/
    fun getMeetingLogText(name: String, operateText: String): SpannableStringBuilder {
        // operateText is appended as given, with no separator, so callers supply any spacing it
        // needs.
        return SpanUtils()
                .append(name).setBold()
                .append(operateText)
                .create()
    }
    /*共享警告文字*/
    fun getScreenShareConfirmText(name: String): SpannableStringBuilder {
        // Three segments, each colored on its own, so the name sits between two phrases in a
        // different color from them.
        return SpanUtils()
                .append("共享后所有参会方将观看 ")
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.color_text_333c4f))
                .append(name)
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.color_blue_1A6FFF))
                .append(" 的屏幕画面")
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.color_text_333c4f))
                .create()
    }

    /*共享文字显示*/
    fun getScreenShareInfoText(name: String): SpannableStringBuilder {
        return SpanUtils()
                .append(name).setBold()
                .append(" 正在共享")
                .create()
    }

    /* 已选择昵称文案*/
    fun getSelectNameText(name: String): SpannableStringBuilder {
        // No space is added between the prefix and the name; only the colors separate them.
        return SpanUtils()
                .append("已选择")
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.text_color_name))
                .append(name)
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.text_color_blue))
                .create()
    }

    /* 昵称待确认文案*/
    fun getHostNameText(nameA: String, nameB: String): SpannableStringBuilder {
        // This overload is chosen by argument count. Its output is nameB followed by the
        // pending-confirmation text, each with its own color.
        return SpanUtils()
                .append(nameB)
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.text_color_login))
                .append(" 待确认")
                .setForegroundColor(ContextCompat.getColor(Utils.app, R.color.color_text_1A6FFF))
                .create()
    }
}
