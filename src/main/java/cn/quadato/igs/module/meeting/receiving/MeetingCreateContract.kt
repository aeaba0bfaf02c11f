/*
 * Declares the contract for creating or editing a meeting. The presenter's one operation,
 * submitMeeting, takes a payload and a lifecycle scope. The view exposes callbacks for the update
 * result, department data, upload and loading state, the loaded meeting detail and the save
 * button's enabled state.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.meeting.data.MeetingCreatePayload
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.data.MeetingEditUpdateRes

import com.uber.autodispose.ScopeProvider

interface MeetingCreateContract {

    interface View : BaseView {
        fun onMeetingUpdated(
            response: MeetingEditUpdateRes,
        )

        fun showDepartments(
            departments: List<DepartmentInformation>,
            names: List<String>,
        )

        fun onUploadStateChanged(uploading: Boolean)

        fun showDepartmentList(data: List<Department>)

        fun setLoading(loading: Boolean)

        fun showMeetingDetail(meeting: MeetingDetail)

        fun setSaveEnabled(enabled: Boolean)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun submitMeeting(
            meeting: MeetingCreatePayload,
            scopeProvider: ScopeProvider,
        )
    }

}
