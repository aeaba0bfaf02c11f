package com.caldavio.smartvm.business.bean.vo

/**
 * The live (CDN push) task of a NetEase anchor: where it pushes, its task id and status, and the
 * anchors mixed into it, in the order they joined.
 */
class LiveStreamTaskRecorder(var pushUlr: String, var anchorUid: Long) {
    var taskId: String = ""
    var liveStatus: String = ""
    var focusAnchorUid: Long = 0L
    var anchorUids: LinkedHashSet<Long>? = LinkedHashSet()

    fun addUser(uid: Long) {
        anchorUids?.add(uid)
    }

    fun removeUser(uid: Long) {
        anchorUids?.remove(uid)
    }
}
