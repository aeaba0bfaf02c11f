package com.caldavio.smartvm.business.enums

enum class NotificationDialogEnum{
    /**
     * Ordering defines ordinals; append new entries to keep existing ordinals stable.
     */
    CONFIRM_TEXT,//确认文案
    FINISH_MEETING,//结束会议
    MEETING_OVER,//会议结束
    FINISH_SCREEN_SHARE,//结束共享
    SCREEN_RECORD_DIALOG,//"手机提示,是否同意本次录制?"
    FINSH_RECORD, //"结束录制"
    STORAGE_INSUFFICIENT//"存储空间不足(%s)，提前结束录制"
}
