package cn.quadato.igs.module.meeting.choose

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.meeting.data.MeetingChooseRes

/**
 * Pairs the choose view, which receives a page of meetings together with the page number that was
 * asked for, with a presenter that loads a given page.
 */
interface MeetingChooseContract {

    interface View : BaseView {
        fun showMeetings(page: ApiPage<MeetingChooseRes>, reqPage: Int)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadMeetings(page: Int)
    }
}
