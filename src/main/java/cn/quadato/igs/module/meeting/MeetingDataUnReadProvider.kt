package cn.quadato.igs.module.meeting

import android.content.Context
import cn.quadato.igs.module.meeting.di.MeetingComponentHolder
import cn.quadato.igs.service.WorkbenchUnreadServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.Flowable

/**
 * The offline meetings' unread counts: to receive ("open"), ended ("over") and to report
 * attendees for ("reporter").
 */
@Route(path = "/data_meeting/service/unread")
class MeetingDataUnReadProvider : WorkbenchUnreadServiceProvider {

    override fun observeUnreadMap(): Flowable<HashMap<String, Int>> {
        return MeetingComponentHolder.meetingComponent.getMeetingRepo().loadUnRead().map {
            hashMapOf("open" to it.todo, "over" to it.over, "reporter" to it.report)
        }
    }

    override fun init(context: Context?) {}

    override fun destroy() {}
}
