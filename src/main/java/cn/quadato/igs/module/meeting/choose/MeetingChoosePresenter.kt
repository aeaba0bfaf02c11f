/*
 * Loads one page of choosable meetings from MeetingRepo, showing loading on the view while it
 * runs. It hands the page back to the view with the requested page number; errors go to
 * errorHandler.
 */
package cn.quadato.igs.module.meeting.choose

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.meeting.MeetingRepo
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class MeetingChoosePresenter @Inject constructor(
    view: MeetingChooseContract.View,
    private val repo: MeetingRepo,
) : MeetingChooseContract.Presenter<MeetingChooseContract.View>(view) {

    override fun loadMeetings(page: Int) {
        repo.loadChooseMeetings(page)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ view?.showMeetings(it, page) }, errorHandler)
    }
}
