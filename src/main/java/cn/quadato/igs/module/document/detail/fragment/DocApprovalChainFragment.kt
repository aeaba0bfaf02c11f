/*
 * A fragment that shows a document's approval chain as a list and lets the user change the
 * assignees of each node. On creation it reads the DocDetail passed through Args, takes its chain
 * groups as the working data and snapshots every assignee list into oldAssigneeList. Removing an
 * assignee, toggling a status, a contact-picker result and clearing groups all edit chains in
 * place and then call onResumeLazyLoad. That call asks the presenter to rebuild entities and the
 * display items, which come back through showItems. The bottom button enters edit mode on its
 * first press; the next press submits, and only a chain that differs from the snapshot and passes
 * validation is sent to presenter.saveChainGroups.
 */
package cn.quadato.igs.module.document.detail.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.extensions.showFragmentToast
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepAndUserParent
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.ApprovalChainEntity
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.module.document.data.DocAssigner
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocNodeType
import cn.quadato.igs.module.document.data.DocParallelAssigner
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalChainHintItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalChainNodeItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalChainPersonItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalChainPersonParallelBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalChainSubNodeItemBinder
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailActivity
import cn.quadato.igs.module.document.incoming.register.DocumentOrgServiceProvider
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity
import cn.quadato.igs.module.document.toUserInformation
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.getColorCompat
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Works as the contract view for DocApprovalChainPresenter and as a ScreenAutoTracker, giving
 * analytics a screen name and properties based on the source page and tab.
 */
class DocApprovalChainFragment : BaseMVPFragment<DocApproveChainContract.View, DocApprovalChainPresenter>(),
    DocApproveChainContract.View, ScreenAutoTracker {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): DocApprovalChainFragment {
            // The bundle should carry "tab", "from_document" and "key_enable_edit". onCreate reads
            // "tab" through arguments!!, so the arguments must not be null.
            return DocApprovalChainFragment().apply { arguments = args }
        }
    }

    /**
     * Supplies the business id used when saving and the businesses removed from the picker's
     * target organizations.
     */
    @Inject
    lateinit var userMe: UserMe

    /**
     * Receives the chosen and excluded departments before the contact picker opens, and is
     * registered as ContactPicker's service provider.
     */
    @Inject
    lateinit var documentOrgServiceProvider: DocumentOrgServiceProvider

    /**
     * Readable from outside but replaced only by refreshChains. All edits change these groups and
     * their tasks in place, and each edit is followed by a reload.
     */
    lateinit var chains: List<ApprovalChainGroupEntityVos>
        private set

    private lateinit var doc: DocDetail

    private lateinit var adapter: DocApprovalChainAdapter

    /**
     * Set when a node asks to add people and read by the 1001 picker result. Being lateinit, it
     * must be set before such a result arrives.
     */
    private lateinit var currentActivityId: String

    /**
     * Passed once to loadApprovalChain and then cleared, so only the load that follows a status
     * toggle sees true.
     */
    private var pendingRefresh: Boolean = false

    private var editEnabled: Boolean = false

    /**
     * Only tabs 1 and 9 show the edit button and trigger a reload on save. Tabs 9, 10, 11, 1 and 2
     * also choose the analytics names.
     */
    private var tabIndex: Int = -1

    /**
     * The default is overwritten in onCreate by the bundle value, which is null when the key is
     * absent.
     */
    private var fromDocument: String? = "others_path"

    private lateinit var btnModifyProcess: DrawableCenterTextView

    /**
     * Binders receive a lambda that reads this, so each bind sees the mode in effect at that
     * moment rather than the mode at registration.
     */
    val isEditEnabled: Boolean
        get() = editEnabled

    /**
     * Compares each task's live assigneeList with its oldAssigneeList snapshot: first by size,
     * then by looking up each assignee's id and comparing status. For example, old [A status "0"]
     * and new [A status "2"] give true. With the same ids and statuses in a different order, it
     * gives false.
     */
    private fun hasChainChanged(): Boolean {
        chains.forEach { group ->
            group.approvalChainTasks.forEach { entity ->
                entity.assigneeList.let { current ->
                    val originalCount = entity.oldAssigneeList.size
                    if (current.size != originalCount) return true
                    else {
                        current.forEach {
                            val original = entity.oldAssigneeList.find { original ->
                                original.id == it.id
                            }
                            // An id missing from the snapshot means someone was swapped in while
                            // the count stayed the same.
                            if (original == null || original.status != it.status) return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Rebuilds the list without removeId in every task whose activityId matches, not only the
     * first. A new list is assigned, so the snapshot in oldAssigneeList is left untouched for the
     * later comparison.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeAssignee(removeId: String, activityId: String) {
        chains.forEach { group ->
            group.approvalChainTasks.forEach { entity ->
                if (entity.activityId == activityId) {
                    entity.assigneeList = mutableListOf<DocAssigner>().apply {
                        entity.assigneeList.forEach {
                            if (it.id != removeId) {
                                add(it)
                            }
                        }
                    }
                }
            }
        }
        // Rebuilds entities and the display items from the edited chains.
        onResumeLazyLoad()
    }

    /**
     * Takes a fresh baseline for hasChainChanged. Each assigner is copied with copy(), because
     * updateAssigneeStatus changes status on the live objects in place; a baseline that shared
     * those objects would never show a status change.
     */
    private fun copyChains() {
        chains.forEach { group ->
            group.approvalChainTasks.forEach { entity ->
                entity.oldAssigneeList = mutableListOf<DocAssigner>().apply {
                    entity.assigneeList.forEach {
                        add(it.copy())
                    }
                }
            }
        }
    }

    private fun submitChain() {
        // With nothing changed, saving just leaves edit mode. updateModifyButton runs before the
        // toggle because it decides the style from the old value.
        if (!hasChainChanged()) {
            showFragmentToast("修改成功")
            updateModifyButton()
            editEnabled = !editEnabled
            adapter.notifyDataSetChanged()
        } else {
            val message = getValidationMessage()
            // An empty string from getValidationMessage means every required node has at least one
            // assignee.
            if (message.isNotEmpty()) {
                showFragmentToast(message)
                return
            } else {
                // Uses the id of the user's business whose orgId equals the document's createOrg,
                // falling back to getFirstBusinessA when none matches or the list is null.
                val currentBusinessId = userMe.userBusinessList?.find {
                    it.orgId == doc.createOrg
                }?.businessId ?: userMe.getFirstBusinessA()
                presenter.saveChainGroups(
                    chains, doc.processInstanceId,
                    doc.taskId,
                    currentBusinessId
                )
            }
        }
    }

    private fun isCurrentLastAssignee(): Boolean {
        // Before the first load, entities is empty, so nothing counts as the last assignee.
        if (entities.isEmpty()) return false
        entities.forEach {
            val current = it.assigneeList.find { assigner -> assigner.isCurrent }
            if (current != null) {
                // Returns true when the assignee marked current is the final assignee of the final
                // node. Only the first node holding a current assignee is checked; a final node
                // with no assignees yet (a new registration's later nodes) gives false.
                return entities.last().assigneeList.lastOrNull()?.id == current.id
            }
        }
        return false
    }

    /**
     * An empty accountId asks whether a whole node can be edited (the sub-node binder passes "").
     * Otherwise the question is about one assignee of that node. With no node holding a current
     * assignee, the answer is false.
     */
    private fun canEditAssignee(activityId: String, accountId: String): Boolean {
        if (entities.isEmpty()) return false
        val assignmentIndex = entities.indexOfFirst { it.activityId == activityId }
        var currentEntityIndex = -1
        // The loop keeps overwriting, so the last node that holds a current assignee is the one
        // used.
        entities.forEachIndexed { entityIndex, entity ->
            entity.assigneeList.find { it.isCurrent }?.also {
                currentEntityIndex = entityIndex
            }
        }
        if (currentEntityIndex != -1) {
            val currentEntity = entities[currentEntityIndex]
            if (DocNodeType.fromNodeType(currentEntity.activityId) == DocNodeType.CIRCLE) {
                // indexOfLast gives -1 when no node is isStateTwo, and then no node is skipped.
                val sendBackIndex = entities.indexOfLast { it.isStateTwo }
                entities.forEachIndexed { index, docApprovalChainEntity ->
                    if (index < sendBackIndex) {
                        // 回退节点及其后面的节点才可编辑
                        return@forEachIndexed
                    } else if (docApprovalChainEntity.activityId == activityId) {
                        // The node's own level can still be edited; an individual assignee only
                        // when the node is not isStateTwo. If the node is not found at or after
                        // sendBackIndex, the method ends at the final return false.
                        val editable = accountId.isEmpty() || !docApprovalChainEntity.isStateTwo
                        return editable
                    }
                }
            } else {
                if (accountId.isEmpty()) {
                    // A node is editable at or after the current node. With the current node at
                    // index 2, node 3 gives true and node 1 gives false; an unknown activityId
                    // gives -1 and so false.
                    return assignmentIndex >= currentEntityIndex
                } else {
                    // In a parallel node, an assignee found in the current node with a matching
                    // activityId is editable only while it is neither current nor done. If not
                    // found, the positional check below decides.
                    if (currentEntity.isParallelMultiAssignee) {
                        val currentAccount = currentEntity.assigneeList.find {
                            it.id == accountId && it.activityId == activityId
                        }
                        if (currentAccount != null) {
                            return !currentAccount.isCurrent && !currentAccount.isDone
                        }
                    }
                    // indexOfFirst returns -1 when the account is absent from the node.
                    // assignmentIndex is also -1 when activityId matches no node.
                    val nodeIndex = entities[assignmentIndex].assigneeList.indexOfFirst { it.id == accountId }
                    // Example: the current node is at index 2 with its current assignee at
                    // position 1. An account at position 3 of node 2 gives true; one at position 0
                    // gives false.
                    val currentIndex = currentEntity.assigneeList.indexOfFirst { it.isCurrent }
                    // Positions are compared by node index first, then by assignee index within
                    // the same node.
                    return assignmentIndex > currentEntityIndex ||
                        (assignmentIndex == currentEntityIndex && nodeIndex > currentIndex)
                }
            }
        }
        return false
    }

    /**
     * Request code 1001 is the one handled in onActivityResult, and maxCount is passed straight to
     * the picker payload.
     */
    private fun openContactPicker(chosen: List<String>?, excluded: List<DepartmentInformation>, maxCount: Int) {
        documentOrgServiceProvider.setDepartmentData(chosen, excluded)
        ContactPicker.setServiceProvider(documentOrgServiceProvider)
        Router.openChoose(
            ContactPlayLoad(ShowType.ME, SelectType.PEOPLE, maxCount, "收文登记编辑流程选人"),
            requireActivity(),
            1001
        )
    }

    private fun updateAssigneeStatus(id: String, activityId: String) {
        // The labeled run lets the return stop every loop after the first matching assignee is
        // flipped.
        run stop@{
            chains.forEach { group ->
                group.approvalChainTasks.forEach { entity ->
                    if (entity.activityId == activityId) {
                        entity.assigneeList.find { it.id == id }?.also {
                            // Toggles the assignee's status to "2" or "-2" depending on isAgreed.
                            // Even when no assignee matches, a refreshing reload still follows.
                            if (it.isAgreed) {
                                it.status = "2"
                            } else {
                                it.status = "-2"
                            }
                            return@stop
                        }
                    }
                }
            }
        }
        pendingRefresh = true
        onResumeLazyLoad()
    }

    /**
     * This reads the state before the toggle. If editing is off, it shows the "save" style and
     * turns off pull-to-refresh in the host, because editing is about to start.
     */
    private fun updateModifyButton() {
        if (!editEnabled) {
            btnModifyProcess.setBackgroundResource(R.drawable.common_bg_26_35b114_round_rect_radius_23)
            btnModifyProcess.setText("保存办理流程")
            btnModifyProcess.setTextColor(btnModifyProcess.getColorCompat(R.color.common_color_35b414))
            val saveIcon = resources.getDrawable(R.drawable.icon_ok_lc)
            btnModifyProcess.setDrawable(saveIcon)
            (activity as? DocNiZhiDetailActivity)?.updateScrollState(true, true)
            (activity as? DocInComingDetailActivity)?.setRefreshAndPagerEnabled(false, false)
        } else {
            // Leaving edit mode restores the "modify" style and gives the host activities their
            // scroll and refresh settings back.
            btnModifyProcess.setBackgroundResource(R.drawable.common_bg_26_e45b57_round_rect_radius_23)
            btnModifyProcess.setText("修改办理流程")
            btnModifyProcess.setTextColor(btnModifyProcess.getColorCompat(R.color.common_color_e45b57))
            val modifyIcon = resources.getDrawable(R.drawable.icon_edit_lc)
            btnModifyProcess.setDrawable(modifyIcon)
            (activity as? DocNiZhiDetailActivity)?.updateScrollState(false, false)
            (activity as? DocInComingDetailActivity)?.setRefreshAndPagerEnabled(true, true)
        }
    }

    /**
     * Only tasks that have a flow config whose nodeNameEn equals their activityId are checked. A
     * null flowConfigList gives "", and the first required node with no assignees returns the
     * message.
     */
    private fun getValidationMessage(): String {
        chains.forEach { group ->
            group.approvalChainTasks.forEach { chain ->
                doc.flowConfigList?.find { it.nodeNameEn == chain.activityId }?.also { config ->
                    if (config.isRequired && chain.assigneeList.size < 1) {
                        return "必选节点尚未选择办理人员，请添加人员后提交"
                    }
                }
            }
        }
        return ""
    }

    /**
     * Empties the assignees of every group except the first. The snapshot is kept, so a later
     * submit sees the change if those groups had anyone.
     */
    fun clearSubsequentGroups() {
        chains.forEachIndexed { groupIndex, group ->
            if (groupIndex != 0) {
                group.approvalChainTasks.forEach { entity ->
                    entity.assigneeList = emptyList()
                }
            }
        }
        onResumeLazyLoad()
    }

    /**
     * Uses doc, tabIndex and adapter, all set in onCreate, so this must run after onCreate.
     */
    override fun initViews(rootView: View) {
        btnModifyProcess = rootView.findViewById<DrawableCenterTextView>(R.id.btn_modify)
        // The first press only enters edit mode; the style switches before the flag so
        // updateModifyButton reads the old value.
        btnModifyProcess.clicks(untilDestroyScopeProvider).subscribe {
            if (!editEnabled) {
                updateModifyButton()
                editEnabled = !editEnabled
                adapter.notifyDataSetChanged()
            } else {
                submitChain()
            }
        }

        // The button card appears only with flow configs present, doc.state 1, a task key that is
        // not a ROUND node, and tab 1 or 9.
        val showModify = !doc.flowConfigList.isNullOrEmpty() && doc.state == 1 &&
            DocNodeType.fromNodeType(doc.taskDefinitionKey) != DocNodeType.ROUND
        rootView.findViewById<CardView>(R.id.card_bottom_btn_layout).setVisibleFlag(
            (tabIndex == 9 || tabIndex == 1) && showModify
        )

        // The presenter's items mix strings, groups, tasks and both assignee kinds; each class is
        // drawn by its own binder.
        adapter.register(String::class.java, DocApprovalChainHintItemBinder())
        adapter.register(ApprovalChainGroupEntityVos::class.java, DocApprovalChainNodeItemBinder())
        adapter.register(
            ApprovalChainEntity::class.java,
            DocApprovalChainSubNodeItemBinder(
                doc.flowConfigList,
                { isEditEnabled },
                { activityId, delayCommit, assigneeList, showMultiple ->
                    currentActivityId = activityId
                    // The node's current assignees go into the picker preselected, and those that
                    // are not editable are shown disabled.
                    val excludeList = ArrayList<DepAndUserParent>().apply {
                        assigneeList.forEach {
                            add(it.toUserInformation().apply {
                                select = true
                                disabled = !it.isEditable
                            })
                        }
                    }
                    // preselect the node's current assignees in the picker
                    ContactPicker.setDepartments(ContactPicker.run { excludeList.filterIsInstance<UserInformation>().flattenToContactDepartments() })
                    // organizations whose departments are offered in the picker
                    var targetIds = doc.signatureFlowDeptList?.map { it.deptId } ?: emptyList()
                    // Target organizations: without signature departments, tab 1 uses createOrg,
                    // tab 9 uses receivingOrgan and other tabs leave the list empty. With them,
                    // the "登记办理" source uses receivingOrgan only, and any other source removes the
                    // user's getBusinessDs() from the list.
                    if (targetIds.isEmpty()) {
                        when(tabIndex) {
                            1 -> {
                                targetIds = listOf(doc.createOrg)
                            }
                            9 -> {
                                targetIds = listOf(doc.receivingOrgan)
                            }
                        }
                    } else {
                        if (fromDocument == "登记办理") {
                            targetIds = listOf(doc.receivingOrgan)
                        } else {
                            targetIds = targetIds.minus(userMe.getBusinessDs())
                        }
                    }
                    // The status filter passed to the presenter is "2,3" when several people may
                    // be chosen and "3" otherwise.
                    if (showMultiple) {
                        presenter.updateChainStatus(targetIds, "2,3", delayCommit)
                    } else {
                        presenter.updateChainStatus(targetIds, "3", delayCommit)
                    }
                },
                {
                    // Node-level check, hence the empty accountId.
                    canEditAssignee(it, "")
                }
            )
        )
        // Plain and parallel assignees share the same remove, toggle, edit-check and last-assignee
        // callbacks.
        adapter.register(
            DocAssigner::class.java,
            DocApprovalChainPersonItemBinder(
                doc,
                { isEditEnabled },
                { id, activityId ->
                    removeAssignee(id, activityId)
                },
                { id, activityId ->
                    updateAssigneeStatus(id, activityId)
                },
                { id, accountId ->
                    canEditAssignee(id, accountId)
                },
                { isCurrentLastAssignee() }
            )
        )
        adapter.register(
            DocParallelAssigner::class.java,
            DocApprovalChainPersonParallelBinder(
                doc,
                { isEditEnabled },
                { id, activityId ->
                    removeAssignee(id, activityId)
                },
                { id, activityId ->
                    updateAssigneeStatus(id, activityId)
                },
                { id, accountId ->
                    canEditAssignee(id, accountId)
                },
                { isCurrentLastAssignee() }
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.document_fragment_approval_chain

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so userMe and the org provider are set before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter holds the items list itself, so showItems only changes that list's contents
        // and then notifies.
        adapter = DocApprovalChainAdapter(items, requireContext())
        doc = Args.get(requireActivity(), "oa_document") as DocDetail
        chains = doc.approvalChainGroupEntityVos
        // The snapshot must be taken before any edit, or hasChainChanged has no baseline to
        // compare against.
        copyChains()
        tabIndex = arguments!!.getInt("tab", -1)
        fromDocument = arguments?.getString("from_document")
        editEnabled = arguments?.getBoolean("key_enable_edit", false) ?: false
    }

    private val items: MutableList<Any> = ArrayList()

    /**
     * Rebuilt by each load. canEditAssignee and isCurrentLastAssignee read it and return false
     * while it is empty.
     */
    private var entities: List<ApprovalChainEntity> = ArrayList()

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // view is torn down.
        rootView?.findViewById<RecyclerView>(R.id.rvContent)?.setAdapter(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvContent).apply {
            // The left side is the RecyclerView's adapter; the qualified right side is the
            // fragment's own adapter field.
            adapter = this@DocApprovalChainFragment.adapter
        }
    }

    override fun isLazyLoadDisabled(): Boolean {
        return false
    }

    override fun onResumeLazyLoad() {
        // Entities are rebuilt first, so the edit checks match the chains that are about to be
        // displayed.
        entities = presenter.buildChainEntities(chains, untilDestroyScopeProvider)
        presenter.loadApprovalChain(pendingRefresh, doc, chains, untilDestroyScopeProvider)
        pendingRefresh = false
    }

    override fun onRetry() {
        onResumeLazyLoad()
    }

    /**
     * Replaces the working chains, leaves edit mode and takes a new snapshot before reloading.
     */
    fun refreshChains(newChains: List<ApprovalChainGroupEntityVos>) {
        Timber.d("DocApprovalChainFragment refresh")
        chains = newChains
        updateModifyButton()
        editEnabled = false
        copyChains()
        onResumeLazyLoad()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        adapter.notifyDataSetChanged()
        // An empty list shows the placeholder instead of the content.
        if (shouldShowErrorView()) showPlaceholder() else showContent()
    }

    /**
     * Chooses the analytics screen name from the source page and tab; unknown sources get the
     * source name plus a fixed suffix.
     */
    override fun getScreenUrl(): String {
        fromDocument ?: return fromDocument + "==办理流程"
        return when (fromDocument) {
            "doc_sw_home" -> when (tabIndex) {
                9 -> "公文.收文管理.收文办理.待处理详情页"
                10 -> "公文.收文管理.收文办理.已处理详情页"
                11 -> "公文.收文管理.收文办理.已完结详情页"
                else -> "公文.收文管理.收文办理.待实施详情页"
            }
            "others_path", "doc_home" -> if (doc.isOutbound) {
                "公文.公文拟制.待处理详情页"
            } else {
                "公文.收文管理.收文办理.待处理详情页"
            }
            "doc_nizhi_home" -> when (tabIndex) {
                1 -> "公文.公文拟制.待处理详情页"
                2 -> "公文.公文拟制.已处理详情页"
                else -> "公文.公文拟制.已完结详情页"
            }
            else -> fromDocument + "==办理流程"
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        fromDocument ?: return buildScreenProperties(screen_name = fromDocument + "==办理流程")
        return when (fromDocument) {
            "doc_sw_home" -> when (tabIndex) {
                9 -> buildScreenProperties(
                    "公文.收文管理.收文办理.待处理详情页.办理流程", "公文.收文管理.收文办理.待处理详情页"
                )
                10 -> buildScreenProperties(
                    "公文.收文管理.收文办理.已处理详情页.办理流程",
                    "公文.收文管理.收文办理.已处理详情页"
                )
                11 -> buildScreenProperties(
                    "公文.收文管理.收文办理.已完结详情页.办理流程",
                    "公文.收文管理.收文办理.已完结详情页"
                )
                else -> buildScreenProperties("公文.收文管理.收文办理.待实施详情页.办理流程", "公文.收文管理.收文办理.待实施详情页")
            }
            "others_path", "doc_home" -> if (doc.isOutbound) {
                buildScreenProperties(
                    "公文.公文拟制待处理详情页.办理流程",
                    "公文.公文拟制.待处理详情页"
                )
            } else {
                buildScreenProperties(
                    "公文.收文管理.收文办理.待处理详情页.办理流程",
                    "公文.收文管理.收文办理.待处理详情页"
                )
            }
            "doc_nizhi_home" -> when (tabIndex) {
                1 -> buildScreenProperties(
                    "公文.公文拟制待处理详情页.办理流程",
                    "公文.公文拟制.待处理详情页"
                )
                2 -> buildScreenProperties(
                    "公文.公文拟制已处理详情页.办理流程",
                    "公文.公文拟制.已处理详情页"
                )
                else -> buildScreenProperties(
                    "公文.公文拟制.已完结详情页.办理流程",
                    "公文.公文拟制.已完结详情页"
                )
            }
            else -> buildScreenProperties(screen_name = fromDocument + "==办理流程")
        }
    }

    override fun showDepartments(
        departments: List<DepartmentInformation>,
        maxCount: Int
    ) {
        // Nothing is preselected; the presenter's departments are passed as the excluded list.
        openContactPicker(null, departments, maxCount)
    }

    override fun hideProgressDialog() {
        // Shows the error view only when there are no items.
        if (shouldShowErrorView()) {
            showErrorView()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Rebuilds the current node's list in the picker's order. Existing assigners keep
                // their object and status, new people get status "0", and anyone left out is
                // dropped. For example, [A status "2", B] with picks [A, C] becomes [A status "2",
                // C status "0"].
                1001 -> {
                    val users = ContactPicker.getMergeUser()
                    val assigners = ArrayList<DocAssigner>()
                    run stop@{
                        chains.forEach { group ->
                            group.approvalChainTasks.forEach { entity ->
                                if (entity.activityId == currentActivityId) {
                                    users.forEach {
                                        entity.assigneeList.find { assigner ->
                                            assigner.id == it.recordId
                                        }?.also { assigner ->
                                            assigners.add(assigner)
                                        } ?: assigners.add(DocAssigner(
                                            it.avatar,
                                            status = "0",
                                            userId = it.recordId,
                                            userName = it.userName,
                                            businessId = if (it.userBusinessList!!.isNotEmpty()) {
                                                // New assignees take their first business id, or ""
                                                // when they have none.
                                                it.userBusinessList!![0].businessId
                                            } else {
                                                ""
                                            },
                                            userBusinessList = it.userBusinessList,
                                            activityId = currentActivityId
                                        ))
                                    }
                                    entity.assigneeList = assigners
                                    // Only the first task with a matching activityId is replaced.
                                    return@stop
                                }
                            }
                        }
                    }
                    onResumeLazyLoad()
                }
            }
        }
    }

    override fun shouldShowErrorView(): Boolean {
        // True only while there is nothing to show.
        return items.isEmpty()
    }

    override fun setLoading(loading: Boolean) {
        // Only true has an effect: it shows the same toast as an unchanged submit and asks the
        // host activity for tab 1 or 9 to reload the document.
        if (loading) {
            showFragmentToast("修改成功")
            when (tabIndex) {
                1 -> {
                    (activity as? DocNiZhiDetailActivity)?.loadDocument()
                }
                9 -> {
                    (activity as? DocInComingDetailActivity)?.loadDetail()
                }
            }
        }
    }
}
