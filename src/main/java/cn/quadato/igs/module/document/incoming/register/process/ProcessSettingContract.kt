/*
 * Pairs a view and a presenter for process settings. The presenter loads approval chain groups by
 * category and process definition id, and saves or removes settings passed as maps. The view shows
 * the chains and a boolean result.
 */
package cn.quadato.igs.module.document.incoming.register.process

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos

interface ProcessSettingContract {

    interface View: BaseView {
        fun showApprovalChains(approvalChains: List<ApprovalChainGroupEntityVos>)
        fun showResult(status:Boolean)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadApprovalChains(category: String, processDefinitionId: String)
        abstract fun saveProcessSetting(hashMap: HashMap<String, Any>)
        abstract fun removeProcessSetting(hashMap: HashMap<String, Any>)
    }
}
