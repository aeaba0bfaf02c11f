/*
 * Loads the external persons of a meeting from MeetingRepo, numbers them from 1 in list order and
 * passes them to the view. The stream shows the view's loading state while it runs and is disposed
 * with the view's scope. Failures are reported through showMessage3.
 */
package cn.quadato.igs.module.meeting.list.out

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.data.OutPerson
import cn.quadato.igs.module.meeting.list.ListContract
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class OutPersonPresenter @Inject constructor(view: ListContract.OutPersonView,
                                             private val meetingRepo: MeetingRepo) : ListContract.OutPersonPresenter<ListContract.OutPersonView>(view) {

    /**
     * 给人员序号
     */
    private fun numberItems(data: List<OutPerson>): List<OutPerson>{
        // Each item is changed in place and the same list is returned, so the number follows the
        // list position: the third person gets 3.
        for ((index, outPerson) in data.withIndex()) {
            outPerson.index = index + 1
        }
        return data
    }

    override fun loadOutPersons(meetID: String) {
        meetingRepo.loadOutPersons(meetID)
                .map { numberItems(it) }
                .withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable<List<OutPerson>>(view!!.scopeProvider))
                .subscribe({
                    view?.showOutPersons(it)
                }, {
                    // An ApiException carries its own message to display; any other error falls
                    // back to localizedMessage.
                    if (it is  ApiException){
                        view?.showMessage3(it.message)
                    }else{
                        view?.showMessage3(it.localizedMessage)
                    }
                })
    }
}
