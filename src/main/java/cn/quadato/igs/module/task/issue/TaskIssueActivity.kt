/*
 * A form screen that creates or edits a supervision task in one of six modes, chosen by the routed
 * editType string through TaskEditType.fromValue. onCreate runs the router injection first, then
 * initView and initData, because every setup step branches on editType and, in the edit modes,
 * reads the routed task. The form's text watchers, the contact pickers (returning through
 * onActivityResult) and the date picker all write into the shared editRequest. Image uploads go
 * through gallery and imageAddView, and file uploads go into the attachments list. Submitting
 * hands editRequest to one presenter call per mode, and the presenter answers through
 * showTaskInformation or hideProgress, which post refresh events and close the screen.
 */
package cn.quadato.igs.module.task.issue

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.toAttachment
import cn.quadato.igs.common.attachment.toAttachmentWithType
import cn.quadato.igs.common.data.LocalFile
import cn.quadato.igs.common.data.LocalFileWrapper
import cn.quadato.igs.common.data.MediaWrapper
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.common.uploader.FileUploader
import cn.quadato.igs.common.uploader.ImageUploader
import cn.quadato.igs.common.view.FileAddView
import cn.quadato.igs.common.view.ImageAddView
import cn.quadato.igs.module.contact.data.ContactDepartment
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.CreateType
import cn.quadato.igs.module.task.data.TaskDepartment
import cn.quadato.igs.module.task.data.TaskDetailRefreshEvent
import cn.quadato.igs.module.task.data.TaskEditRequest
import cn.quadato.igs.module.task.data.TaskEditType
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskInformationWrapper
import cn.quadato.igs.module.task.data.TaskListRefreshEvent
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskMultipleDetailCreateChildEvent
import cn.quadato.igs.module.task.data.TaskMultipleDetailRefreshEvent
import cn.quadato.igs.module.task.data.TaskProgressLoggerStatus
import cn.quadato.igs.module.task.data.TaskWorkNotificationRefreshEvent
import cn.quadato.igs.module.task.navigateToMultipleTaskDetail
import cn.quadato.igs.module.task.navigateToTaskDetail
import cn.quadato.igs.module.contact.data.toContactDepartment
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.titlebar.OnTitleBarListener
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.util.Utils
import cn.quadato.igs.ui.widget.IgsUiDialog

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/task/issue")
class TaskIssueActivity : BaseMVPActivity<TaskIssueContract.View, TaskIssuePresenter>(), TaskIssueContract.View, ScreenAutoTracker {

    /**
     * Kept as the raw routed string and converted with TaskEditType.fromValue at every use. A
     * value that matches no listed branch hits the else arms: most do nothing, but the title-bar
     * back button then simply finishes.
     */
    @Autowired(name = "task_key_edit_type")
    lateinit var editType: String

    /**
     * The routed task: the task being edited in the update and redo modes, or the parent task in
     * MULTI_CHILD_CREATE, whose id, creation time and end date set parentId and the date range.
     */
    @Autowired(name = "task_key_information")
    lateinit var information: TaskInformationWrapper

    /**
     * These injected fields are filled by AndroidInjection.inject, which onCreate calls before
     * super.onCreate so they are ready before any view setup.
     */
    @Inject
    lateinit var imageUploader: ImageUploader

    @Inject
    lateinit var attachLoader: FileUploader

    @Inject
    lateinit var userMe: UserMe

    /**
     * Bound by findViewById in initView; reading any of these before initView has run throws
     * because they are lateinit.
     */
    private lateinit var titleBar: TitleBar
    private lateinit var titleEt: AppCompatEditText
    private lateinit var contentEt: AppCompatEditText
    private lateinit var contentNumberTv: AppCompatTextView
    lateinit var imageAddView: ImageAddView
    lateinit var fileAddView: FileAddView

    private lateinit var assigneeParentLayout: LinearLayoutCompat
    private lateinit var assigneeLayout: LinearLayoutCompat
    private lateinit var addAssigneeImage: AppCompatImageView
    private lateinit var moreAssigneeImage: AppCompatImageView
    private lateinit var focusLayout: LinearLayoutCompat
    private lateinit var addFocusImage: AppCompatImageView
    private lateinit var moreFocusImage: AppCompatImageView
    private lateinit var endTimeLayout: RelativeLayout
    private lateinit var endTimeTv: AppCompatTextView
    private lateinit var submitButton: AppCompatButton

    /**
     * Bounds handed to the end-date picker, set once by initDateRange; endTime stays 0 in every
     * mode except MULTI_CHILD_CREATE with a parent id.
     */
    private var startTime = 0L
    private var endTime = 0L

    /**
     * The single request object that all form inputs, pickers and loaded task data write into, and
     * that every presenter submit call receives.
     */
    var editRequest = TaskEditRequest()
    /**
     * Last results of the assignee (1002) and observer (1001) pickers; they start empty, and the
     * observer list is seeded from loaded data in onAddFocusClicked.
     */
    private var assigneeList = emptyList<ContactDepartment>()
    private var focusList = emptyList<ContactDepartment>()
    /**
     * Shared between imageAddView, which fills it with picked media, and presenter.uploadMedia and
     * submitSingleTask, which read its medias.
     */
    private val gallery = Gallery()
    /**
     * Uploaded file attachments for the multi-task modes: seeded from a loaded task, appended on
     * upload success, and trimmed on removal; submitMultiTask compares its size with
     * fileAddView.fileCount.
     */
    private val attachments = mutableListOf<Attachment>()
    /**
     * keyboardEnable lets the bar helper adjust for the soft keyboard so the lower form fields
     * stay reachable while typing.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(cn.quadato.igs.base.R.color.basePrimaryColor)
            .navigationBarColorInt(Color.WHITE)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Presenter callback after a save. Updates with no parentId (standalone tasks) refresh the
     * list and reopen the task detail; child updates refresh the multiple-detail screen and signal
     * child creation; new tasks open the multiple-task detail as a first creation.
     */
    override fun showTaskInformation(info: TaskInformation, isUpdate: Boolean) {
        if (isUpdate) {
            if (info.parentId.isNullOrEmpty()) {
                EventManager.post(TaskListRefreshEvent())
                Router.navigateToTaskDetail(info.id)
            } else {
                EventManager.post(TaskMultipleDetailRefreshEvent())
                EventManager.post(TaskMultipleDetailCreateChildEvent())
            }
        } else {
            EventManager.post(TaskListRefreshEvent())
            Router.navigateToMultipleTaskDetail(info.id, CreateType.FIRST_CREATE)
        }
        // The form always closes here, whichever branch ran.
        finish()

    }

    override fun getLayoutId(): Int {
        return R.layout.task_activity_issue
    }

    /**
     * Every time the presenter hides progress, this posts all four refresh events and closes the
     * form, so that call also acts as the end of a submit.
     */
    override fun hideProgress() {
        EventManager.post(TaskListRefreshEvent())
        EventManager.post(TaskDetailRefreshEvent())
        EventManager.post(TaskMultipleDetailRefreshEvent())
        EventManager.post(TaskWorkNotificationRefreshEvent())
        finish()
    }

    /**
     * The else arm covers MULTI_CHILD_CREATE as well as any value that matches no listed mode.
     */
    override fun getScreenUrl() = when (TaskEditType.fromValue(editType)) {
        TaskEditType.SINGLE_CREATE -> buildPageUrl("/task/single/create")
        TaskEditType.MULTI_CREATE -> buildPageUrl("/task/multi/create")
        TaskEditType.SINGLE_UPDATE -> buildPageUrl("/task/single/update")
        TaskEditType.SINGLE_DO_AGAIN -> buildPageUrl("/task/do/again")
        TaskEditType.MULTI_UPDATE -> buildPageUrl("/task/multi/update")
        else -> buildPageUrl("/task/multi/child/create")
    }

    /**
     * Here the else arm covers MULTI_CREATE, the opposite of getScreenUrl, where MULTI_CREATE has
     * its own arm and the child mode falls to else.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return when (TaskEditType.fromValue(editType)) {
            TaskEditType.SINGLE_CREATE -> buildScreenProperties("创建单任务", "创建单任务")
            TaskEditType.MULTI_CHILD_CREATE -> buildScreenProperties("创建协同子任务", "创建协同子任务")
            TaskEditType.SINGLE_UPDATE -> buildScreenProperties("修改单任务", "修改单任务")
            TaskEditType.SINGLE_DO_AGAIN -> buildScreenProperties("重新分办", "重新分办")
            TaskEditType.MULTI_UPDATE -> buildScreenProperties("修改协同任务", "修改协同任务")
            else -> buildScreenProperties("创建协同任务", "创建协同任务")
        }
    }

    /**
     * Handles media/file picker results and the two contact pickers; nothing runs unless the
     * result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Single-style modes use the image picker and only forward Gallery pick requests;
            // multi modes pass every OK result to the file view, which does its own request-code
            // check.
            when (TaskEditType.fromValue(editType)) {
                TaskEditType.SINGLE_CREATE,
                TaskEditType.MULTI_CHILD_CREATE,
                TaskEditType.SINGLE_UPDATE,
                TaskEditType.SINGLE_DO_AGAIN -> {
                    if (Gallery.isPickRequest(requestCode)) {
                        imageAddView.handleActivityResult(requestCode, resultCode, data)
                    }
                }

                TaskEditType.MULTI_CREATE,
                TaskEditType.MULTI_UPDATE -> {
                    fileAddView.handleValidatedFile(requestCode, resultCode, data)
                }

                else -> {}
            }
            // Codes 1001 and 1002 are the ones passed to Router.openChoose in onAddFocusClicked
            // and onAddAssigneeClicked.
            when (requestCode) {
                // Observer picker result: replaces focusList with the picked people and renders at
                // most three rows.
                1001 -> { //选择关注人
                    if (data != null) {
                        val role =
                            data.getParcelableArrayListExtra<ContactDepartment>("result")
                        // A missing "result" list counts as an empty choice, which clears the
                        // rendered rows and the request's observer user ids.
                        focusList = role ?: ArrayList()
                        focusLayout.removeAllViews()
                        for (contact in focusList) {
                            // Caps the rows at three; for example, five picks render three rows,
                            // and the size check below shows the "more" icon.
                            if (focusLayout.childCount == 3) break
                            val itemView = LayoutInflater.from(focusLayout.context)
                                .inflate(R.layout.task_item_people_department_layout, null)
                            itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_name).text = contact.realName
                            itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_department).setVisible()
                            focusLayout.addView(itemView)
                        }
                        if (focusList.size > 3) {
                            moreFocusImage.setVisible()
                        } else {
                            moreFocusImage.setGone()
                        }
                        // Only the user ids are stored; editRequest.observerDepts is left as it
                        // was set by loadTaskDetail.
                        val count = focusList.size
                        if (count > 0) {
                            editRequest.observerUsers = focusList.map {
                                it.userId
                            }
                        } else {
                            editRequest.observerUsers = emptyList()
                        }
                    }
                }

                // Assignee picker result: the picked units become the request's candidate
                // departments.
                1002 -> { //选择责任人
                    if (data != null) {
                        val role =
                            data.getParcelableArrayListExtra<ContactDepartment>("result")
                        assigneeList = role ?: ArrayList()
                        // Stores orgId, not userId: this picker is opened in unit-selection mode,
                        // so each result is a department.
                        editRequest.candidateDepts = assigneeList.map { it.orgId }
                        assigneeLayout.removeAllViews()
                        for (contact in assigneeList) {
                            if (assigneeLayout.childCount == 3) break
                            val itemView = LayoutInflater.from(assigneeLayout.context)
                                .inflate(R.layout.task_item_people_department_layout, null)
                            itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_name).text = contact.orgName
                            // Department rows hide the secondary text view, while observer rows
                            // above show it.
                            itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_department).setGone()
                            assigneeLayout.addView(itemView)
                        }
                        if (assigneeList.size > 3) {
                            moreAssigneeImage.setVisible()
                        } else {
                            moreAssigneeImage.setGone()
                        }
                    }
                }
            }
        }

    }

    /**
     * AndroidInjection.inject must come before super.onCreate, and Router.injectInto before
     * initView, because initView reads editType and information straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        initView()
        initData()
    }

    /**
     * For the back key, the create modes ask for confirmation only when presenter.isRequestValid
     * accepts the current request; the edit modes always ask. Returning true consumes the key so
     * the dialog decides whether finish runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when (TaskEditType.fromValue(editType)) {
                TaskEditType.SINGLE_CREATE,
                TaskEditType.MULTI_CREATE,
                TaskEditType.MULTI_CHILD_CREATE -> {
                    // When the request is not valid, no dialog is shown and the key reaches the
                    // super call at the end.
                    if (presenter.isRequestValid(editRequest)) {
                        val dialog = IgsUiDialog(this@TaskIssueActivity)
                        dialog.apply {
                            setContentText("是否确认退回，退回后内容将不会保存")
                            onPositiveClick(untilDestroyScopeProvider) {
                                finish()
                            }
                            onNegativeClick(untilDestroyScopeProvider) {
                                it.dismiss()
                            }
                        }.show()
                        return true
                    }
                }

                TaskEditType.SINGLE_UPDATE,
                TaskEditType.SINGLE_DO_AGAIN,
                TaskEditType.MULTI_UPDATE -> {
                    val dialog = IgsUiDialog(this@TaskIssueActivity)
                    dialog.apply {
                        setContentText("是否确认退出，退出后内容将不会保存？")
                        onPositiveClick(untilDestroyScopeProvider) {
                            finish()
                        }
                        onNegativeClick(untilDestroyScopeProvider) {
                            it.dismiss()
                        }
                    }.show()
                    return true
                }

                else -> {}
            }
        }
        // Reached for other keys, for create modes without a valid request, and for modes that
        // match no branch.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the three edit modes prefill the form; it must run after initView because
     * loadTaskDetail writes into the bound views.
     */
    private fun initData() {
        when (TaskEditType.fromValue(editType)) {
            TaskEditType.SINGLE_UPDATE -> loadTaskDetail()
            TaskEditType.SINGLE_DO_AGAIN -> loadTaskDetail()
            TaskEditType.MULTI_UPDATE -> loadTaskDetail()
            else -> {}
        }
    }

    /**
     * Order matters: initDateRange touches only fields, but each later step reads views that must
     * already have been looked up, for example updateSubmitButton needs submitButton.
     */
    private fun initView() {
        val type = TaskEditType.fromValue(editType)
        // Uses the already converted type, while the helpers called below convert editType again
        // on their own.
        initDateRange(type)
        titleBar = findViewById(R.id.task_title_bar_issue_title)
        initTitleBar()
        submitButton = findViewById(R.id.task_bt_issue_submit)
        updateSubmitButton()
        titleEt = findViewById(R.id.task_et_issue_title)
        titleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The title is stored trimmed, so text made only of spaces becomes an empty title in
            // editRequest.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.length == 0) {
                    editRequest.title = ""
                } else {
                    val newText = s.toString().trim()
                    editRequest.title = newText
                }
            }

        })
        contentEt = findViewById(R.id.task_et_issue_content)
        contentNumberTv = findViewById(R.id.task_tv_issue_content_number)
        contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter shows the trimmed length: typing "  abc  " shows "(3/150)" and stores
            // "abc". The 150 is only displayed and is not enforced here.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.length == 0) {
                    contentNumberTv.text = "(0/150)"
                    editRequest.content = ""
                } else {
                    val newText = s.toString().trim()
                    contentNumberTv.text = "(${newText.length}/150)"
                    editRequest.content = newText
                }
            }

        })
        //上传文件
        fileAddView = findViewById(R.id.task_attach_view_issue)
        //上传图片
        imageAddView = findViewById(R.id.task_image_view_issue)
        // Must follow both findViewById calls above because initUploadViews hides or shows and
        // configures both views.
        initUploadViews()
        assigneeParentLayout = findViewById(R.id.task_ll_issue_responsible)
        assigneeLayout = findViewById(R.id.task_ll_show_assignee)
        addAssigneeImage = findViewById(R.id.task_iv_issue_responsible_add)
        moreAssigneeImage = findViewById(R.id.task_iv_assignee_more)
        focusLayout = findViewById(R.id.task_ll_show_focus)
        addFocusImage = findViewById(R.id.task_iv_issue_focus_add)
        moreFocusImage = findViewById(R.id.task_iv_focus_more)
        // The assignee section appears only for single-style modes and the child mode; multi modes
        // hide it, and any other value leaves the layout default.
        when (type) {
            TaskEditType.SINGLE_CREATE,
            TaskEditType.MULTI_CHILD_CREATE,
            TaskEditType.SINGLE_UPDATE,
            TaskEditType.SINGLE_DO_AGAIN -> {
                assigneeParentLayout.setVisible()
            }

            TaskEditType.MULTI_CREATE,
            TaskEditType.MULTI_UPDATE -> {
                assigneeParentLayout.setGone()
            }

            else -> {}
        }
        // Click streams are bound to untilDestroyScopeProvider, so the subscriptions end with the
        // activity.
        addFocusImage.clicks(untilDestroyScopeProvider)
            .subscribe {
                onAddFocusClicked()
            }
        addAssigneeImage.clicks(untilDestroyScopeProvider)
            .subscribe {
                onAddAssigneeClicked()
            }
        endTimeLayout = findViewById(R.id.task_rl_issue_date)
        endTimeTv = findViewById(R.id.task_tv_issue_date_time)
        endTimeLayout.clicks(untilDestroyScopeProvider)
            .subscribe {
                showEndTimePicker()
            }

    }

    /**
     * Copies the routed task into both the views and editRequest so an unchanged form still
     * submits the existing values.
     */
    private fun loadTaskDetail() {
        // This local shadows the property; below, information means the inner task and not the
        // wrapper.
        val information = information.information
        // A task without an id leaves the form blank and skips every field below.
        if (information.id.isNullOrEmpty()) return

        titleEt.setText(information.title)
        contentEt.setText(information.content)
        // Shows only the date part with slashes: a value shaped like "Y-M-D h:m:s" displays as
        // "Y/M/D".
        endTimeTv.text = information.endDate.replace("-", "/").split(" ")[0]
        editRequest.id = information.id
        editRequest.title = information.title
        editRequest.content = information.content
        editRequest.endDate = information.endDate
        val attachments = information.attachments
        if (attachments != null) {
            editRequest.attachments = attachments
            // Existing attachments also go into the activity list, so submitMultiTask's fileCount
            // check counts them as already uploaded.
            this.attachments.addAll(attachments)
            // MULTI_CREATE and the else arm are not reached in practice, since initData calls this
            // only in the three edit modes.
            when (TaskEditType.fromValue(editType)) {
                TaskEditType.MULTI_CREATE,
                TaskEditType.MULTI_UPDATE -> {
                    fileAddView.addAttachments(attachments)
                }

                TaskEditType.SINGLE_UPDATE,
                TaskEditType.SINGLE_DO_AGAIN -> {
                    imageAddView.addAttachments(attachments)
                }

                else -> {}
            }
        }
        // A mixed list of User and TaskDepartment values, which renderAssignees tells apart by
        // type.
        val assignees = mutableListOf<Any>()
        // Only SINGLE_UPDATE lists individual users; the other modes show departments alone.
        if (TaskEditType.fromValue(editType) == TaskEditType.SINGLE_UPDATE) {
            val candidateUserIds = mutableListOf<User>()
            information.assigneeUser?.let { assignee ->
                if (!assignee.id.isNullOrEmpty()) {
                    assignees.add(assignee)
                    candidateUserIds.add(assignee)
                }
            }
            // Every candidate user is displayed, but only those with a non-empty id reach
            // candidateUserIds; the assignee user is added to both only when its id is non-empty.
            information.candidateUsers?.let { users ->
                assignees.addAll(users)
                for (user in users) {
                    if (!user.id.isNullOrEmpty()) {
                        candidateUserIds.add(user)
                    }
                }
            }
            editRequest.candidateUserIds = candidateUserIds.map {
                it.id
            }
        }
        // candidateDepts is overwritten only when the task has departments; otherwise the request
        // keeps its previous value.
        val depts = information.candidateDepts
        if (depts != null && depts.isNotEmpty()) {
            assignees.addAll(depts)
            editRequest.candidateDepts = depts.map {
                it.id
            }
        }
        // Assignees render in order: assignee user, candidate users, then departments, so the
        // first three in that order are the ones shown.
        renderAssignees(assignees)
        // observerUsers and observerDepts are read without null checks, unlike candidateUsers and
        // candidateDepts above.
        editRequest.observerUsers = information.observerUsers.map {
            it.id
        }
        editRequest.observerDepts = information.observerDepts.map {
            it.id
        }
        // Users are added before departments, so observer users take the three visible slots
        // first.
        val focusers = mutableListOf<Any>()
        focusers.addAll(information.observerUsers)
        focusers.addAll(information.observerDepts)
        renderFocusers(focusers)
    }

    /**
     * Shows up to 3 entries: once 3 children exist later items are skipped, which is why the later
     * size check compares the full list size against that cap.
     */
    private fun renderFocusers(focusers: List<Any>) {
        focusLayout.removeAllViews()
        focusers.forEach { focus ->
            if (focusLayout.childCount > 2) return@forEach
            val itemView = LayoutInflater.from(focusLayout.context)
                .inflate(R.layout.task_item_people_department_layout, null)
            // Users show the secondary line and departments hide it; a value of any other type is
            // still added as a row with the layout's default text.
            if (focus is User) {
                val nameTv = itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_name)
                nameTv.text = focus.realNameOrEmpty
                val departmentTv =
                    itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_department)
                departmentTv.setVisible()
            } else if (focus is TaskDepartment) {
                val nameTv = itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_name)
                nameTv.text = focus.deptName
                val departmentTv =
                    itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_department)
                departmentTv.setGone()
            }
            focusLayout.addView(itemView)
        }
        // childCount never exceeds 3 after the loop above, so the full list size decides the more
        // icon.
        if (focusers.size > 3) {
            moreFocusImage.setVisible()
        } else {
            moreFocusImage.setGone()
        }
    }

    /**
     * Same three-row cap as renderFocusers, but departments show fullName here where observers
     * show deptName.
     */
    private fun renderAssignees(assignees: List<Any>) {
        assigneeLayout.removeAllViews()
        assignees.forEach { assignee ->
            if (assigneeLayout.childCount > 2) return@forEach
            val itemView = LayoutInflater.from(assigneeLayout.context)
                .inflate(R.layout.task_item_people_department_layout, null)
            if (assignee is User) {
                val nameTv = itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_name)
                nameTv.text = assignee.realNameOrEmpty
                val departmentTv =
                    itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_department)
                departmentTv.setVisible()
            } else if (assignee is TaskDepartment) {
                val nameTv = itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_name)
                nameTv.text = assignee.fullName
                val departmentTv =
                    itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_department)
                departmentTv.setGone()
            }
            assigneeLayout.addView(itemView)
        }
        if (assignees.size > 3) {
            moreAssigneeImage.setVisible()
        } else {
            moreAssigneeImage.setGone()
        }
    }


    /**
     * Single-style and child modes upload images; multi modes upload files. Both views are
     * configured whichever one is visible.
     */
    private fun initUploadViews() {
        when (TaskEditType.fromValue(editType)) {
            TaskEditType.SINGLE_CREATE,
            TaskEditType.MULTI_CHILD_CREATE,
            TaskEditType.SINGLE_UPDATE,
            TaskEditType.SINGLE_DO_AGAIN -> {
                imageAddView.setVisible()
                fileAddView.setGone()
            }

            TaskEditType.MULTI_CREATE,
            TaskEditType.MULTI_UPDATE -> {
                imageAddView.setGone()
                fileAddView.setVisible()
            }

            else -> {}
        }
        // imageAddView gets the shared gallery, so picked media land where submitSingleTask and
        // presenter.uploadMedia read them.
        imageAddView.setup(gallery, imageUploader, object : ImageAddView.uploadCallBack {
            override fun onUploadFailed() {

            }

            override fun onUploadSucceeded() {

            }

            // The permission result is handed to the closure object built with this activity.
            override fun requestPermissions(vararg pm: String) {
                IntentUtils.requestPermissionsFromActivity(
                    this@TaskIssueActivity,
                    arrayOf(*pm),
                    TaskIssueActivityImgAndAttachInitRqstPermissionClosure1x1(this@TaskIssueActivity)
                )
            }

            // Local media are removed right away. Media already on the server need confirmation
            // because, as the prompt says, their deletion takes effect at once; the closure object
            // handles the confirmed case.
            override fun onMediaDeleted(mediaWrapper: MediaWrapper) {
                val media = mediaWrapper.media
                if (media?.isLocal!!){
                    imageAddView.removeMedia(mediaWrapper)
                    return
                }
                // When the view has no context, the delete request is dropped without a dialog.
                val dialog = IgsUiDialog(imageAddView.context ?: return)
                dialog.apply {
                    setContentText("删除图片将立即生效，是否确认删除?")
                    onPositiveClick(
                        untilDestroyScopeProvider,
                        TaskIssueActivityImgAndAttachInitDeleteClosure1x1x1x1(this@TaskIssueActivity, mediaWrapper)
                    )
                    onNegativeClick(untilDestroyScopeProvider){
                        it.dismiss()
                    }
                }.show()

            }

        })
        // File-view callbacks keep the attachments list in step with the files the view holds.
        fileAddView.bindUploader(attachLoader, object : FileAddView.uploadCallBack {
            override fun requestPermissions(vararg pm: String) {
                IntentUtils.requestPermissionsFromActivity(
                    this@TaskIssueActivity,
                    arrayOf(*pm),
                    TaskIssueActivityImgAndAttachInitRqstPermissionClosure2x1(this@TaskIssueActivity)
                )
            }

            override fun onUploadStart(localFile: LocalFile) {
            }

            // Matches by file name and removes only the first match, so with two files of the same
            // name only one entry goes.
            override fun onFileRemoved(localFileWrapper: LocalFileWrapper) {
                val name = localFileWrapper.localFile.fileName
                val index = attachments.indexOfFirst {
                    it.name == name
                }
                if (index != -1) {
                    attachments.removeAt(index)
                }
            }

            // Only successful uploads join attachments, which is what lets submitMultiTask spot
            // files still pending or failed.
            override fun onUploadSuccess(localFile: LocalFile) {
                val attachment = localFile.toAttachment()
                attachment.size = localFile.size!!
                attachments.add(attachment)
            }

            override fun onUploadFailed() {}

        })
    }

    /**
     * Sets the button label per mode; any other value keeps the layout's label but still gets the
     * click handler below.
     */
    private fun updateSubmitButton() {
        when (TaskEditType.fromValue(editType)) {
            TaskEditType.SINGLE_CREATE -> {
                submitButton.text = "确认发布"
            }

            TaskEditType.MULTI_CREATE -> {
                submitButton.text = "确认"
            }

            TaskEditType.MULTI_CHILD_CREATE -> {
                submitButton.text = "确认"
            }

            TaskEditType.SINGLE_UPDATE -> {
                submitButton.text = "确认修改"
            }

            TaskEditType.SINGLE_DO_AGAIN -> {
                submitButton.text = "确认"
            }

            TaskEditType.MULTI_UPDATE -> {
                submitButton.text = "确认修改"
            }

            else -> {}
        }
        // The click subscription is made once here, so updateSubmitButton must not be called again
        // or submits would fire twice.
        submitButton.clicks(untilDestroyScopeProvider)
            .subscribe {
                onSubmitClicked()
            }
    }

    /**
     * Create and redo modes submit at once; the two update modes first show a confirmation dialog
     * and submit only on the positive button.
     */
    private fun onSubmitClicked() {
        when (TaskEditType.fromValue(editType)) {
            TaskEditType.SINGLE_CREATE, TaskEditType.MULTI_CHILD_CREATE -> {
                submitSingleTask()
            }

            TaskEditType.MULTI_CREATE -> {
                submitMultiTask()
            }

            TaskEditType.SINGLE_UPDATE -> {
                val dialog = IgsUiDialog(this)
                dialog.apply {
                    setContentText("是否确定提交本次修改？")
                    onPositiveClick(untilDestroyScopeProvider) {
                        submitSingleTask()
                    }
                    onNegativeClick(untilDestroyScopeProvider) {
                        it.dismiss()
                    }
                }.show()

            }

            TaskEditType.SINGLE_DO_AGAIN -> {
                submitSingleTask()
            }

            TaskEditType.MULTI_UPDATE -> {
                val dialog = IgsUiDialog(this)
                dialog.apply {
                    setContentText("是否确定提交本次修改？")
                    onPositiveClick(untilDestroyScopeProvider) {
                        submitMultiTask()
                    }
                    onNegativeClick(untilDestroyScopeProvider) {
                        it.dismiss()
                    }
                }.show()
            }

            else -> {}
        }
    }

    /**
     * Shared submit path for single-style modes. Any non-empty message from presenter.uploadMedia
     * aborts with that message; otherwise attachments are rebuilt from the gallery and one
     * presenter call is made per mode.
     */
    private fun submitSingleTask() {
        val msg = presenter.uploadMedia(true, editRequest, gallery)
        if (msg.isNotEmpty()) {
            showMessage(msg)
        } else {
            // Reset first, so the gallery alone decides the attachment list: loaded attachments
            // not kept in the gallery, and media without a url, are dropped.
            editRequest.attachments = emptyList()
            if (gallery.medias.size > 0) {
                editRequest.attachments = gallery.medias.filter {
                    it.url != null
                }.map {
                    it.toAttachmentWithType("3")
                }
            }
            // Each mode sets a task log: PUBLISH for create modes (credited to the current user),
            // MODIFY for update and ASSIGN for redo (both credited to the task's creator and tied
            // to its flow and process instance).
            when (TaskEditType.fromValue(editType)) {
                TaskEditType.SINGLE_CREATE, TaskEditType.MULTI_CHILD_CREATE -> {
                    val loggerType = TaskLoggerType()
                    //新建
                    val log = TaskLogInformation(listOf(userMe.realName))
                    loggerType.taskLog = presenter.formatLogText(log)
                    loggerType.taskLogType = TaskProgressLoggerStatus.PUBLISH
                    editRequest.taskLog = loggerType
                    presenter.publishTask(editRequest, untilDestroyScopeProvider)
                }

                TaskEditType.SINGLE_UPDATE -> {
                    // parentId is set here as well as in initDateRange, so the submitted request
                    // carries it even if that earlier step was changed.
                    editRequest.parentId = information.information.parentId
                    val log = TaskLogInformation(
                        listOf(
                            information.information.createUser?.realNameOrEmpty ?: ""
                        )
                    )
                    val loggerType =
                        TaskLoggerType(
                            information.information.flowId,
                            information.information.processInstanceId
                        )
                    loggerType.taskLog = presenter.formatLogText(log)
                    loggerType.taskLogType = TaskProgressLoggerStatus.MODIFY
                    editRequest.taskLog = loggerType
                    // The update mode hands the request to presenter.deleteTask, which receives
                    // the MODIFY log built above.
                    presenter.deleteTask(editRequest, untilDestroyScopeProvider)
                }

                TaskEditType.SINGLE_DO_AGAIN -> {
                    // Redo sets the id here from the routed task, not only through loadTaskDetail,
                    // so the id reaches submitTask even when that prefill was skipped.
                    editRequest.id = information.information.id
                    val log = TaskLogInformation(
                        listOf(
                            information.information.createUser?.realNameOrEmpty ?: ""
                        )
                    )
                    val loggerType =
                        TaskLoggerType(
                            information.information.flowId,
                            information.information.processInstanceId
                        )
                    loggerType.taskLog = presenter.formatLogText(log)
                    loggerType.taskLogType = TaskProgressLoggerStatus.ASSIGN
                    editRequest.taskLog = loggerType
                    presenter.submitTask(editRequest, untilDestroyScopeProvider)
                }

                else -> {}
            }
        }


    }

    /**
     * Submit path for multi modes: it checks uploads, tags attachments, then creates the task or,
     * for MULTI_UPDATE, calls saveDraft.
     */
    private fun submitMultiTask() {
        val msg = presenter.uploadMedia(false, editRequest, gallery)
        if (msg.isNotEmpty()) {
            showMessage(msg)
        } else {
            // Blocks submission while any file in the view has no attachment entry; for example, 3
            // files with 2 successful uploads gives 3 > 2 and an error.
            if (fileAddView.fileCount > attachments.size) {
                showError("有附件未上传成功，请检查附件")
                return
            }
            // Every attachment, loaded or newly uploaded, is tagged "2" here, while image
            // attachments in submitSingleTask get "3".
            attachments.forEach {
                it.fileType = "2"
            }
            // The request refers to the same list object, so later changes to attachments would
            // also show in editRequest.
            editRequest.attachments = attachments
            when (TaskEditType.fromValue(editType)) {
                TaskEditType.MULTI_CREATE -> {
                    presenter.createMultipleTask(editRequest, untilDestroyScopeProvider)
                }

                TaskEditType.MULTI_UPDATE -> {
                    presenter.saveDraft(editRequest, untilDestroyScopeProvider)
                }

                else -> {}
            }
        }

    }

    /**
     * Sets the earliest and latest end dates the picker allows, and in some modes the parentId; it
     * reads only routed data, so it runs before any view is bound.
     */
    private fun initDateRange(type: TaskEditType) {
        when (type) {
            TaskEditType.SINGLE_CREATE, TaskEditType.MULTI_CREATE -> {
                // Create modes start from the date Utils.getDateAfterDays(0) returns, with endTime
                // left at 0.
                startTime = Utils.parseDate(Utils.getDateAfterDays(0))
                endTime = 0L
            }

            // A child task's range runs from its parent's creation date to the parent's end date;
            // a parent with an empty id leaves both bounds at 0.
            TaskEditType.MULTI_CHILD_CREATE -> {
                val id = information.information.id
                if (id.isNotEmpty()) {
                    editRequest.parentId = id
                    val createTime = information.information.createTime
                    // Keeps the date part with slashes before parsing, the same form
                    // Utils.getDateAfterDays yields.
                    startTime = Utils.parseDate(
                        createTime.replace(
                            "-",
                            "/"
                        ).split(" ")[0]
                    )
                    endTime = Utils.parseDate(
                        information.information.endDate.replace(
                            "-",
                            "/"
                        ).split(" ")[0]
                    )
                }

            }

            // Edit and redo modes start from the task's own creation date; the redo mode also
            // copies parentId, as SINGLE_UPDATE does.
            TaskEditType.SINGLE_UPDATE, TaskEditType.SINGLE_DO_AGAIN -> {
                editRequest.parentId = information.information.parentId
                val createTime = information.information.createTime
                startTime = Utils.parseDate(createTime.replace("-", "/").split(" ")[0])
                endTime = 0L
            }

            TaskEditType.MULTI_UPDATE -> {
                val createTime = information.information.createTime
                startTime = Utils.parseDate(createTime.replace("-", "/").split(" ")[0])
                endTime = 0L
            }

            else -> {}
        }
    }


    /**
     * The warning line is hidden by default and shown only in SINGLE_UPDATE, where it explains
     * that the assignee can't be changed, matching onAddAssigneeClicked.
     */
    private fun initTitleBar() {
        val warnTv = findViewById<AppCompatTextView>(R.id.task_tv_issue_alert)
        warnTv.setGone()
        when (TaskEditType.fromValue(editType)) {
            TaskEditType.SINGLE_CREATE -> {
                titleBar.setTitle("新建单项督查")
            }

            TaskEditType.MULTI_CREATE -> {
                titleBar.setTitle("新建协同督查")
            }

            TaskEditType.MULTI_CHILD_CREATE -> {
                titleBar.setTitle("新建协同子任务")

            }

            TaskEditType.SINGLE_UPDATE -> {
                titleBar.setTitle("修改任务")
                warnTv.setVisible()
                warnTv.text = "不能修改责任人"
            }

            TaskEditType.SINGLE_DO_AGAIN -> {
                titleBar.setTitle("重新交办")
            }

            TaskEditType.MULTI_UPDATE -> {
                titleBar.setTitle("修改任务")
            }

            else -> {}
        }
        // The back arrow follows the same rules as the back key in onKeyDown, except that with no
        // valid request, or a mode that matches no branch, it calls finish directly.
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                when (TaskEditType.fromValue(editType)) {
                    TaskEditType.SINGLE_CREATE,
                    TaskEditType.MULTI_CREATE,
                    TaskEditType.MULTI_CHILD_CREATE -> {
                        // Without a view context the click is ignored, so neither the dialog nor
                        // finish runs.
                        if (presenter.isRequestValid(editRequest)) {
                            val context = v?.context ?: return
                            val dialog = IgsUiDialog(context)
                            dialog.apply {
                                setContentText("是否确认退回，退回后内容将不会保存")
                                onPositiveClick(
                                    untilDestroyScopeProvider,
                                    TaskIssueActivityInitTitleBarOnLeftClickClosure1x1x1x1(this@TaskIssueActivity)
                                )
                                onNegativeClick(untilDestroyScopeProvider) {
                                    it.dismiss()
                                }
                            }.show()
                        } else {
                            finish()
                        }
                    }

                    TaskEditType.SINGLE_UPDATE, TaskEditType.MULTI_UPDATE, TaskEditType.SINGLE_DO_AGAIN -> {

                        val context = v?.context ?: return
                        val dialog = IgsUiDialog(context)
                        dialog.apply {
                            setContentText("是否确认退出，退出后内容将不会保存？")
                            onPositiveClick(
                                untilDestroyScopeProvider,
                                TaskIssueActivityInitTitleBarOnLeftClickClosure1x2x1x1(this@TaskIssueActivity)
                            )
                            onNegativeClick(untilDestroyScopeProvider) {
                                it.dismiss()
                            }
                        }.show()
                    }

                    else -> {
                        finish()
                    }
                }
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }

        })
    }


    /**
     * Both update modes ignore the click, so their assignees stay as loaded; SINGLE_DO_AGAIN may
     * pick new units.
     */
    private fun onAddAssigneeClicked() {
        when (TaskEditType.fromValue(editType)) {
            TaskEditType.SINGLE_UPDATE, TaskEditType.MULTI_UPDATE -> {

            }

            else -> {
                if (assigneeList.isEmpty() && editRequest.candidateDepts.isNotEmpty()) {
                    val assignees = mutableListOf<ContactDepartment>()
                    information.information.candidateDepts.forEach {

                    }
                    if (assignees.isNotEmpty()) {
                        assigneeList = assignees
                    }
                }
                // Opens the contact picker for organization units; the result returns to
                // onActivityResult under 1002.
                Router.openChoose(
                    ContactPlayLoad(ShowType.ORG, SelectType.UNIT, businessType = "督查选人"),
                    this@TaskIssueActivity,
                    1002
                )
            }
        }
    }

    /**
     * Seeds focusList from the loaded task's observer users when nothing has been picked yet but
     * the request already carries observers.
     */
    private fun onAddFocusClicked() {
        if (focusList.isEmpty() && editRequest.observerUsers.isNotEmpty()) {
            val users = mutableListOf<ContactDepartment>()
            information.information.observerUsers.forEach {
                users.add(it.toContactDepartment())
            }
            if (users.isNotEmpty()) {
                focusList = users
            }
        }
        // Opens the people picker; the chosen list returns under code 1001 and replaces focusList.
        Router.openChoose(
            ContactPlayLoad(ShowType.ME, SelectType.PEOPLE, businessType = "督查选人"),
            this@TaskIssueActivity,
            1001
        )
    }

    /**
     * Opens the date picker on the current end date, or on the date from Utils.getDateAfterDays(0)
     * when none is set, limited to startTime and endTime.
     */
    private fun showEndTimePicker() {
        // Only the date part of editRequest.endDate is used, and it must split on "-" into at
        // least three numbers, or toInt and get throw.
        val date = editRequest.endDate.split(" ")[0]
        // The default splits on "/" because Utils.getDateAfterDays yields slash-separated parts.
        val datePart = Utils.getDateAfterDays(0).split("/")
        var year = datePart[0].toInt()
        // One is subtracted from the month in both paths, so the picker gets a month counted from
        // zero: month 3 of the text is passed as 2.
        var month = datePart[1].toInt() - 1
        var day = datePart[2].toInt()
        if (date.isNotEmpty()) {
            date.split("-").apply {
                year = get(0).toInt()
                month = get(1).toInt() - 1
                day = get(2).toInt()
            }
        }
        Utils.createDatePickerDialogWithRange(
            this,
            startTime,
            endTime,
            year,
            month,
            day,
            object : Utils.OnDatePickerListener {
                // The month comes back from the listener and is written as given, without padding;
                // a day of 5 is written as "5", not "05".
                override fun onDatePicked(year: Int, month: Int, day: Int) {
                    endTimeTv.text = "$year/$month/$day"
                    // The end date always gets the end-of-day time "23:59:59", the same layout
                    // that loadTaskDetail and initDateRange later cut at the space.
                    editRequest.endDate = "$year-$month-$day 23:59:59"
                }

                override fun onCancel() {

                }

            }).show()
    }
}
