/*
 * Holds a department's reminder state, with an optional countdown timer and an expiry time that is
 * zero by default.
 */
package cn.quadato.igs.module.meeting.data

import android.os.CountDownTimer

data class MeetUnitRemind(
    var deptId: String,
    var deptName: String,
    var countDownTimer: CountDownTimer? = null,
    var expireTime: Long = 0L
)
