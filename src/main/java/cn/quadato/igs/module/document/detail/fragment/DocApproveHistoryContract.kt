/*
 * Pairs an approval-history view that only receives HistoryOfExecution lists to display with a
 * presenter that loads them under a caller-supplied ScopeProvider.
 */
package cn.quadato.igs.module.document.detail.fragment

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.document.data.HistoryOfExecution
import com.uber.autodispose.ScopeProvider

interface DocApproveHistoryContract {
    interface View:BaseView{
        fun showHistories(items:List<HistoryOfExecution>)
    }
    abstract class Presenter<T:View> constructor(view:T):BasePresenter<View>(view){
        abstract fun loadHistories(items:List<HistoryOfExecution>,scopeProvider: ScopeProvider)

    }
}
