/*
 * Event carrying a notify status; postUnRead sends it through EventManager.
 */
package cn.quadato.igs.module.timeline

import cn.quadato.igs.module.timeline.data.TimelineNotifyStatus

class TimelineEventUnRead(unReadStatusResult: TimelineNotifyStatus) {

    val status = unReadStatusResult
}
