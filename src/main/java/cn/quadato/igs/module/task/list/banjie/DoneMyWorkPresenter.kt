package cn.quadato.igs.module.task.list.banjie

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.task.TaskRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class DoneMyWorkPresenter @Inject constructor(view: DoneWorkContract.View,
                                              private val taskRepo: TaskRepo) :
    DoneWorkContract.Presenter<DoneWorkContract.View>(view) {

    /**
     * Results are dropped once the scope ends; errors without a message show the exception itself.
     */
    override fun loadPage(scopeProvider: ScopeProvider, page: Int) {
        // status = 1 selects this list's category of done tasks.
        taskRepo.getTaskPageByStatus(page, status = 1)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ pageData ->
                view?.showPageData(pageData, page)
            }, { e ->
                view?.showError(e.message ?: e.toString())
            })
    }

}
