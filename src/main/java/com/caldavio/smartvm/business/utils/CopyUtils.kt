/*
 * Puts the given code on the system clipboard as plain text and can confirm with a success toast.
 */
package com.caldavio.smartvm.business.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object CopyUtils {

    /**
     * 复制邀请码
     * @param mes 提示语
     */
    fun copyInvitationCode(context: Context, hyNo: String, mes: String) {
        val cm =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText(null, hyNo)
        cm.setPrimaryClip(mClipData)
        // An empty message copies silently.
        if (mes.isNotEmpty()) {
            SmartVCToastUtils.showSuccessShort(mes)
        }
    }
}
