/*
 * Predicate that is true only when the given record id equals the wrapped local file's id.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.common.data.LocalFileWrapper

internal class MeetingCreateActivityBindViewDeleteClosure1x1x1(private val wrapper: LocalFileWrapper) : (String) -> Boolean {
    override fun invoke(recordId: String): Boolean {
        return recordId == wrapper.localFile.id
    }
}
