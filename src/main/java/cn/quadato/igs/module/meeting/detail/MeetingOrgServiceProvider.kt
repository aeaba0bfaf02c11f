/*
 * Implements MeOrgServiceProvider by passing department requests straight to
 * MeetingRepo.loadDepartments, and stores a meeting id given through setMeetingId.
 */
package cn.quadato.igs.module.meeting.detail

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.service.MeOrgServiceProvider

import io.reactivex.Flowable

import javax.inject.Inject

class MeetingOrgServiceProvider
@Inject
constructor(
    private val meetingRepo: MeetingRepo
) : MeOrgServiceProvider {
    // Null until setMeetingId is called.
    private var meetingId: String? = null

    override fun getDepartments(): Flowable<List<Department>> {
        return meetingRepo.loadDepartments()
    }

    fun setMeetingId(id: String) {
        meetingId = id
    }
}
