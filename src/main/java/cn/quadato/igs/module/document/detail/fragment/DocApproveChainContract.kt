/*
 * Declares the contract between an approval-chain view and its presenter. The presenter loads or
 * builds chain data from a DocDetail and local groups, saves group edits and updates node status.
 * The view receives item lists, department lists tagged by an int type, and a loading flag.
 */
package cn.quadato.igs.module.document.detail.fragment

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.document.data.ApprovalChainEntity
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.module.document.data.DocDetail
import com.uber.autodispose.ScopeProvider

interface DocApproveChainContract {

    interface View : BaseView {
        fun showItems(items: List<Any>)

        fun showDepartments(departments: List<DepartmentInformation>,type:Int)

        fun setLoading(loading: Boolean)
    }

    /**
     * T narrows the constructor argument, but the base presenter is typed with the plain View
     * interface.
     */
    abstract class Presenter<T : View> constructor(view: T) : BasePresenter<View>(view) {
        abstract fun loadApprovalChain(forceLoad:Boolean,bean:DocDetail,localData:List<ApprovalChainGroupEntityVos>,scopeProvider: ScopeProvider)

        abstract fun saveChainGroups(items: List<ApprovalChainGroupEntityVos>, modifyType: String, docId: String, procId: String)

        abstract fun loadDocChain(docid: String, procId: String,scopeProvider: ScopeProvider)

        abstract fun updateChainStatus(items: List<String>, nodeInfoId: String, nodeOperType: Int)

        abstract fun buildChainEntities(items: List<ApprovalChainGroupEntityVos>,scopeProvider: ScopeProvider):List<ApprovalChainEntity>

    }
}
