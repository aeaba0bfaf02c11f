/*
 * Callback pair that reports a confirm or cancel, tagged with which notification dialog.
 */
package com.caldavio.smartvm.business.view.dialog.listener

import com.caldavio.smartvm.business.enums.NotificationDialogEnum

interface VideoMeetingDialogListener {
    fun onConfirm(what: NotificationDialogEnum)
    fun onCancel(what: NotificationDialogEnum)
}
