/*
 * Lets the user set up the approval chain for a document, either registering an existing incoming
 * document or starting a new draft when the request carries no document. onCreate injects
 * dependencies and the routed request, wires the buttons, then asks the presenter for approval
 * chains. The presenter answers through showApprovalChains, which makes the current user the first
 * assignee, stores a DocDetail in Args and shows a DocApprovalChainFragment. Confirm checks
 * required nodes, builds a submission map and hands it to the presenter, which reports back
 * through showResult. The isFirstSubmit and submitted flags are shared between the confirm handler
 * and showResult.
 */
package cn.quadato.igs.module.document.incoming.register.process

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.toDocAssigner
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.module.document.data.DocAssigner
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.databinding.DocumentActivityProcessSettingLayoutBinding
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * ARouter opens this screen by this path; whether the routed request has a document decides
 * registration or new-draft mode in every method below.
 */
@Route(path = "/document/register_process_do")
class ProcessSettingActivity :
    BaseViewBindingMVPActivity<DocumentActivityProcessSettingLayoutBinding, ProcessSettingContract.View, ProcessSettingPresenter>(),
    ScreenAutoTracker, ProcessSettingContract.View {

    /**
     * ARouter.inject in onCreate fills this from the extra "receive_register_params"; when it
     * stays null, initData loads no chains.
     */
    @Autowired(name = "receive_register_params")
    @JvmField
    var docProcessReq: ApprovalChain.DocProcessReq? = null

    @Inject
    lateinit var userMe: UserMe

    @Inject
    lateinit var gson: Gson
    /**
     * Assigned only in showApprovalChains, so every reader checks isInitialized first, because
     * taps and results can arrive before the chains have loaded.
     */
    private lateinit var approvalChainFragment: DocApprovalChainFragment

    private var isFirstSubmit: Boolean = true
    private var submitted = false

    /**
     * A missing category or proDefId is sent as an empty string rather than skipping the load.
     */
    private fun initData() {
        docProcessReq?.let {
            presenter.loadApprovalChains(
                it.template?.category ?: "", it.template?.documentFlow?.proDefId ?: ""
            )
        }
    }

    private fun bindView() {
        binding.tvProcessDelete.clicks(scopeProvider).subscribe {
            if (!::approvalChainFragment.isInitialized) return@subscribe
            approvalChainFragment.clearSubsequentGroups()
        }
        binding.tvConfirm.clicks(scopeProvider).subscribe {
            if (!::approvalChainFragment.isInitialized) return@subscribe
            val fields = docProcessReq?.fields

            approvalChainFragment.chains.forEach {
                //判断是否是必选人
                for (entity in it.approvalChainTasks) {
                    // A task is required only when a flowConfigList entry whose nodeNameEn equals
                    // its activityId has isRequired true; tasks with no matching entry are never
                    // blocked. The first required task with no assignees shows a message and
                    // aborts the whole submission.
                    if (docProcessReq?.template?.documentFlow?.flowConfigList?.find {
                            state ->
                            state.nodeNameEn == entity.activityId
                        }?.isRequired == true &&
                        entity.assigneeList.isEmpty()
                    ) {
                        showMessage("必选节点尚未选择办理人员，请添加人员后提交")
                        return@subscribe
                    }
                }
            }
            // Field values are copied only when non-empty, and attachments then overwrite them
            // under the same key; textBody and mainBody keep just their first attachment, while
            // other keys keep the whole list.
            val sumbit = hashMapOf<String, Any>()
            fields?.forEach {
                if (it.value.isNotEmpty()) {
                    sumbit[it.key] = it.value
                }

                if (it.attachments.isNotEmpty()) {
                    if ("textBody" == it.key || "mainBody" == it.key) {
                        sumbit[it.key] = it.attachments[0]
                    } else {
                        sumbit[it.key] = it.attachments
                    }
                }
            }
            // Any exception thrown while building or sending the map is caught and dropped, so the
            // tap then does nothing visible.
            try {
                sumbit["id"] = docProcessReq?.document?.id ?: ""

                // In registration the creating org is the document's receivingOrgan; otherwise the
                // template's dept IDs are scanned and the last one that matches an orgId in the
                // user's business list wins. For example, depts [A, B] with the user only in B
                // give "B", and no match gives "".
                var createOrg = ""
                if (docProcessReq?.document != null) {
                    createOrg = docProcessReq?.document?.receivingOrgan ?: ""
                } else {
                    createOrg = docProcessReq?.template?.deptList?.map {
                        it.deptId
                    }?.let {
                        ArrayList<String>(it).let {
                            var org = ""
                            it.forEach {
                                userMe.userBusinessList?.find { state -> state.orgId == it }?.let { state ->
                                    org = state.orgId
                                }
                            }
                            org
                        }
                    } ?: ""
                }
                sumbit["createOrg"] = createOrg


                sumbit["categoryType"] = (docProcessReq?.template?.category) ?: ""
                sumbit["flag"] = FlowFlag.OK.label
                sumbit["signatureFlowId"] = docProcessReq?.template?.id ?: ""
                // The fragment's current chains, including any assignees edited there, are sent as
                // the approval chain groups.
                sumbit["approvalChainGroups"] = approvalChainFragment.chains
                sumbit["claim"] = 1
                // Registration asks for confirmation in a dialog and sends only from its positive
                // button, while a new draft is sent immediately.
                if (docProcessReq?.document != null) {
                    MaterialDialog(this).show {
                        message(text = "新增收文登记后，请前往「收文办理-已处理」查看")
                        positiveButton(text = "确定") {
                            dismiss()
                            // The first confirm always sends, and a failed result makes the next
                            // confirm count as first again; otherwise the request is sent again
                            // only once showResult has set submitted to true, so repeated
                            // taps while a request is pending do not send duplicates.
                            if (isFirstSubmit) {
                                presenter.removeProcessSetting(sumbit)
                                isFirstSubmit = false
                            } else {
                                // Later taps resubmit only after a successful result
                                if (submitted) {
                                    presenter.removeProcessSetting(sumbit)
                                }
                            }
                        }
                        // Cancelling only closes the dialog and leaves both submit flags
                        // untouched.
                        negativeButton(text = "取消") { dismiss() }
                    }
                } else {
                    if (isFirstSubmit) {
                        presenter.saveProcessSetting(sumbit)
                        isFirstSubmit = false
                    } else {
                        // Later taps resubmit only after a successful result
                        if (submitted) {
                            presenter.saveProcessSetting(sumbit)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Expects at least one group whose first group has at least one task, since indexes 0 are read
     * without checks; that first group is marked state "1" and given the current user as its only
     * assignee.
     */
    override fun showApprovalChains(process: List<ApprovalChainGroupEntityVos>) {
        process[0].state = "1"
        // Uses the same dept scan as createOrg but takes the businessId of the last matching
        // business entry, or "" when none match.
        val businessId = docProcessReq?.template?.deptList?.map {
            it.deptId
        }?.let {
            ArrayList<String>(it).let {
                var org = ""
                it.forEach {
                    userMe.userBusinessList?.find { state -> state.orgId == it }?.let { state ->
                        org = state.businessId
                    }
                }
                org
            }
        } ?: ""
        val assignees = mutableListOf<DocAssigner>()
        assignees.add(userMe.toDocAssigner("1", businessId))
        process[0].approvalChainTasks[0].assigneeList = assignees

        var docDetail: DocDetail? = null
        val title: String
        // In registration the routed document is modified in place to carry the chains and config;
        // for a draft, a new DocDetail is built from the template alone.
        if (docProcessReq?.document != null) {

            docProcessReq?.document?.apply {
                approvalChainGroupEntityVos = process
                flowConfigList =
                    docProcessReq?.template?.documentFlow?.flowConfigList
                signatureFlowDeptList = docProcessReq?.template?.deptList
            }
            docDetail = docProcessReq?.document
            title = "登记办理"
        } else {
            docDetail = DocDetail(approvalChainGroupEntityVos = process,
                flowConfigList = docProcessReq?.template?.documentFlow?.flowConfigList,
                signatureFlowDeptList = docProcessReq?.template?.deptList)
            title = "新建拟制"
        }
        // The detail is stored under this activity's class name and the key "oa_document" before
        // the fragment is created.
        Args.put(ProcessSettingActivity::class.java.name, "oa_document", docDetail)
        approvalChainFragment = DocApprovalChainFragment.newInstance(bundleOf("tab" to -1,
            "from_document" to title,
            "key_enable_edit" to true))
        // Using replace means a repeated call swaps in a new fragment and reassigns
        // approvalChainFragment.
        supportFragmentManager.beginTransaction().replace(R.id.frame_fragment,
            approvalChainFragment,
            "fragment").commit()
    }

    /**
     * Screen name reported for analytics, chosen by the same document-present test as the tracking
     * properties.
     */
    override fun getScreenUrl(): String {
        if (docProcessReq?.document != null) {
            return SCREEN_REGISTER_PROCESS
        } else {
            return SCREEN_NEW_DRAFT_PROCESS
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        if (docProcessReq?.document != null) {
            return buildScreenProperties(TRACK_REGISTER_PROCESS, SCREEN_REGISTER_PROCESS)
        } else {
            return buildScreenProperties(TRACK_NEW_DRAFT_PROCESS, SCREEN_NEW_DRAFT_PROCESS)
        }
    }

    override fun showResult(success: Boolean) {
        // submitted records only the latest outcome, and a failure lets the next confirm tap
        // submit again. A success refreshes the matching list and closes the screen with
        // RESULT_OK.
        submitted = success
        if (!success) {
            isFirstSubmit = true
        }
        if (success) {
            if (docProcessReq?.document != null) {
                showMessage("收文登记成功")
                // Registration and draft refresh different lists through DocDispatchManager before
                // the screen closes.
                DocDispatchManager.emitRefreshThird()
            } else {
                showMessage("新建公文拟制成功")
                DocDispatchManager.emitRefreshSecond()
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Results are passed on to the chain fragment once it exists; results that arrive before the
     * chains load reach only the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::approvalChainFragment.isInitialized) {
            approvalChainFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Dagger injection runs before super.onCreate so userMe and gson are set early, and ARouter
     * injection precedes bindView and initData because both read docProcessReq.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        bindView()
        initData()
    }

    /**
     * Each pair gives the analytics screen name and track name for registration and for new-draft
     * mode.
     */
    companion object {
        const val SCREEN_REGISTER_PROCESS: String = "公文.登记处理.添加流程"
        const val TRACK_REGISTER_PROCESS: String = "公文登记处理添加流程"
        const val SCREEN_NEW_DRAFT_PROCESS: String = "公文.新建拟制.添加流程"
        const val TRACK_NEW_DRAFT_PROCESS: String = "公文新建拟制添加流程"
    }
}
