/*
 * A presenter for the approval-chain screen that turns grouped chain data into a flat list of
 * rows, saves edited chains and maps org ids to departments through DocumentRepo.
 * loadApprovalChain passes the groups through flattenApprovalChain on the schedulers from
 * applyFlowableSchedulers, shows loading while it runs and delivers the rows to showItems, with
 * errors going to errorHandler. saveChainGroups and updateChainStatus subscribe under
 * view!!.scopeProvider, so view must be non-null when either is called. buildChainEntities returns
 * the raw tasks without any filtering.
 */
package cn.quadato.igs.module.document.detail.fragment

import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.ApprovalChainEntity
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocParallelAssigner

import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose

import io.reactivex.Flowable

import javax.inject.Inject

class DocApprovalChainPresenter @Inject constructor(
    private val documentRepo: DocumentRepo,
    view: DocApproveChainContract.View,
    private val schedulersProvider: SchedulersProvider
) : DocApproveChainContract.Presenter<DocApproveChainContract.View>(
    view
) {
    /**
     * For each group, adds the group itself, then handles each task whose hide is exactly "false".
     * The task row is added unless its sort is "1". Parallel multi-assignee tasks then add one
     * DocParallelAssigner bundling all their assignees, and other tasks add each assignee as a
     * separate row. Example: a group with an ordinary sort "1" task of two assignees and a
     * parallel sort "2" task of three gives [group, a1, a2, task2, DocParallelAssigner(3)].
     */
    private fun flattenApprovalChain(items: List<ApprovalChainGroupEntityVos>) =
        mutableListOf<Any>().apply {
            items.forEach { groupEntity ->
                add(groupEntity)
                groupEntity.approvalChainTasks
                    .filter { it.hide == "false" }
                    .forEach { entity ->
                        if (entity.sort != "1") {
                            add(entity)
                        }
                        if (entity.isParallelMultiAssignee) {// 会签 或者 多选单发
                            // A task in state "2" becomes "1" if any assignee has status "1",
                            // otherwise it stays "2". A task in state "0" stays "0" if any
                            // assignee is "0" or "-1", becomes "-2" if one is "-2", and otherwise
                            // stays "0". Any other state passes through unchanged. Example: state
                            // "0" with assignee statuses ["-2", "3"] gives "-2".
                            var state = if (entity.state == "2") {
                                val firstDoingAssigner =
                                    entity.assigneeList.firstOrNull { it.status == "1" }
                                if (firstDoingAssigner == null) {
                                    "2"
                                } else {
                                    "1"
                                }
                            } else if (entity.state == "0") {
                                val firstDoingAssigner =
                                    entity.assigneeList.firstOrNull { it.status == "0" || it.status == "-1" }
                                if (firstDoingAssigner == null) {
                                    val awaitAssigner =
                                        entity.assigneeList.firstOrNull { it.status == "-2" }
                                    if (awaitAssigner == null) {
                                        "0"
                                    } else {
                                        "-2"
                                    }
                                } else {
                                    "0"
                                }
                            } else {
                                entity.state
                            }
                            // An empty assignee list adds no bundle, so such a task shows only its
                            // own row, or nothing at all when its sort is "1".
                            if (entity.assigneeList.isNotEmpty()) {
                                // Stamps the task's activityId onto each assignee object in place
                                // before the list is handed to the bundle.
                                entity.assigneeList.forEach {
                                    it.activityId = entity.activityId
                                }
                                add(
                                    DocParallelAssigner(
                                        entity.assigneeList,
                                        state,
                                        false, entity.taskName, entity.activityId
                                    )
                                )
                            }
                        } else if (entity.assigneeList.isNotEmpty()) {
                            // The same activityId stamping as in the parallel branch, but here the
                            // assignees are added as individual rows.
                            entity.assigneeList.forEach {
                                it.activityId = entity.activityId
                            }
                            addAll(entity.assigneeList)
                        }
                    }
            }
        }

    /**
     * The Boolean from saveApprovalChain is passed straight to setLoading.
     */
    private fun handleSubmitResult(presenter: DocApprovalChainPresenter, result: Boolean) {
        presenter.view?.setLoading(result)
    }

    private fun handleSubmitError(presenter: DocApprovalChainPresenter, throwable: Throwable) {
        presenter.view?.showError(throwable.localizedMessage)
    }

    private fun handleOrgMappingResult(
        presenter: DocApprovalChainPresenter,
        toast: Int,
        mappedOrgs: List<DepartmentInformation>
    ) {
        presenter.view?.showDepartments(mappedOrgs, toast)
    }

    private fun handleOrgMappingError(
        presenter: DocApprovalChainPresenter,
        throwable: Throwable
    ) {
        // Passes org-mapping errors to errorHandler.
        dispatchError(presenter.errorHandler, throwable)
    }

    private fun dispatchError(errorHandler: ((Throwable) -> Unit), throwable: Throwable) {
        errorHandler(throwable)
    }

    private fun showApprovalChain(presenter: DocApprovalChainPresenter, items: List<Any>) {
        presenter.view?.showItems(items)
    }

    override fun loadDocChain(
        processInstanceId: String,
        processDefinitionId: String,
        scopeProvider: ScopeProvider
    ) {

    }

    override fun loadApprovalChain(
        docType: Boolean,
        doc1: DocDetail,
        approvalChainGroupEntityVos: List<ApprovalChainGroupEntityVos>,
        scopeProvider: ScopeProvider
    ) {
        // Wrapping the list in a single-item Flowable lets the flattening run on the scheduled
        // thread, with loading shown around it and the subscription ended by scopeProvider.
        Flowable.just(approvalChainGroupEntityVos)
            // 扁平化,统一到一个item里
            .map {
                flattenApprovalChain(it)
            }.applyFlowableSchedulers(schedulersProvider)
            .withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe(
                { showApprovalChain(this, it) },
                { dispatchError(errorHandler, it) })
    }

    override fun saveChainGroups(
        entities: List<ApprovalChainGroupEntityVos>,
        processInstanceId: String,
        taskId: String,
        assignee: String
    ) {
        // Disposal is tied to the view's own scopeProvider rather than a passed-in scope, so the
        // view must be attached at call time.
        documentRepo.saveApprovalChain(entities, processInstanceId, taskId, assignee)
            .withFlowableLoading(
                view
            )
            .autoDispose(view!!.scopeProvider)
            .subscribe({ handleSubmitResult(this, it) }, { handleSubmitError(this, it) })
    }

    override fun updateChainStatus(ids: List<String>, mappingType: String, toast: Int) {
        // Maps the ids to associated orgs of mappingType, without their departments; the toast value is
        // passed through to showDepartments unchanged.
        documentRepo.fetchAssociatedOrgs(
            ApprovalChain.DocAssociatedOrgReq(
                isHasDept = false, mappingType = mappingType,
                orgIdList = ids
            )
        ).withFlowableLoading(view).autoDispose(view!!.scopeProvider).subscribe({
            handleOrgMappingResult(this, toast, it)
        }, {
            // Save failures go to showError, but mapping failures take the errorHandler path
            // instead.
            handleOrgMappingError(this, it)
        })
    }

    override fun buildChainEntities(
        approvalChainGroupEntityVos: List<ApprovalChainGroupEntityVos>,
        scopeProvider: ScopeProvider
    ): List<ApprovalChainEntity> {
        // Returns every task of every group in group order, including the hidden tasks and sort
        // "1" tasks that flattenApprovalChain leaves out.
        return mutableListOf<ApprovalChainEntity>().apply {
            approvalChainGroupEntityVos.forEach {
                this.addAll(it.approvalChainTasks)
            }
        }
    }
}
