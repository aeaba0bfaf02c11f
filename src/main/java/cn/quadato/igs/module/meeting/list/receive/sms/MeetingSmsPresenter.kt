/*
 * Sends SMS reminders for a meeting to the chosen orgs through MeetingRepo, with a loading state
 * shown on the view, and passes the result orgs back to the view. Error code 5006 gets its own
 * view callback; every other error goes to the shared errorHandler.
 */
package cn.quadato.igs.module.meeting.list.receive.sms

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.meeting.MeetingRepo
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class MeetingSmsPresenter @Inject constructor(
    view: MeetRemindContract.View,
    val repo: MeetingRepo
) : MeetRemindContract.Presenter<MeetRemindContract.View>(view) {

    override fun loadRemindOrgs(
        meetingId: String,
        orgIds: List<String>,
        isSms: Boolean,
        scopeProvider: ScopeProvider
    ) {
        val orgList = repo.sendSmsToOrgs(meetingId, orgIds, isSms).withFlowableLoading(view)
        // Disposal is bound to the caller's scope, so no result reaches a view whose scope has
        // ended.
        orgList.autoDispose(scopeProvider)
            .subscribe(
                { orgs ->
                    view?.showRemindOrgs(orgs)
                },
                { e ->
                    (e as? ApiException)?.let {
                        // Here the view gets the orgIds that were requested, since the failed call
                        // returned no list.
                        if (it.code == 5006) {
                            view?.showRemindNotAllowed(orgIds)
                            return@subscribe
                        }
                    }
                    errorHandler(e)
                })
    }
}
