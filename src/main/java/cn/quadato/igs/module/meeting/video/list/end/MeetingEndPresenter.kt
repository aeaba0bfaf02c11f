/*
 * Loads pages of ended video meetings for a VideoMeetingEndView through MeetingRepo. Each request
 * is tied to the given lifecycle scope, so its callbacks stop once that scope ends.
 */
package cn.quadato.igs.module.meeting.video.list.end

import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.MeetingSAManager
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract.VideoMeetingEndPresenter
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract.VideoMeetingEndView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject

class MeetingEndPresenter @Inject constructor(
        view: VideoMeetingEndView, private val meetingRepo: MeetingRepo
) : VideoMeetingEndPresenter<VideoMeetingEndView>(view) {

    override fun loadEndPage(page: Int, provide: AndroidLifecycleScopeProvider) {
        // This is the same call as the agenda presenter makes, but with selector "1". The page
        // number is passed through unchanged so that showPage can tell a first page from a later
        // one.
        meetingRepo.loadVideoList("1", page)
                .`as`(AutoDispose.autoDisposable(provide))
                .subscribe({
                    view?.hideLoading()
                    // On success, hideLoading always runs before showPage.
                    view?.showPage(it, page)
                }, {
                    // Every failure is tracked before the message reaches showLoadError, which
                    // chooses between a message and the error view.
                    MeetingSAManager.trackConferenceListFailed()
                    view?.hideLoading()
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
}
