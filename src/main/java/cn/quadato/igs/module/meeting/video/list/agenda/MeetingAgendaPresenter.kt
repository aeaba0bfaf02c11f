/*
 * Loads and acts on the agenda list of video meetings for a VideoMeetingAgendaView. Each
 * repository request is bound to the caller's lifecycle scope by AutoDispose. Each request ends
 * with hideLoading, followed by either page data or an error message on the view. A status refresh
 * shows the loading indicator and then hands the user id to VideoMeetingManager.
 */
package cn.quadato.igs.module.meeting.video.list.agenda

import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.MeetingSAManager
import cn.quadato.igs.module.meeting.VideoMeetingManager
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract.VideoMeetingAgendaPresenter
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract.VideoMeetingAgendaView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject

class MeetingAgendaPresenter @Inject constructor(
        view: VideoMeetingAgendaView, private val meetingRepo: MeetingRepo
) : VideoMeetingAgendaPresenter<VideoMeetingAgendaView>(view) {

    override fun refreshAgenda(userId: String) {
        view?.showLoading()
        VideoMeetingManager.queryMeetingStatus(userId)
    }

    override fun loadAgendaPage(page: Int, provide: AndroidLifecycleScopeProvider) {
        // This passes the list selector "0" with the requested page, and the ended-meetings
        // presenter makes the same call with "1". Disposal through the provider stops both
        // callbacks once the scope ends, so the view is not touched afterwards.
        meetingRepo.loadVideoList("0", page)
                .`as`(AutoDispose.autoDisposable(provide))
                .subscribe({
                    view?.hideLoading()
                    view?.showPage(it, page)
                }, {
                    MeetingSAManager.trackConferenceListFailed()
                    view?.hideLoading()
                    // An ApiException supplies its own message, and any other error falls back to
                    // its localized message, which may be null.
                    when (it) {
                        is ApiException -> {
                            view?.showLoadError(it.message)
                        }
                        else -> {
                            view?.showLoadError(it.localizedMessage)
                        }
                    }
                })
    }

    /**
     * Reports the result as an ended meeting.
     */
    override fun finishVideo(meetID: String, provide: AndroidLifecycleScopeProvider) {
        meetingRepo.finishVideo(meetID)
                .`as`(AutoDispose.autoDisposable(provide))
                .subscribe({
                    view?.hideLoading()
                    view?.showMeetingEnded(it)
                }, {
                    view?.hideLoading()
                    // Unlike the page loads, a failure here is not tracked. Only ApiException
                    // messages reach showLoadError, and every other error goes to errorHandler
                    // instead.
                    when (it) {
                        is ApiException -> {
                            view?.showLoadError(it.message)
                        }
                        else -> {
                            errorHandler(it)
                        }
                    }
                })
    }
}
