/*
 * Supplies the workbench with the video-meeting unread count: observeUnreadMap takes the
 * repository's loadVideoUnRead stream and wraps each emitted count in a one-entry map under the
 * key "video_meeting"; init and destroy do nothing.
 */
package cn.quadato.igs.module.meeting

import android.content.Context
import cn.quadato.igs.module.meeting.di.MeetingComponentHolder
import cn.quadato.igs.service.WorkbenchUnreadServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.Flowable

/**
 * The video meetings not yet ended that the user attends.
 */
@Route(path = "/video_meeting/service/unread")
class MeetingVideoUnReadProvider : WorkbenchUnreadServiceProvider {

    override fun observeUnreadMap(): Flowable<HashMap<String, Int>> {
        return MeetingComponentHolder.meetingComponent.getMeetingRepo().loadVideoUnRead().map {
            hashMapOf("video_meeting" to it)
        }
    }

    override fun init(context: Context?) {}

    override fun destroy() {}
}
