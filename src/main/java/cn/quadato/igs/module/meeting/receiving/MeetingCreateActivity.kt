/*
 * Runs one meeting form screen in three modes chosen by the two intent booleans set in start:
 * create, resend (isDraftResend) or edit of an existing meeting (neither flag). onCreate asks the
 * presenter for the department list and, outside create mode, for a cached meeting detail;
 * showMeetingDetail fills the form and requests edit or save data, which comes back through
 * onMeetingUpdated before bindView wires the uploader and click handlers. Contact, connector,
 * date/time and text pickers report back through onActivityResult into the attendee lists and the
 * publish-unit text. submitMeeting checks those fields and attachmentIds, packs them into a
 * MeetingCreatePayload, and presenter callbacks then post refresh events and close the screen.
 */
package cn.quadato.igs.module.meeting.receiving

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.base.extensions.showToastWithDuration
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.data.LocalFile
import cn.quadato.igs.common.data.LocalFileWrapper
import cn.quadato.igs.common.uploader.FileUploader
import cn.quadato.igs.common.view.FileAddView
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.MeetingCreatePayload
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.data.MeetingEditUpdateRes
import cn.quadato.igs.module.meeting.data.MeetingState
import cn.quadato.igs.module.meeting.data.toAttendUser
import cn.quadato.igs.module.meeting.databinding.MeetingCreateActivityBinding
import cn.quadato.igs.module.meeting.openVideoMeetingDescribe
import cn.quadato.igs.module.meeting.video.MeetingEventDispatcher
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.scorllpicker.adapter.ScrollPickerAdapter
import cn.quadato.igs.ui.scorllpicker.view.ScrollPickerView
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.util.Utils
import cn.quadato.igs.ui.util.Utils.OnDatePickerListener
import cn.quadato.igs.ui.util.Utils.OnTimePickerListener
import cn.quadato.igs.ui.widget.CommonHintDialog
import dagger.android.AndroidInjection
import org.jetbrains.anko.internals.AnkoInternals
import javax.inject.Inject

/**
 * The activity is both the contract View and the host of MeetingCreatePresenter, so each presenter
 * result lands in one of the overridden View methods below.
 */
class MeetingCreateActivity : BaseViewBindingMVPActivity<MeetingCreateActivityBinding, MeetingCreateContract.View, MeetingCreatePresenter>(), MeetingCreateContract.View {
    /**
     * onCreate reads the first business entries of this user to build the single disabled root in
     * departmentRoots.
     */
    @Inject
    lateinit var me: UserMe
    /**
     * Handed to fileAddView in bindView; upload progress comes back through the callback
     * registered there.
     */
    @Inject
    lateinit var attachLoader: FileUploader
    /**
     * Last detail passed to showMeetingDetail; onMeetingUpdated takes its meeting id as draftId.
     */
    private var meetingDetail: MeetingDetail? = null
    /**
     * Set by createPickerPopup and cleared by dismissPicker, so each showPicker after a dismiss
     * builds a new popup with the list it is given.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Window attributes captured when the popup is built; their alpha is set to 0.3 while the
     * picker shows and back to 1 on dismiss.
     */
    private var windowParams: WindowManager.LayoutParams? = null
    /** Set while an attachment uploads; the permission-denied dialog clears it too. */
    internal var uploading = false
    /**
     * Read once from the intent; selects the title, the payload id, the submit path and the
     * presenter call in showMeetingDetail.
     */
    private var isDraftResend = false

    /**
     * Set when notify units return from the chooser; together with unitSynced it makes submit
     * refuse while the presenter has not yet answered through showDepartments.
     */
    private var unitSelectPending = false
    private var unitSynced = false
    /**
     * Read once from the intent; in create mode no detail is loaded and bindView runs directly
     * from onCreate.
     */
    private var isCreate = false
    /**
     * Stays empty until onMeetingUpdated; while it is empty outside create mode, isDraftIdEmpty
     * sends showLoading to the full loading view.
     */
    private var draftId = ""
    /**
     * Reports svContent as the content area for the base activity's content and loading views.
     */
    override fun getContentView(): View {
        return binding.svContent
    }

    /**
     * Before the draft id arrives in edit or resend mode, the whole form is covered; after that,
     * the base class's own loading display is used.
     */
    override fun showLoading() {
        if (isDraftIdEmpty) showLoadingView() else super.showLoading()
    }

    /**
     * Whatever the value of loading, posts a refresh-finished event and closes the screen.
     */
    override fun setLoading(loading: Boolean) {
        MeetingEventDispatcher.postRefreshFinished()
        finish()
    }

    /**
     * Only success reacts: it shows a message and, 2000 ms later, posts refresh-finished and
     * closes; on failure the form stays open.
     */
    override fun onUploadStateChanged(success: Boolean) {
        if (success) {
            showMessage("修改成功")
            binding.root.postDelayed({
                MeetingEventDispatcher.postRefreshFinished()
                finish()
            }, 2000)
        }
    }

    /**
     * After a resend, the screen stays open and the presenter checks whether the meeting with
     * draftId exists; after any other successful save, a refresh-start event is posted and the
     * screen closes.
     */
    override fun setSaveEnabled(success: Boolean) {
        if (success) {
            if (isDraftResend) {
                showMessage("发送成功")
                presenter.checkMeetingExists(draftId, scopeProvider)
            } else {
                showMessage("创建成功")
                MeetingEventDispatcher.postRefreshStart()
                finish()
            }
        }
    }

    /**
     * Opens the description editor with the current text under request code 2001; onActivityResult
     * writes the returned "describe" extra back into tvMeetingDesc.
     */
    private fun editDemand() {
        Router.openVideoMeetingDescribe("会议要求", binding.tvMeetingDesc.text.toString(), "edit", this, 2001, "请输入会议要求")
    }


    /**
     * Seeds the date dialog from the text already in tvMeetingTime and returns without a dialog if
     * that text does not parse with the yyyy-MM-dd HH:mm pattern.
     */
    private fun pickMeetingDate() {
        val date = DateUtils.parse(binding.tvMeetingTime.text.toString(), "yyyy-MM-dd HH:mm") ?: return
        val year = DateUtils.getYear(date)
        val month = DateUtils.getMonth(date)
        val day = DateUtils.getDay(date)
        val hour = DateUtils.getHour(date)
        val munite = DateUtils.getMinute(date)
        // Picking a date only stores meetingDate and opens the time dialog with the earlier hour
        // and munite; tvMeetingTime changes only once a time is picked, so cancelling either
        // dialog leaves it as it was.
        Utils.createDatePickerDialogWithRange(this@MeetingCreateActivity, 0L, 0L, year, month - 1, day, object : OnDatePickerListener {
            override fun onDatePicked(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // Zero-pads single digits, e.g. 7 becomes "07" and 12 stays "12", giving a date
                // like "2024-07-05" in the same layout as the pattern.
                val realMonth = if (monthOfYear < 10) "0$monthOfYear" else "$monthOfYear"
                val realDay = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"

                meetingDate = "$year-$realMonth-$realDay"

                showTimePicker(hour, munite)
            }

            override fun onCancel() {

            }
        }).show()


    }

    /**
     * map changes the existing DepartmentInformation objects in place, so entries in attendDepts
     * themselves become enabled and selected before being handed to ContactPicker with
     * departmentRoots.
     */
    private fun pickNotifyUnits() {
        val depts = attendDepts.map {
            it.disabled = false
            it.select = true
            it
        }
        ContactPicker.also {
            it.setPickerData(depts + departmentRoots)
        }
        // The chosen units come back under REQUEST_PUBLISH_UNIT, where they are read from
        // ContactPicker rather than from the result intent.
        Router.openChoose(
            ContactPlayLoad(ShowType.ORG, SelectType.UNIT, businessType = "线下会议选择通知单位"),
            this,
            REQUEST_PUBLISH_UNIT
        )
    }

    private fun pickPublishUnit() {

        // Offers every department name; choosing a different unit while connectors exist shows the
        // hint dialog and empties connectors, since submit resolves connector ids against the
        // publish unit's org.
        showPicker(departments.map { department -> department.orgName }, object : MenuCallBack {
            override fun onContentSelected(content: String) {
                if (binding.tvPublishUnit.text.toString() != content && connectors.isNotEmpty()) {
                    _hintDialog.show()
                    connectors = mutableListOf()
                }
                binding.tvPublishUnit.text = content
            }
        })

    }

    /**
     * Created on first use and reused for every later warning.
     */
    private val _hintDialog: CommonHintDialog by lazy {
        CommonHintDialog(this, "", "确定", "更改/删除发布单位会清空会议联络人，请注意查看")
    }

    /**
     * Checks run in order and the first failure shows a message and returns; with three title,
     * address and unit set, at least one attendee of any kind is also required.
     */
    private fun submitMeeting() {
        if (uploading) {
            showToastSafely("附件上传中，请稍后")
            return
        }
        if (binding.edtTitle.text.isNullOrEmpty()) {
            showToastSafely("请输入会议标题")
            return
        }
        if (binding.edtAddress.text.isNullOrEmpty()) {
            showToastSafely("请输入会议地址")
            return
        }
        if (attendDepts.isEmpty() && connectors.isEmpty() && attendUsers.isEmpty() && attendLeaders.isEmpty()) {
            showMessage("请至少选择一个参会对象")
            return
        }
        // A pending selection that the presenter never confirmed blocks this submit and clears
        // unitSelectPending, so the next tap passes this check with whatever attendDepts holds.
        if (unitSelectPending && !unitSynced) {
            showMessage("通知单位同步失败,请重新添加")
            unitSelectPending = false
            return
        }

        if (binding.tvPublishUnit.text.isNullOrEmpty()) {
            showToastSafely("请选择发布单位")
            return
        }
        val publishUnit = binding.tvPublishUnit.text.toString()
        // Publish unit is stored as a name, so the org id is found by matching it against
        // departments; no match gives an empty id.
        val publishOrgId = departments.firstOrNull { it.orgName == publishUnit }?.id ?: ""
        // Department ids are deduplicated by organizationId; user and leader ids come from each
        // person's first business entry with empties dropped, while connector ids keep one entry
        // per connector even when empty. id is sent only in edit mode.
        val payload = MeetingCreatePayload(
            attendDeptIds = attendDepts.distinctBy { it.organizationId }.map { it.organizationId }.toMutableList(),
            attendLeaderIds = attendLeaders.map { it.userBusinessList?.firstOrNull()?.businessId ?: "" }.filter { it.isNotEmpty() }.toMutableList(),
            resourceIds = attachmentIds,
            attendUserIds = attendUsers.map { it.userBusinessList?.firstOrNull()?.businessId ?: "" }.filter { it.isNotEmpty() }.toMutableList(),
            attendUsers = attendUsers.map { it.toAttendUser() }.toMutableList(),
            connectorId = getBusinessNamesForUnit(connectors, publishOrgId).toMutableList(),
            isSms = if (binding.smsSwitcher.isChecked) "1" else "0",
            isUpdateSms = if (binding.reminderSwitcher.isChecked) "1" else "0",
            title = binding.edtTitle.text.toString(),
            requirements = binding.tvMeetingDesc.text.toString(),
            startTime = binding.tvMeetingTime.text.toString(),
            address = binding.edtAddress.text.toString(),
            id = if (!isDraftResend && !isCreate) draftId else "",
            createOrg = publishOrgId
        )
        // Edit mode goes through validatePayload; create and resend both call submitMeeting, whose
        // success reaches setSaveEnabled.
        if (!isCreate && !isDraftResend) {
            presenter.validatePayload(payload, scopeProvider)
        } else {
            presenter.submitMeeting(payload, scopeProvider)
        }
    }


    /**
     * Seeds ContactPicker with the current attendees; request 1001 reads the merged selection back
     * from ContactPicker.
     */
    private fun pickAttendUsers() {
        ContactPicker.setDepartments(with(ContactPicker) { attendUsers.flattenToContactDepartments() })
        Router.openChoose(ContactPlayLoad(ShowType.ORG, SelectType.PEOPLE, businessType = "线下会议参会人选人"), this, 1001)
    }

    /**
     * Same flow as pickAttendUsers but for leaders, with request code 1002.
     */
    private fun pickAttendLeaders() {
        ContactPicker.setDepartments(with(ContactPicker) { attendLeaders.flattenToContactDepartments() })
        Router.openChoose(
            ContactPlayLoad(ShowType.ORG, SelectType.PEOPLE, businessType = "线下会议参会领导选人"),
            this,
            1002
        )
    }

    /**
     * Passes the current connectors as "selected" and the publish unit's org id (empty if the name
     * has no match); the result under request 1000 is read from the "datas" extra.
     */
    private fun openConnectorPicker() {
        val publishOrgName = binding.tvPublishUnit.text.toString()
        val publishOrgId = departments.firstOrNull { it.orgName == publishOrgName }?.id ?: ""
        AnkoInternals.internalStartActivityForResult(
            this@MeetingCreateActivity, MeetingConnectorActivity::class.java, 1000,
            "selected" to connectors,
            "orgId" to publishOrgId
        )
    }

    /**
     * Confirm forwards the selected item only when one exists, passing "" if it is not a String;
     * cancel, confirm and outside-touch dismiss all end in dismissPicker.
     */
    private fun createPickerPopup(list: List<String>, back: MenuCallBack?) {
        // 一个自定义的布局
        val view = View.inflate(this, R.layout.meeting_pop_bottom, null)
        val picker = view.findViewById<ScrollPickerView>(R.id.picker_view)
        bindPickerAdapter(list, picker) // 设置元素
        view.findViewById<AppCompatTextView>(R.id.picker_cancel).clicks(scopeProvider).subscribe {
            dismissPicker()
        }
        view.findViewById<AppCompatTextView>(R.id.picker_confirm).clicks(scopeProvider).subscribe {
            val itemSelectObject: Any? = picker.itemSelectObject
            itemSelectObject?.let {
                back?.onContentSelected(if(it is String) it else "")
            }
            dismissPicker()
        }
        /**
         *  PopupWindow构造方法参数一填布局 二三填写宽高
         */
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setOnDismissListener {
                dismissPicker()
            }
            /**
             * 一些必要设置
             */
            isTouchable = true
            isOutsideTouchable = true
            isFocusable = true
            animationStyle = R.style.anim_menu_bottombar
        }
        // Reset so that showPicker, which called this, goes on to show the new popup.
        popupShowing = false
    }

    /**
     * Does nothing unless the popup is marked showing; otherwise dismisses it, restores full
     * window alpha and drops the popup so the next showPicker rebuilds it.
     */
    private fun dismissPicker() {
        popupWindow?.takeIf { popupShowing }?.let { window ->
            window.dismiss()
            popupShowing = false
            windowParams?.alpha = 1f
            this@MeetingCreateActivity.window?.attributes = windowParams
            popupWindow = null
        }
    }

    private var popupShowing = false
    /**
     * Hides the keyboard first so it does not cover the bottom popup; the popupShowing check keeps
     * a second call from showing it twice.
     */
    private fun showPicker(list: List<String>, back: MenuCallBack?) {
        hideKeyboard()
        if (popupWindow == null) {
            createPickerPopup(list, back)
            windowParams = this@MeetingCreateActivity.window?.attributes
        }
        if (!popupShowing) {
            windowParams?.alpha = 0.3f
            this@MeetingCreateActivity.window?.attributes = windowParams
            popupWindow!!.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            popupShowing = true;
        }
    }

    /**
     * Receives the text picked in the bottom popup.
     */
    interface MenuCallBack {
        fun onContentSelected(content: String)
    }

    /**
     * Last picked time and date parts; tvMeetingTime is always rewritten from both together, e.g.
     * "2024-07-05" and "09:30" give "2024-07-05 09:30".
     */
    private var meetingTime: String = ""
    private var meetingDate: String = ""
    private fun showTimePicker(hour: Int, minute: Int) {
        Utils.createTimePickerDialog(this@MeetingCreateActivity, hour, minute, object : OnTimePickerListener {
            override fun onTimePicked(hourOfDay: Int, minute: Int) {
                // Zero-pads like the date, e.g. hour 9 and minute 5 give "09:05".
                val realHour = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
                val realMinute = if (minute < 10) "0$minute" else "$minute"
                meetingTime = "$realHour:$realMinute"
                binding.tvMeetingTime.text = "$meetingDate $meetingTime"
            }

            override fun onCancel() {

            }
        }).show()
    }

    /**
     * Skips the call when no view has focus, since a window token is needed.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (this.currentFocus != null) {
            imm.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Computed in showMeetingDetail; while true the main inputs are disabled and greyed.
     */
    private var editLocked = false
    /**
     * These four lists are delegated properties, each started with an empty ArrayList and this
     * activity; reassigning a list goes through its delegate, while changing an element in place
     * does not.
     */
    private var attendDepts: List<DepartmentInformation> by MeetingCreateActivitySpecialInlinedObservableClosure(ArrayList<DepartmentInformation>(), this)
    private var connectors: List<UserInformation> by MeetingCreateActivitySpecialInlinedObservableClosure2(ArrayList<UserInformation>(), this)
    private var attendUsers: List<UserInformation> by MeetingCreateActivitySpecialInlinedObservableClosure3(ArrayList<UserInformation>(), this)
    private var attendLeaders: List<UserInformation> by MeetingCreateActivitySpecialInlinedObservableClosure4(ArrayList<UserInformation>(), this)
    /**
     * Sent as resourceIds; filled by upload success, trimmed on file removal and replaced
     * wholesale in showMeetingDetail.
     */
    private var attachmentIds: MutableList<String> = mutableListOf()


    /**
     * Holds the single root built in onCreate and is appended to the notify-unit picker data each
     * time.
     */
    private val departmentRoots: MutableList<DepartmentInformation> = mutableListOf()
    /**
     * Org list from the presenter; source of publish-unit names and of the name-to-id lookup in
     * submit and the connector picker.
     */
    private val departments: MutableList<Department> = mutableListOf()

    /**
     * An empty result keeps the previous list; only create mode defaults the publish unit to the
     * first org, while other modes take it from the meeting detail.
     */
    override fun showDepartmentList(orgList: List<Department>) {
        if (orgList.isNotEmpty()) {
            departments.clear()
            departments.addAll(orgList)
            if (isCreate) {
                binding.tvPublishUnit.text = orgList[0].orgName
            }
        }
    }

    /**
     * Only views registered in debounceClicks reach here; the description row and its text both
     * open the same editor.
     */
    override fun onViewClick(view: View) {
        when (view) {
            binding.layoutMeetingDemand -> editDemand()
            binding.tvMeetingDesc -> editDemand()
            binding.layoutMeetingTime -> pickMeetingDate()
            binding.tvAddOrg -> pickNotifyUnits()
            binding.tvAddMeetingContact -> openConnectorPicker()
            binding.tvAddAttend -> pickAttendUsers()
            binding.tvAddLeader -> pickAttendLeaders()
            binding.titleBar.rightView -> submitMeeting()
            binding.layoutPublishUnit -> pickPublishUnit()
        }
    }

    /**
     * Runs from onCreate in create mode, otherwise from onMeetingUpdated, so in edit and resend
     * modes the uploader and click handlers exist only after the presenter's edit or save data
     * arrives.
     */
    private fun bindView() {
        binding.layoutReminder.setVisibleIf(!isCreate && !isDraftResend)
        binding.tvReminderHint.setVisibleIf(!isCreate && !isDraftResend)
        if (isDraftResend) {
            binding.titleBar.titleView?.setText("重新发送")
        }
        // Only an empty time is filled with the current time, so a time set from the meeting
        // detail is kept.
        if (binding.tvMeetingTime.text.isNullOrEmpty()) {
            binding.tvMeetingTime.setText(DateUtils.format(System.currentTimeMillis(), DATE_TIME_PATTERN))
        }
        // Limits the form to 6 attachments.
        binding.fileAddView.maxCount = 6
        binding.fileAddView.setLabelColor(R.color.common_color_999999)
        binding.fileAddView.setLabelPostfixColor(R.color.common_color_dddddd)
        binding.fileAddView.setLabelText("会议材料")
        binding.fileAddView.setLabelPostfixText("(选填)")
        binding.fileAddView.bindUploader(attachLoader, object : FileAddView.uploadCallBack {
            override fun requestPermissions(vararg permission: String) {
                // The permission result is handled by a separate callback object holding binding
                // and this activity; per the field note, its denied dialog also clears uploading.
                IntentUtils.requestPermissionsFromActivity(
                    this@MeetingCreateActivity, arrayOf(*permission),
                    callback = MeetingCreateActivityBindViewRqstPermissionClosure1x1x1(binding, this@MeetingCreateActivity)
                )
            }

            // uploading blocks submitMeeting until the upload succeeds or fails.
            override fun onUploadStart(localFile: LocalFile) {
                uploading = true
            }


            override fun onUploadFailed() {
                uploading = false
            }

            // Files returned without an id are not added to attachmentIds.
            override fun onUploadSuccess(localFile: LocalFile) {
                uploading = false
                localFile.id?.let {
                    attachmentIds.add(it)
                }
            }

            override fun onFileRemoved(localFileWrapper: LocalFileWrapper) {
                // Removes the ids that the closure built from the removed wrapper matches.
                attachmentIds.removeAll(MeetingCreateActivityBindViewDeleteClosure1x1x1(localFileWrapper))
            }
        })
        debounceClicks(
            binding.layoutMeetingDemand, binding.tvMeetingDesc, binding.layoutMeetingTime,
            binding.tvAddOrg, binding.tvAddMeetingContact, binding.tvAddAttend,
            binding.tvAddLeader, binding.titleBar.rightView!!, binding.layoutPublishUnit
        )
    }

    /**
     * Presenter answer to syncDepartmentOrgs: keeps only selected units whose organizationId is in
     * news, e.g. A, B, C with news [A, C] leaves A and C and shows the filtered-out toast.
     */
    override fun showDepartments(olds: List<DepartmentInformation>, news: List<String>) {
        unitSynced = true
        val distinctOlds = olds.filter { news.contains(it.organizationId) }
        if (distinctOlds.size != olds.size) showToastWithDuration(
            "当前选择存在未配置会议联络人的机构，已为您过滤。",
            Toast.LENGTH_LONG
        )
        attendDepts = distinctOlds
    }

    /**
     * Null lists from the response become empty, except leaders, which keep their current value
     * when absent.
     */
    override fun onMeetingUpdated(data: MeetingEditUpdateRes) {
        // Ends the full loading view that showLoading put over the form until the draft id is known.
        showContentView()
        draftId = meetingDetail?.meetingIdOrEmpty ?: ""
        attendDepts = data.deptList ?: emptyList()
        connectors = data.connectors ?: emptyList()
        attendUsers = data.attendUsers ?: emptyList()
        data.attendLeaders?.let { attendLeaders = it }
        bindView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        isCreate = intent.getBooleanExtra("isCreate", false)
        isDraftResend = intent.getBooleanExtra("isDraftResend", false)

        binding.layoutReminder.setVisibleIf(!isCreate && !isDraftResend)
        binding.tvReminderHint.setVisibleIf(!isCreate && !isDraftResend)
        if (!isCreate) {
            binding.titleBar.titleView?.text = if (isDraftResend) "重新发送" else "编辑会议"
        }
        // The root is added disabled and unselected, so in the unit chooser it shows but cannot be
        // picked.
        departmentRoots.add(DepartmentInformation(organizationId = me.getFirstBusinessD(), departmentName = me.getFirstBusinessC()).apply {
            disabled = true
            select = false
        })
        presenter.loadDepartmentList(scopeProvider)
        // Department list and meeting detail load independently, so showMeetingDetail may run
        // before departments is filled.
        if (!isCreate) presenter.loadCachedMeetingDetail(scopeProvider) else bindView()
    }

    /**
     * Starts the wheel at position 3 with 7 visible rows.
     */
    private fun bindPickerAdapter(list: List<String>, picker: ScrollPickerView) {
        picker.setAdapter(
            ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(this)
                .setData(list)
                .setSelectedPosition(3)
                .setVisibleItemCount(7)
                .setViewProvider(null)
                .build()
        )
    }

    /**
     * Fills the form from the loaded meeting, always locks the publish unit, then asks for edit
     * data when resending or save data when editing, using the org id found here.
     */
    override fun showMeetingDetail(meetingData: MeetingDetail) {
        val unenableBackgroundColor = getColor(R.color.common_color_999999)
        // Locked only when editing a meeting whose state is DONE: create or resend gives false,
        // and any other state gives false.
        editLocked = !(isCreate || meetingData.meetingState != MeetingState.DONE) && !isDraftResend
        meetingDetail = meetingData

        binding.edtTitle.setText(meetingData.titleOrEmpty)
        binding.tvMeetingDesc.setVisibleIf(meetingData.requirementsOrEmpty.isNotEmpty())
        binding.tvMeetingDesc.setText(meetingData.requirementsOrEmpty)
        binding.tvMeetingTime.setText(meetingData.startTimeOrEmpty)
        binding.edtAddress.setText(meetingData.addressOrEmpty)
        // The time text is greyed in every mode, while the time row stays enabled unless
        // editLocked.
        binding.tvMeetingTime.setTextColor(unenableBackgroundColor)
        attendDepts = meetingData.departInformation
        connectors = meetingData.connectors
        attendUsers = meetingData.attendUsers
        attendLeaders = meetingData.attendLeaderList
        binding.fileAddView.addAttachments(meetingData.resourceList)
        binding.smsSwitcher.isChecked = meetingData.isSms == "1"
        // Existing attachment ids come from resourceList via toString, so submit resends them
        // unless files are removed.
        attachmentIds = meetingData.resourceList.map { it.id.toString() }.toMutableList()
        val createUser = meetingData.createUser
        val businessList = createUser?.userBusinessList
        var orgId = ""
        // Publish org comes from the creator's first business entry, else the first loaded
        // department; if neither exists, orgId stays empty and the publish unit text is left
        // unchanged.
        if (businessList != null && businessList.size > 0) {
            binding.tvPublishUnit.text = businessList[0].orgName
            orgId = businessList[0].orgId
        } else if (departments.isNotEmpty()) {
            binding.tvPublishUnit.text = departments[0].orgName
            orgId = departments[0].id
        }
        binding.layoutPublishUnit.isEnabled = false
        binding.tvPublishUnit.setTextColor(unenableBackgroundColor)
        if (editLocked) {
            binding.edtTitle.isEnabled = !editLocked
            binding.edtTitle.setTextColor(unenableBackgroundColor)
            binding.layoutMeetingDemand.isEnabled = !editLocked
            binding.tvMeetingDesc.setTextColor(unenableBackgroundColor)
            binding.layoutMeetingTime.isEnabled = !editLocked
            binding.tvMeetingTime.setTextColor(unenableBackgroundColor)
            binding.edtAddress.isEnabled = !editLocked
            binding.edtAddress.setTextColor(unenableBackgroundColor)
            binding.tvAddOrg.isEnabled = !editLocked
            binding.tvAddOrg.setTextColor(unenableBackgroundColor)
            binding.tvAddAttend.isEnabled = !editLocked
            binding.tvAddAttend.setTextColor(unenableBackgroundColor)
            binding.tvAddLeader.isEnabled = !editLocked
            binding.tvAddLeader.setTextColor(unenableBackgroundColor)
        }
        if (isDraftResend) {
            presenter.loadEditData(meetingData.meetingIdOrEmpty, orgId, scopeProvider)
        } else {
            presenter.loadSaveData(meetingData.meetingIdOrEmpty, orgId, scopeProvider)
        }

    }

    /**
     * True in edit or resend mode until onMeetingUpdated has set draftId.
     */
    private val isDraftIdEmpty: Boolean
        get() = !isCreate && draftId.isEmpty()

    /**
     * Returns one entry per user, in order: the business id for the given org, or "" when that
     * user has none there.
     */
    private fun getBusinessNamesForUnit(users: List<UserInformation>, orgId: String): List<String> {
        return users.map { user ->
            user.userBusinessList
                ?.firstOrNull { it.orgId == orgId }
                ?.businessId
                .orEmpty()
        }
    }

    companion object {
        /**
         * Request code for the notify-unit chooser; the other results use the literal codes 1000,
         * 1001, 1002 and 2001.
         */
        const val REQUEST_PUBLISH_UNIT = 0x123

        /**
         * Same pattern that pickMeetingDate parses, so the default time set in bindView can be
         * edited with the dialogs.
         */
        const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm"

        /**
         * Both flags default to false, which opens edit mode; passing true for isCreate gives a
         * blank form.
         */
        @JvmStatic
        fun start(context: Context, isCreate: Boolean = false, isDraftResend: Boolean = false) {
            val intent = Intent(context, MeetingCreateActivity::class.java)
            intent.putExtra("isCreate", isCreate)
            intent.putExtra("isDraftResend", isDraftResend)
            context.startActivity(intent)
        }
    }

    /**
     * Any result other than RESULT_OK is ignored, including file results that would otherwise
     * reach fileAddView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // An empty selection clears attendDepts and counts as synced at once; otherwise the
            // presenter checks the units and answers in showDepartments.
            REQUEST_PUBLISH_UNIT -> {
                unitSelectPending = true
                unitSynced = false
                val contactDepartments = ContactPicker.getAbleDeps()
                val selectedDepartments = contactDepartments.distinctBy { it.organizationId }
                if (selectedDepartments.isEmpty()) {
                    unitSynced = true
                    attendDepts = selectedDepartments
                    return
                }
                presenter.syncDepartmentOrgs(selectedDepartments, scopeProvider)
            }

            1000 -> {
                // A missing extra or intent leaves an empty connector list.
                connectors = data?.getParcelableArrayListExtra<UserInformation>("datas")
                    ?: arrayListOf()
            }

            1001 -> attendUsers = ContactPicker.getMergeUser()
            1002 -> attendLeaders = ContactPicker.getMergeUser()
            2001 -> {
                // A null description hides the text view and leaves it empty.
                data?.let {
                    val newDesc = it.getStringExtra("describe")
                    binding.tvMeetingDesc.text = newDesc
                    binding.tvMeetingDesc.setVisibleIf(newDesc.isNullOrEmpty().not())
                }
            }

            else -> {
                // Every other request code is treated as a file pick and passed to fileAddView.
                binding.fileAddView.handleValidatedFile(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Zero or less gives "添加"; a count of 3 gives "添加(3)".
     */
    fun getAddButtonText(count: Int): String {
        if (count <= 0) {
            return "添加"
        } else {
            return "添加(${count})"
        }
    }

}
