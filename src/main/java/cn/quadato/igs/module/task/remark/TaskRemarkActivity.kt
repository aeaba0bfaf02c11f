/*
 * Lets a user write a comment on a task and submit it as one of seven remark kinds picked by the
 * routed remarkType, with images and file attachments for three of them. onCreate injects services
 * and route extras, then initView binds views and listeners and initData sets the title, button
 * text and picker visibility for the kind. A text watcher enables submit once trimmed input is
 * non-empty. submitRemark rejects emoji and pending uploads, wraps the comment and a
 * presenter-built log text in a TaskLoggerType, and makes one presenter call per kind. Upload
 * callbacks keep the attachments list in step with the file view, and on success both refresh
 * events are posted and the screen closes.
 */
package cn.quadato.igs.module.task.remark

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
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
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.common.uploader.FileUploader
import cn.quadato.igs.common.uploader.ImageUploader
import cn.quadato.igs.common.view.FileAddView
import cn.quadato.igs.common.view.ImageAddView
import cn.quadato.igs.module.task.R
import cn.quadato.igs.ui.extensions.containsEmoji
import cn.quadato.igs.module.task.data.TaskDetailRefreshEvent
import cn.quadato.igs.module.task.data.TaskListRefreshEvent
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskProgressLoggerStatus
import cn.quadato.igs.module.task.data.TaskRemarkType
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.titlebar.OnTitleBarListener
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.util.Utils
import cn.quadato.igs.ui.widget.IgsUiDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The Autowired fields below are lateinit, so reading one that Router.injectInto did not fill
 * throws UninitializedPropertyAccessException.
 */
@Route(path = "/task/remark")
class TaskRemarkActivity : BaseMVPActivity<TaskRemarkContract.View, TaskRemarkPresenter>(), TaskRemarkContract.View {

    /**
     * flowId and pid are the first two arguments of every TaskLoggerType built in submitRemark.
     */
    @Autowired(name = "flowId")
    lateinit var flowId: String

    /**
     * Parsed with TaskRemarkType.fromValue in initData, in initView's posted sizing block and in
     * submitRemark. A kind none of them handles falls to empty else branches: the layout's default
     * title and button text stay, the content height becomes 0 and submit does nothing.
     */
    @Autowired(name = "task_key_remark_type")
    lateinit var remarkType: String

    /**
     * Sent as the executor for TASK_BACK, TASK_OVER_AGREE and TASK_BACK_APPLY, and as the only
     * transmitTo entry for the three kinds with uploads.
     */
    @Autowired(name = "task_key_assignee")
    lateinit var assignee: String

    /**
     * Becomes the one-element creator list for the four text-only kinds; the three upload kinds
     * send no creator.
     */
    @Autowired(name = "task_key_create")
    lateinit var create: String

    @Autowired(name = "id")
    lateinit var bid: String

    @Autowired(name = "processInstanceId")
    lateinit var pid: String

    private lateinit var titleBar: TitleBar
    private lateinit var editTextLayout: ConstraintLayout
    private lateinit var btSubmitContainer: LinearLayoutCompat
    private lateinit var btSubmit: AppCompatButton
    private lateinit var etContent: AppCompatEditText
    private lateinit var tvContentNuber: AppCompatTextView
    lateinit var imageLayout: ImageAddView
    lateinit var attachLayout: FileAddView

    /**
     * Filled by AndroidInjection in onCreate and handed to imageLayout in imageEvent; attachLoader
     * likewise goes to attachLayout in attachEvent.
     */
    @Inject
    lateinit var imageUploader: ImageUploader

    @Inject
    lateinit var attachLoader: FileUploader

    /**
     * Shared with imageLayout through setup; submitRemark reads its medias to build the image
     * list.
     */
    private val gallery = Gallery()
    /**
     * Holds one entry per file that reported upload success. It is added to in onUploadSuccess,
     * removed from in onFileRemoved, and compared with attachLayout.fileCount before an upload
     * kind is submitted.
     */
    val attachments = arrayListOf<Attachment>()


    override fun getLayoutId(): Int = R.layout.task_activity_remark

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger.android expects. Router.injectInto must
        // come before initData, which reads remarkType straight away.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        initView()
        initData()
    }

    private fun initData() {
        when (TaskRemarkType.fromValue(remarkType)) {
            TaskRemarkType.TASK_BACK -> {
                titleBar.setTitle("退回意见")
                // Text-only kinds hide the image picker; attachLayout is not touched, so it keeps
                // the visibility the layout file gives it.
                setGone(imageLayout)
                btSubmit.text = "确认退回"
            }
            TaskRemarkType.TASK_OVER -> {
                titleBar.setTitle("办结意见")
                setGone(imageLayout)
                btSubmit.text = "确认办结"
            }
            TaskRemarkType.TASK_OVER_AGREE -> {
                titleBar.setTitle("同意意见")
                setGone(imageLayout)
                btSubmit.text = "确认同意"
            }
            TaskRemarkType.TASK_BACK_APPLY -> {
                titleBar.setTitle("退回意见")
                setGone(imageLayout)
                btSubmit.text = "确认退回"
            }
            TaskRemarkType.TASK_OVER_APPLY -> {
                titleBar.setTitle("申请办结")
                // The upload kinds show both pickers, which initView's sizing block then subtracts
                // from the content height.
                setVisible(imageLayout)
                setVisible(attachLayout)
                btSubmit.text = "提交"
            }
            TaskRemarkType.TASK_OVER_PLAN -> {
                titleBar.setTitle("完成任务计划")
                setVisible(imageLayout)
                setVisible(attachLayout)
                btSubmit.text = "确认"
            }
            TaskRemarkType.TASK_REPORT_NOTICE -> {
                titleBar.setTitle("完成情况反馈")
                setVisible(imageLayout)
                setVisible(attachLayout)
                btSubmit.text = "确认"
            }
            else -> {

            }
        }
        // Runs for every kind, so submit starts gray and unclickable until the watcher sees
        // non-blank text.
        setSubmitEnabled(false)
    }


    private fun initView() {

        btSubmitContainer = findViewById(R.id.task_ll_remark_button_container)
        editTextLayout = findViewById(R.id.task_csl_remark_content)
        // The posted block runs after initView has returned and the views have been laid out, so
        // the views assigned further down are set and their heights are measured.
        editTextLayout.post {
            // Fit the content area into the screen height left by the status bar, title bar, button and pickers
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val heightPixels = metrics.heightPixels
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            // When the platform exposes no status_bar_height resource, the identifier is 0 and no
            // status bar height is subtracted.
            val statusBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            val titleBarHeight = titleBar.height
            val btSubmitHeight = btSubmit.height
            val attachLayoutHeight = attachLayout.height
            val imageLayoutHeight = imageLayout.height
            val margin = Utils.dpToPx(this, 30)
            // Example: a 2000 px screen, 60 px status bar, 120 px title bar and 140 px button
            // leave 1680 px.
            var remainHeight = heightPixels - statusBarHeight - titleBarHeight - btSubmitHeight
            var contentHeight = 0
            when (TaskRemarkType.fromValue(remarkType)) {
                TaskRemarkType.TASK_BACK,
                TaskRemarkType.TASK_OVER,
                TaskRemarkType.TASK_OVER_AGREE,
                TaskRemarkType.TASK_BACK_APPLY -> {
                    btSubmitContainer.setPadding(0, Utils.dpToPx(this, 10), 0, Utils.dpToPx(this, 40))
                    // At density 3, 60 dp is 180 px, so the 1680 px example gives the text area
                    // 1500 px. Picker heights are ignored here because the image picker is hidden.
                    contentHeight = remainHeight - Utils.dpToPx(this, 60)
                }
                TaskRemarkType.TASK_OVER_APPLY,
                TaskRemarkType.TASK_OVER_PLAN,
                TaskRemarkType.TASK_REPORT_NOTICE -> {
                    btSubmitContainer.setPadding(0, Utils.dpToPx(this, 22), 0, Utils.dpToPx(this, 20))
                    // Continuing the example with a 300 px attach view, a 250 px image view and 30
                    // dp (90 px) margin: 1680 − 300 − 250 − 90 = 1040, and minus 42 dp (126 px)
                    // the content height is 914 px.
                    remainHeight = remainHeight - attachLayoutHeight - imageLayoutHeight - margin
                    contentHeight = remainHeight - Utils.dpToPx(this, 42)
                }
                else -> {

                }
            }
            // In the else case contentHeight is still 0, so the content area is given zero height.
            val layoutParams = editTextLayout.layoutParams
            layoutParams.height = contentHeight
            editTextLayout.layoutParams = layoutParams
        }
        titleBar = findViewById(R.id.task_title_bar_remark_title)
        titleBarEvent()

        // btSubmit must be assigned before initContentWatcher, because the watcher calls
        // setSubmitEnabled, and before initData sets its text.
        btSubmit = findViewById(R.id.task_bt_remark_submit)
        btSubmit.clicks(untilDestroyScopeProvider).subscribe { submitRemark() }

        etContent = findViewById(R.id.task_et_remark_content)
        tvContentNuber = findViewById(R.id.task_tv_remark_content_number)
        initContentWatcher()

        imageLayout = findViewById(R.id.task_image_view_remark)
        imageEvent()

        attachLayout = findViewById(R.id.task_attach_view_remark)
        attachEvent()
    }



    /**
     * The counter shows the trimmed length over 80. This method only displays the limit; it does
     * not cut the input.
     */
    fun initContentWatcher() {
        etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty input, or input made only of whitespace, resets the counter and disables
                // submit.
                if (s.isNullOrBlank()) {
                    tvContentNuber.text = "(0/80)"
                    setSubmitEnabled(false)
                } else {
                    val content = s.toString().trim()

                    // Always true here because s is not blank; for example "  ab " trims to "ab"
                    // and shows "(2/80)".
                    if (content.isNotEmpty()) {
                        tvContentNuber.text = "(${content.length}/80)"
                        setSubmitEnabled(true)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }


    /**
     * Only the background and isClickable change; isEnabled is left as it is.
     */
    private fun setSubmitEnabled(flag: Boolean) {
        if (flag) {
            btSubmit.setBackgroundResource(R.drawable.common_bg_red_rect_radius_10)
            btSubmit.isClickable = true
        } else {
            btSubmit.setBackgroundResource(R.drawable.common_bg_gray_rect_radius_10)
            btSubmit.isClickable = false
        }
    }

    private fun titleBarEvent() {
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                // Leaves at once when the trimmed text is empty; otherwise the same exit
                // confirmation as the back key is shown.
                val content = etContent.text.toString().trim()
                if (content.isEmpty()) {
                    finish()
                } else {
                    IgsUiDialog(etContent.context).apply {
                        setContentText("是否确认退出，退出后内容将不会保存？")
                        // The positive handler receives the activity; the negative handler only
                        // dismisses, so the user stays on the screen with the text kept.
                        onPositiveClick(untilDestroyScopeProvider, TaskRemarkActivityTitleBarEventOnLeftClickClosure1x1x1(this@TaskRemarkActivity))
                        onNegativeClick(untilDestroyScopeProvider) { it.dismiss() }
                    }.show()
                }
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
    }


    /**
     * Every branch sends flowId, pid and the comment plus a log text from presenter.buildLogText;
     * the kinds differ in status, creator/executor lists, attachments and which presenter call
     * gets the logger.
     */
    private fun submitRemark() {

        // The comment is sent untrimmed, while the counter and submit enabling both work on the
        // trimmed text.
        val content = etContent.text.toString()

        // The emoji check runs before the kind is looked at, so it blocks every kind.
        if (content.containsEmoji()) {
            showError("不支持输入表情符号")
            return
        }

        when (TaskRemarkType.fromValue(remarkType)) {
            TaskRemarkType.TASK_BACK -> {
                // Sent with CANCEL status and both creator and executor, through rejectRemark.
                val loggerType = TaskLoggerType(
                        flowId,
                        pid,
                        content,
                        taskLogType = TaskProgressLoggerStatus.CANCEL,
                        taskLog = presenter.buildLogText(TaskLogInformation(
                                creator = arrayListOf(create),
                                executor = arrayListOf(assignee),
                                comment = content
                        ))
                )
                presenter.rejectRemark(loggerType, untilDestroyScopeProvider)
            }
            TaskRemarkType.TASK_OVER -> {
                // Carries only the creator in its log information and goes through finishRemark,
                // the same call TASK_OVER_AGREE uses with AGREE status.
                val loggerType = TaskLoggerType(
                        flowId,
                        pid,
                        content,
                        taskLogType = TaskProgressLoggerStatus.OVER,
                        taskLog = presenter.buildLogText(TaskLogInformation(
                                creator = arrayListOf(create),
                                comment = content
                        ))
                )
                presenter.finishRemark(loggerType, untilDestroyScopeProvider)
            }
            TaskRemarkType.TASK_OVER_AGREE -> {
                val loggerType = TaskLoggerType(
                        flowId,
                        pid,
                        content,
                        taskLogType = TaskProgressLoggerStatus.AGREE,
                        taskLog = presenter.buildLogText(TaskLogInformation(
                                creator = arrayListOf(create),
                                executor = arrayListOf(assignee),
                                comment = content
                        ))
                )
                presenter.finishRemark(loggerType, untilDestroyScopeProvider)
            }
            TaskRemarkType.TASK_BACK_APPLY -> {
                // Same fields and presenter call as TASK_BACK, but with REJECT status instead of
                // CANCEL.
                val loggerType = TaskLoggerType(
                        flowId,
                        pid,
                        content,
                        taskLogType = TaskProgressLoggerStatus.REJECT,
                        taskLog = presenter.buildLogText(TaskLogInformation(
                                creator = arrayListOf(create),
                                executor = arrayListOf(assignee),
                                comment = content
                        ))
                )

                presenter.rejectRemark(loggerType, untilDestroyScopeProvider)
            }
            TaskRemarkType.TASK_OVER_APPLY -> {
                // Each upload-success callback adds one entry to attachments, so more files in the
                // view than entries means some have not finished. For example, 3 files with 2
                // uploaded stops the submit with an error.
                if (attachLayout.fileCount > attachments.size) {
                    showError("有附件未上传成功，请检查附件")
                    return
                }

                val transmitTo = arrayListOf<String>().apply {
                    add(assignee)
                }

                // Keeps only gallery medias whose url is non-empty and converts each with type
                // "3"; an empty gallery gives an empty list.
                val newList = arrayListOf<Attachment>().apply {
                    if (gallery.medias.size > 0) {
                        addAll(gallery.medias.filter {
                            it.url.isNotEmpty()
                        }.map {
                            it.toAttachmentWithType("3")
                        })
                    }
                }

                // The log and its information carry the uploaded attachments, and the
                // gallery-derived newList goes in as images.
                val loggerType = TaskLoggerType(
                        flowId,
                        pid,
                        content,
                        taskLogType = TaskProgressLoggerStatus.APPLY,
                        attachments = attachments,
                        taskLog = presenter.buildLogText(TaskLogInformation(
                                executor = transmitTo,
                                comment = content,
                                attachments = attachments,
                                images = newList
                        ))
                )
                // TASK_OVER_APPLY is the only kind sent through presenter.submitRemark.
                presenter.submitRemark(loggerType, untilDestroyScopeProvider)
            }
            TaskRemarkType.TASK_OVER_PLAN -> {
                if (attachLayout.fileCount > attachments.size) {
                    showError("有附件未上传成功，请检查附件")
                    return
                }
                val transmitTo = arrayListOf<String>().apply {
                    add(assignee)
                }
                // Builds the image list like TASK_OVER_APPLY, except the filter keeps any media
                // whose url is not null.
                val newList = arrayListOf<Attachment>().apply {
                    if (gallery.medias.size > 0) {
                        addAll(gallery.medias
                                .filter { it.url != null }
                                .map {
                                    it.toAttachmentWithType("3")
                                })
                    }
                }

                val loggerType = TaskLoggerType(
                        flowId,
                        pid,
                        content,
                        taskLogType = TaskProgressLoggerStatus.PLAN_COMPLETE,
                        attachments = attachments,
                        taskLog = presenter.buildLogText(TaskLogInformation(
                                executor = transmitTo,
                                comment = content,
                                attachments = attachments,
                                images = newList
                        ))
                )
                // PLAN_COMPLETE status with the attachment list and image list, sent through
                // presenter.deleteRemark.
                presenter.deleteRemark(loggerType, untilDestroyScopeProvider)
            }
            TaskRemarkType.TASK_REPORT_NOTICE -> {
                if (attachLayout.fileCount > attachments.size) {
                    showError("有附件未上传成功，请检查附件")
                    return
                }
                val transmitTo = arrayListOf<String>().apply {
                    add(assignee)
                }
                val newList = arrayListOf<Attachment>().apply {
                    if (gallery.medias.size > 0) {
                        addAll(gallery.medias
                                .filter {
                                    it.url != null
                                }
                                .map {
                                    it.toAttachmentWithType("3")
                                })
                    }
                }

                val loggerType = TaskLoggerType(
                        flowId,
                        pid,
                        content,
                        taskLogType = TaskProgressLoggerStatus.REPORT,
                        attachments = attachments,
                        taskLog = presenter.buildLogText(TaskLogInformation(
                                executor = transmitTo,
                                comment = content,
                                attachments = attachments,
                                images = newList
                        ))
                )

                // TASK_REPORT_NOTICE builds the same payload as TASK_OVER_PLAN with REPORT status
                // and makes the same deleteRemark call.
                presenter.deleteRemark(loggerType, untilDestroyScopeProvider)
            }
            else -> {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are dropped here, and neither picker view sees them.
        if (resultCode == Activity.RESULT_OK) {
            if (Gallery.isPickRequest(requestCode)) {
                // Only gallery pick requests reach the image view. Every OK result goes on to
                // attachLayout, which decides whether the request is its own.
                imageLayout.handleActivityResult(requestCode, resultCode, data)
            }
            attachLayout.handleValidatedFile(requestCode, resultCode, data)
        }
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    override fun showMessage(message: String) {

    }

    override fun showSuccess() {
        // 发布刷新任务列表请求
        EventManager.post(TaskListRefreshEvent())
        // Both refresh events are posted before finish, so the task list and detail screens
        // listening on EventManager reload after a submit.
        EventManager.post(TaskDetailRefreshEvent())
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with blank or whitespace-only text falls through to the default handling and
            // closes the screen.
            if (etContent.text.toString().trim().isNotEmpty()) {
                IgsUiDialog(this).apply {
                    setContentText("是否确认退出，退出后内容将不会保存？")
                    onPositiveClick(untilDestroyScopeProvider) {
                        finish()
                    }
                    onNegativeClick(untilDestroyScopeProvider) { it.dismiss() }
                }.show()
                // Returning true consumes the back press, so the screen stays open until the user
                // confirms in the dialog.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }



    /**
     * Binds attachLoader to attachLayout; its callbacks are the only code that changes
     * attachments.
     */
    private fun attachEvent() {
        attachLayout.bindUploader(attachLoader,
                object : FileAddView.uploadCallBack {
                    override fun requestPermissions(vararg pm: String) {
                        IntentUtils.requestPermissionsFromActivity(this@TaskRemarkActivity, arrayOf(*pm),
                                TaskRemarkActivityAttachEventRqstPermissionClosure1x1(this@TaskRemarkActivity))
                    }

                    override fun onUploadStart(localFile: LocalFile) {

                    }

                    override fun onUploadSuccess(localFile: LocalFile) {
                        attachments.add(localFile.toAttachment().apply {
                            // localFile.size must be non-null when the upload succeeds; a null
                            // size throws at the !!.
                            size = localFile.size!!
                        })
                    }

                    override fun onUploadFailed() {
                    }

                    override fun onFileRemoved(localFileWrapper: LocalFileWrapper) {
                        val name = localFileWrapper.localFile.fileName
                        // Entries are matched by file name. With two files of the same name, only
                        // the first entry is removed; a file that never uploaded finds no match
                        // and leaves the list unchanged.
                        val pos = attachments.indexOfFirst { it.name == name }
                        if (pos != -1) {
                            attachments.removeAt(pos)
                        }
                    }

                })
    }

    /**
     * Wires the shared gallery and imageUploader into imageLayout, and decides how removing a
     * picked image is confirmed.
     */
    fun imageEvent() {
        imageLayout.setup(gallery, imageUploader,
                object : ImageAddView.uploadCallBack {
                    override fun requestPermissions(vararg pm: String) {
                        IntentUtils.requestPermissionsFromActivity(this@TaskRemarkActivity, arrayOf(*pm),
                                TaskRemarkActivityImageEventRqstPermissionClosure1x1(this@TaskRemarkActivity))
                    }

                    override fun onUploadFailed() {

                    }

                    override fun onMediaDeleted(mediaWrapper: MediaWrapper) {
                        val media: Media? = mediaWrapper.media

                        // media must be non-null here, or the !! throws. A local media is removed
                        // at once with no dialog.
                        if (media?.isLocal!!) {
                            imageLayout.removeMedia(mediaWrapper)
                        } else {
                            imageLayout.context?.let {
                                IgsUiDialog(it).apply {
                                    setContentText("删除图片将立即生效，是否确认删除?")
                                    // A media that is not local is removed only when the user
                                    // confirms; the positive handler receives the activity and the
                                    // wrapper to delete.
                                    onPositiveClick(untilDestroyScopeProvider, TaskRemarkActivityImageEventDeleteClosure1x1x1x1(this@TaskRemarkActivity, mediaWrapper))
                                    onNegativeClick(untilDestroyScopeProvider) { dialog -> dialog.dismiss() }
                                }.show()
                            }
                        }

                    }

                    override fun onUploadSucceeded() {
                    }
                })
    }

}
