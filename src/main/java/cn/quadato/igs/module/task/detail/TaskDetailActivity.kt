/*
 * Shows one task in detail: header text, a three-tab pager (progress, plan, info), a bottom action
 * bar, a title-bar overflow menu and a floating button, all chosen by the viewer's roles and the
 * task status. loadTaskDetail asks the presenter for the task by businessId; the presenter answers
 * through showTaskDetail, which stores the task, builds or refreshes the tabs, computes roles and
 * then redraws every role-dependent control. Most actions open other screens through Router;
 * signing, transfer, call results and deletion go through the presenter, whose callbacks post
 * EventManager refresh events and reload. information and roles are lateinit, so every handler
 * that reads them needs one finished load first.
 */
package cn.quadato.igs.module.task.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.extensions.dialPhone
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.module.contact.data.ContactDepartment
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.navigateToEditPlan
import cn.quadato.igs.module.task.navigateToIssueTask
import cn.quadato.igs.module.task.navigateToRemark
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskDetailPlanRefreshEvent
import cn.quadato.igs.module.task.data.TaskDetailRefreshEvent
import cn.quadato.igs.module.task.data.TaskEditRequest
import cn.quadato.igs.module.task.data.TaskEditType
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskInformationWrapper
import cn.quadato.igs.module.task.data.TaskListRefreshEvent
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskMultipleDetailRefreshEvent
import cn.quadato.igs.module.task.data.TaskProgressLoggerStatus
import cn.quadato.igs.module.task.data.TaskRemarkType
import cn.quadato.igs.module.task.data.TaskRole
import cn.quadato.igs.module.task.data.TaskWorkNotificationRefreshEvent
import cn.quadato.igs.module.task.detail.info.TaskDetailInfoFragment
import cn.quadato.igs.module.task.detail.plan.TaskDetailPlanFragment
import cn.quadato.igs.module.task.detail.progress.TaskDetailProgressFragment
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.titlebar.OnTitleBarListener
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.util.Utils
import cn.quadato.igs.ui.widget.FloatActionButtonExt
import cn.quadato.igs.ui.widget.IgsUiDialog
import cn.quadato.igs.ui.widget.PocketSwipeRefreshLayout
import cn.quadato.igs.ui.widget.TabLayoutIgs

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose

import dagger.android.AndroidInjection

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened by router path; the task id arrives in businessId through Router.injectInto, and the
 * class implements the presenter's view callbacks itself.
 */
@Route(path = "/task/detail")
class TaskDetailActivity : BaseMVPActivity<TaskDetailContract.View, TaskDetailPresenter>()
    , TaskDetailContract.View {
    private lateinit var appBar: AppBarLayout
    private lateinit var swipeRefresh: PocketSwipeRefreshLayout
    private lateinit var tabLayout: TabLayoutIgs
    private lateinit var viewPager: ViewPager
    private lateinit var doubleLayout: View
    private lateinit var averageDoubleLayout: View
    private lateinit var floatActionbtn: FloatActionButtonExt
    private lateinit var bottomCardView: CardView
    private lateinit var bottomLayout: RelativeLayout
    private lateinit var singleLayout: View
    /**
     * Set only by showTaskDetail; being lateinit, reading it before the first successful load
     * throws, so click handlers and event handlers depend on a load having finished.
     */
    private lateinit var information: TaskInformation
    /**
     * Recomputed on every load from presenter.taskRole; it decides the bottom actions, the
     * overflow operations and whether the floating button appears.
     */
    private lateinit var roles: List<TaskRole>
    /**
     * Filled from the "id" extra by Router.injectInto in onCreate and sent to the presenter on
     * every load, refresh and retry.
     */
    @Autowired(name = "id")
    lateinit var businessId: String
    /**
     * Filled once by setupViewPager in the order progress, plan, info; an empty list tells
     * showTaskDetail that the pager still has to be built.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Raised when the floating button starts a phone call and consumed in onResume, so the
     * call-result dialog appears once after returning from the dialer.
     */
    private var pendingCall = false
    private lateinit var createInfomationTv: AppCompatTextView
    private lateinit var taskOverFlagIv: AppCompatImageView
    private lateinit var taskInfoTitleTv: AppCompatTextView
    private lateinit var taskInfoContentTv: AppCompatTextView
    private lateinit var taskOverTimeTv: AppCompatTextView
    private lateinit var taskResponseTv: AppCompatTextView
    private lateinit var excutorTitle: AppCompatTextView
    private lateinit var titlebar: TitleBar
    /**
     * Fragment of the selected tab; setupViewPager sets it to the progress fragment and the tab
     * listener updates it, and updateFloatButton reads it.
     */
    private lateinit var currentFragment: Fragment
    /**
     * Replaced by a new PopupWindow each time the menu opens; the menu handlers dismiss whichever
     * one was created last.
     */
    lateinit var popupWindow: PopupWindow
    @Inject
    lateinit var userMe: UserMe
    override fun getLayoutId(): Int {
        return R.layout.task_activity_detail
    }

    override fun getContentView(): View {
        return findViewById<FrameLayout>(R.id.task_frame_detail_layout)
    }

    /**
     * Binds every view field; onCreate calls it before any method that touches those fields. An
     * offscreen limit of 3 with three tabs keeps all three fragments alive, so refreshFragments
     * can update them all in place.
     */
    private fun initView() {
        floatActionbtn = findViewById(R.id.task_fab_task_detail_btn)
        tabLayout = findViewById(R.id.task_tab_detail_layout)
        viewPager = findViewById(R.id.task_vp_fragment)
        viewPager.offscreenPageLimit = 3
        swipeRefresh = findViewById(R.id.task_srf_task_detail)
        appBar = findViewById(R.id.task_appbar_layout)
        titlebar = findViewById(R.id.task_detail_title_bar_title)
        bottomCardView = findViewById(R.id.task_card_bottom_action)
        bottomLayout = findViewById(R.id.task_ll_bottom_layout)
        singleLayout = findViewById(R.id.task_single_layout)
        doubleLayout = findViewById(R.id.task_double_layout)
        averageDoubleLayout = findViewById(R.id.task_average_double_layout)
        createInfomationTv = findViewById(R.id.task_issue_people_timer)
        taskOverFlagIv = findViewById(R.id.task_iv_over_flag_icon)
        taskInfoTitleTv = findViewById(R.id.task_tv_detail_title)
        taskInfoContentTv = findViewById(R.id.task_tv_detail_content)
        taskOverTimeTv = findViewById(R.id.task_tv_over_time)
        taskResponseTv = findViewById(R.id.task_tv_response_name)
        excutorTitle = findViewById(R.id.task_tv_response_title)

    }

    /**
     * Retry from the base error view reloads the same task id.
     */
    override fun onLoadingRetry() {
        loadTaskDetail()
    }

    /**
     * Injection runs before super.onCreate, and Router.injectInto runs before loadTaskDetail so
     * that businessId is already set when the first request starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        initView()
        setupSwipeAndAppBar()
        loadTaskDetail()
        EventManager.register(this)
    }

    /**
     * Undoes the EventManager registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }

    /**
     * After a call started from the floating button, the flag is cleared first, so the dialog
     * shows only once. The positive button submits a CALL_SUCCESS log and the neutral button a
     * CALL_FAILED log, each naming the task creator. The negative button does nothing.
     */
    override fun onResume() {
        super.onResume()
        if (pendingCall) {
            pendingCall = false
            val dialog = IgsUiDialog(this, 2)
            dialog.onPositiveClick(untilDestroyScopeProvider) {
                // With no creator on the task, the click ends without submitting anything; an
                // empty creator name is skipped by the check below.
                var wrapper = information.createUser ?: return@onPositiveClick
                if (!wrapper.realNameOrEmpty.isNullOrEmpty()) {
                    var log = TaskLoggerType(information.flowId, information.processInstanceId)
                    log.taskLog = presenter.formatLog(
                        TaskLogInformation(
                            creator = arrayListOf(
                                wrapper.realNameOrEmpty
                            )
                        )
                    )
                    log.taskLogType = TaskProgressLoggerStatus.CALL_SUCCESS
                    presenter.submitSign(log, untilDestroyScopeProvider)
                }
            }
            dialog.onNegativeClick(untilDestroyScopeProvider) {}
            dialog.onNeutralClick(untilDestroyScopeProvider) {
                // Same guard as the positive button: a missing creator or an empty creator name
                // records nothing.
                var wrapper = information.createUser ?: return@onNeutralClick
                if (!wrapper.realNameOrEmpty.isNullOrEmpty()) {
                    var log = TaskLoggerType(information.flowId, information.processInstanceId)
                    log.taskLog = presenter.formatLog(
                        TaskLogInformation(
                            creator = arrayListOf(
                                wrapper.realNameOrEmpty
                            )
                        )
                    )
                    log.taskLogType = TaskProgressLoggerStatus.CALL_FAILED
                    presenter.submitSign(log, untilDestroyScopeProvider)
                }
            }
            dialog.show()

        }
    }

    /**
     * Any detail refresh event triggers a full reload from the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: TaskDetailRefreshEvent) {
        loadTaskDetail()
    }

    /**
     * Pushes the task already held to the plan fragment without a network request; it reads
     * information, so it needs a completed load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: TaskDetailPlanRefreshEvent) {
        fragments.forEach {
            if (it is TaskDetailPlanFragment) {
                it.updateTaskInfo(information)
            }
        }
    }

    /**
     * The pull-to-refresh spinner doubles as the loading indicator for every presenter request.
     */
    override fun hideLoading() {
        swipeRefresh.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefresh.isRefreshing = true
    }

    /**
     * Tells task lists to refresh, then reloads this task so the new log shows.
     */
    override fun showLogged() {
        EventManager.post(TaskListRefreshEvent())
        loadTaskDetail()
    }

    /**
     * After an edit, list, multi-detail and work-notification screens are told to refresh before
     * this task reloads.
     */
    override fun showEdited() {
        EventManager.post(TaskListRefreshEvent())
        EventManager.post(TaskMultipleDetailRefreshEvent())
        EventManager.post(TaskWorkNotificationRefreshEvent())
        loadTaskDetail()
    }

    /**
     * Notifies the multi-detail and list screens, then closes this screen instead of reloading.
     */
    override fun showLoaded() {
        EventManager.post(TaskMultipleDetailRefreshEvent())
        EventManager.post(TaskListRefreshEvent())
        finish()
    }

    /**
     * Rebinds only the progress fragment with the information from the last load; no new request
     * is made here.
     */
    override fun showSigned() {
        fragments.forEach {
            if (it is TaskDetailProgressFragment) {
                it.bindTaskInformation(information)
            }
        }
    }

    /**
     * Presenter messages are not displayed on this screen.
     */
    override fun showMessage(message: String) {
    }

    /**
     * Shows the base error view; its retry action comes back through onLoadingRetry.
     */
    override fun showError5(error: String) {
        showErrorView(error)
    }

    /**
     * The order matters. information must be set before the fragments read it. The pager is built
     * only on the first load and updated in place later. Roles must be computed before
     * updateBottomVisibility, setupTitleBar and updateFloatButton read them, and updateFloatButton
     * needs the currentFragment that setupViewPager sets.
     */
    override fun showTaskDetail(info: TaskInformation) {
        information = info
        showContentView()
        if (fragments.isEmpty()) {
            setupViewPager()
        } else {
            refreshFragments()
        }
        // A missing creator or assignee becomes an empty id, so presenter.taskRole always gets
        // non-null ids for them.
        val ownerId = information.createUser?.id ?: ""
        val assigneeId = information.assigneeUser?.id ?: ""
        val candidateIds = information.candidateUsers
        val candidateDeptUsers = information.usersUnderCandidateDepts
        val observerUserIds = information.observerUsers
        val observerDepts = information.observerDepts
        roles = presenter.taskRole(
            ownerId,
            assigneeId,
            candidateIds,
            candidateDeptUsers,
            observerUserIds,
            observerDepts
        )
        updateBottomVisibility()
        setupTitleBar()
        updateFloatButton()
        bindTaskInfoViews()
    }

    /**
     * Opens the remark screen in TASK_OVER_AGREE mode; if either the assignee or the creator name
     * is null or empty, the click does nothing.
     */
    private fun agreeTask(unit: Unit) {
        val assigneeName = information.assigneeUser?.realNameOrEmpty
        val creatorName = information.createUser?.realNameOrEmpty
        if (assigneeName.isNullOrEmpty() || creatorName.isNullOrEmpty()) return
        Router.navigateToRemark(
            information.id,
            information.flowId,
            information.processInstanceId,
            TaskRemarkType.TASK_OVER_AGREE,
            assigneeName,
            creatorName
        )
    }

    /**
     * All bottom layouts are hidden first, so a layout from an earlier load does not stay on
     * screen. With no actions the card stays hidden. One action uses the single layout. Two
     * actions that include "back" use doubleLayout, so {back, sign} shows back on the left and
     * sign on the right. Two actions without "back", such as {report, apply}, use
     * averageDoubleLayout. Any other count leaves the card visible with no inner layout shown.
     */
    private fun updateBottomVisibility() {
        setGone(bottomCardView)
        setGone(singleLayout)
        setGone(doubleLayout)
        setGone(averageDoubleLayout)
        val actions = presenter.buildActionMap(roles, information.status)
        if (actions.isEmpty()) {
            setGone(bottomCardView)
            return
        }
        setVisible(bottomCardView)
        setVisible(bottomLayout)
        when (actions.size) {
            1 -> {
                setVisible(singleLayout)
                showSingleButton(actions)
            }
            2 -> {
                if (actions.keys.contains("back")) {
                    setVisible(doubleLayout)
                    showDoubleButtons(actions)
                } else {
                    setVisible(averageDoubleLayout)
                    showAverageDoubleButtons(actions)
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the task, and the app-bar offset decides when the swipe gesture is
     * allowed.
     */
    private fun setupSwipeAndAppBar() {
        swipeRefresh.setOnRefreshListener(this::onRefresh)
        appBar.addOnOffsetChangedListener(this::onAppBarOffsetChanged)
    }

    private fun onRefresh() {
        loadTaskDetail()
    }

    /**
     * The offset is 0 when the app bar is fully expanded and negative while it collapses, for
     * example -120, so swipe-refresh works only at the expanded position.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        swipeRefresh.isEnabled = verticalOffset >= 0
    }

    /**
     * The more icon appears only when the role and status give at least one operation. The
     * listener is set again on every load, so it holds the latest operations map.
     */
    private fun setupTitleBar() {
        val operations = presenter.buildOperationMap(roles, information.status)
        if (operations.isNotEmpty()) {
            titlebar.setRightIcon(R.drawable.icon_more_top)
        } else {
            titlebar.setRightIconDrawable(null)
        }
        titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(view: View?) {
                showMoreMenu(view, operations)
            }

            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {
            }

        })
    }

    /**
     * Header text depends on status. NO and the default case use presenter.createExcutorNames over
     * the assignee, candidate users and candidate departments, and they use different labels.
     * AUDIT shows the assignee's name followed by their top department names in parentheses, so
     * "A" with departments [X, Y] becomes "A (X,Y)".
     */
    private fun bindTaskInfoViews() {
        // A missing creator is rendered as an empty name.
        createInfomationTv.text =
            (information.createUser?.realNameOrEmpty ?: "") + " 发布于 : ${information.createTime}"
        taskInfoTitleTv.text = information.title
        taskInfoContentTv.text = information.content
        when (information.status) {
            TaskCompleteStatus.NO -> {
                excutorTitle.text = "办理人"
                taskResponseTv.text = presenter.createExcutorNames(
                    information.assigneeUser,
                    information.candidateUsers,
                    information.candidateDepts
                )
            }
            TaskCompleteStatus.AUDIT -> {
                excutorTitle.text = "承办单位责任人"
                // If an AUDIT task has no assignee, the response text is left unchanged and keeps
                // whatever an earlier load wrote.
                information.assigneeUser?.let { wrapper ->
                    taskResponseTv.text =
                        wrapper.realNameOrEmpty + " (${wrapper.topDeptNamesOrEmpty.joinToString(",")})"
                }
            }
            else -> {
                excutorTitle.text = "承办单位责任人"
                taskResponseTv.text = presenter.createExcutorNames(
                    information.assigneeUser,
                    information.candidateUsers,
                    information.candidateDepts
                )
            }
        }

        taskOverTimeTv.text = DateUtils.formatDate(information.endDate)
        // The finished flag icon shows only for OVER; every other status hides it again.
        if (information.status == TaskCompleteStatus.OVER) setVisible(taskOverFlagIv)
        else setGone(taskOverFlagIv)
    }

    /**
     * Opens the remark screen in TASK_OVER mode with only the creator name; an empty or missing
     * creator name cancels the action.
     */
    private fun completeTask() {
        val creatorName = information.createUser?.realNameOrEmpty
        if (creatorName.isNullOrEmpty()) return
        Router.navigateToRemark(
            information.id,
            information.flowId,
            information.processInstanceId,
            TaskRemarkType.TASK_OVER,
            creatorName = creatorName
        )
    }

    /**
     * Pushes the fresh task into the existing fragments instead of recreating them, so the
     * selected tab and pager state survive a reload.
     */
    private fun refreshFragments() {
        fragments.forEach {
            when (it) {
                is TaskDetailInfoFragment -> it.updateTaskInfo(information)
                is TaskDetailProgressFragment -> it.bindTaskInformation(information)
                is TaskDetailPlanFragment -> it.updateTaskInfo(information)
            }
        }
    }

    /**
     * The button is hidden first and shown only when a case matches. On the plan tab it appears
     * for an EXECUTOR while the task is not OVER. On the progress tab it appears for a CREATOR
     * while the task is in PROCESS. On the info tab it stays hidden. It runs again after every
     * load and every tab change.
     */
    private fun updateFloatButton() {
        setGone(floatActionbtn)
        if (currentFragment is TaskDetailPlanFragment) {
            val isExecutor = presenter.hasRole(roles, TaskRole.EXECUTOR)
            if (!isExecutor) return
            if (information.status == TaskCompleteStatus.OVER) {
                return
            }
            setVisible(floatActionbtn)
            // The click listener captures this value, so the edit-plan screen gets the plan state
            // as of the last load or tab change.
            val isHasPlan = (currentFragment as TaskDetailPlanFragment).hasPlans()
            if (isHasPlan) {
                floatActionbtn.setLabelText("修改计划")
            } else {
                floatActionbtn.setLabelText("创建计划")
            }
            floatActionbtn.setBackgroundAndImage(
                R.drawable.common_bg_yellow_circle,
                R.drawable.xiugaijihuas
            )
            floatActionbtn.setItemClickListener {
                Router.navigateToEditPlan(
                    information.id, information.createTime,
                    information.endDate, isHasPlan
                )
            }
        } else if (currentFragment is TaskDetailProgressFragment) {
            if (!presenter.hasRole(roles, TaskRole.CREATOR)) return
            if (information.status != TaskCompleteStatus.PROCESS) {
                return
            }
            setVisible(floatActionbtn)
            floatActionbtn.setLabelText("电话催办")
            floatActionbtn.setBackgroundAndImage(
                R.drawable.common_bg_yellow_circle,
                R.drawable.icon_button_phone
            )
            floatActionbtn.setItemClickListener {
                // With no assignee, or an empty phone number, nothing is dialed and pendingCall
                // stays false, so no result dialog follows.
                information.assigneeUser?.let {
                    if (!it.phoneOrEmpty.isNullOrEmpty()) {
                        dialPhone(it.phoneOrEmpty)
                        // Set after dialing so that onResume, on return from the dialer, asks
                        // whether the call got through.
                        pendingCall = true
                    }
                }
            }
        }
    }

    /**
     * Only the "again" key gets an icon, label and click handler in the single layout.
     */
    private fun showSingleButton(actions: HashMap<String, String>) {
        actions.forEach { (key, value) ->
            if (key == "again") {
                var icon = singleLayout.findViewById<AppCompatImageView>(R.id.task_iv_bottom_single_icon)
                var txt = singleLayout.findViewById<AppCompatTextView>(R.id.task_tv_bottom_single_txt)
                icon.setImageResource(R.drawable.chongxinjiaoban)
                txt.text = value
                singleLayout.clicks(untilDestroyScopeProvider)
                    .subscribe(this::doAgainTask)
            }
        }
    }

    /**
     * Opens the issue screen prefilled from the current task in SINGLE_DO_AGAIN mode.
     */
    private fun doAgainTask(unit: Unit) {
        Router.navigateToIssueTask(
            TaskInformationWrapper(information),
            TaskEditType.SINGLE_DO_AGAIN
        )
    }

    /**
     * Runs once, on the first load. Titles and fragments are added in the same order, because the
     * tab index is used directly as an index into fragments. Each fragment gets the information
     * from that first load; later loads reach them through refreshFragments.
     */
    private fun setupViewPager() {
        val titles = mutableListOf<String>()
        var progressFragment = TaskDetailProgressFragment.newInstance(information)
        var inforFragment = TaskDetailInfoFragment.newInstance(information)
        var planFragment = TaskDetailPlanFragment.newInstance(information)
        titles.add("督查进度")
        titles.add("执行计划")
        titles.add("督查信息")
        fragments.add(progressFragment)
        fragments.add(planFragment)
        fragments.add(inforFragment)
        currentFragment = progressFragment
        var adapter = tabLayout.setupPageAdapter(supportFragmentManager, titles, fragments)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        // On tab selection the pager page and currentFragment follow the tab, and the floating
        // button is recomputed for the new fragment.
        tabLayout.addOnTabSelectedListener(tabLayout.addListener(
            callback = {
                viewPager.currentItem = it
                currentFragment = fragments[it]
                updateFloatButton()
            }))
        // Starts on tab 0, which matches currentFragment being the progress fragment.
        tabLayout.updateSelectedTab(tabLayout.getTabAt(0))

    }

    /**
     * Every reload path (first load, pull-to-refresh, retry, refresh events, presenter callbacks)
     * funnels through here, scoped to the activity's lifetime.
     */
    private fun loadTaskDetail() {
        presenter.loadTaskDetail(businessId, untilDestroyScopeProvider)
    }

    /**
     * Used for two actions without "back": "report" fills the left half and "apply" the right
     * half; any other key is ignored.
     */
    private fun showAverageDoubleButtons(actions: HashMap<String, String>) {
        var leftLayout =
            averageDoubleLayout.findViewById<LinearLayoutCompat>(R.id.task_ll_bottom_average_left_layout)
        var rightLayout =
            averageDoubleLayout.findViewById<LinearLayoutCompat>(R.id.task_ll_bottom_average_right_layout)
        var leftIcon =
            averageDoubleLayout.findViewById<AppCompatImageView>(R.id.task_iv_bottom_average_left_icon)
        var leftText =
            averageDoubleLayout.findViewById<AppCompatTextView>(R.id.task_tv_bottom_average_left_txt)
        var rightIcon =
            averageDoubleLayout.findViewById<AppCompatImageView>(R.id.task_iv_bottom_average_right_icon)
        var rightText =
            averageDoubleLayout.findViewById<AppCompatTextView>(R.id.task_tv_bottom_average_right_txt)
        actions.forEach { (key, value) ->
            when (key) {
                "report" -> {
                    leftIcon.setImageResource(R.drawable.editor)
                    leftText.text = value
                    leftLayout.clicks(untilDestroyScopeProvider)
                        .subscribe(this::reportTask)
                }
                "apply" -> {
                    rightIcon.setImageResource(R.drawable.chongxinjiaoban)
                    rightText.text = value
                    rightLayout.clicks(untilDestroyScopeProvider)
                        .subscribe(this::applyTask)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Opens the remark screen in TASK_REPORT_NOTICE mode; both the assignee and creator names must
     * be non-empty.
     */
    private fun reportTask(unit: Unit) {
        val assigneeName = information.assigneeUser?.realNameOrEmpty
        val creatorName = information.createUser?.realNameOrEmpty
        if (assigneeName.isNullOrEmpty() || creatorName.isNullOrEmpty()) return
        Router.navigateToRemark(
            information.id, information.flowId, information.processInstanceId,
            TaskRemarkType.TASK_REPORT_NOTICE, assigneeName, creatorName
        )
    }

    /**
     * Opens the remark screen in TASK_OVER_APPLY mode under the same name requirement as
     * reporting.
     */
    private fun applyTask(unit: Unit) {
        val assigneeName = information.assigneeUser?.realNameOrEmpty
        val creatorName = information.createUser?.realNameOrEmpty
        if (assigneeName.isNullOrEmpty() || creatorName.isNullOrEmpty()) return
        Router.navigateToRemark(
            information.id, information.flowId, information.processInstanceId,
            TaskRemarkType.TASK_OVER_APPLY, assigneeName, creatorName
        )
    }

    /**
     * In AUDIT the task's assignee name goes with TASK_BACK_APPLY. In WAIT the logged-in user's
     * real name stands as the assignee name with TASK_BACK. Any other status, or an empty name,
     * does nothing.
     */
    private fun backTask() {
        when (information.status) {
            TaskCompleteStatus.AUDIT -> {
                val assigneeName = information.assigneeUser?.realNameOrEmpty
                val creatorName = information.createUser?.realNameOrEmpty
                if (assigneeName.isNullOrEmpty() || creatorName.isNullOrEmpty()) return
                Router.navigateToRemark(
                    information.id,
                    information.flowId,
                    information.processInstanceId,
                    TaskRemarkType.TASK_BACK_APPLY,
                    assigneeName,
                    creatorName
                )
            }
            TaskCompleteStatus.WAIT -> {
                val assigneeName = userMe.realName
                val creatorName = information.createUser?.realNameOrEmpty
                if (assigneeName.isNullOrEmpty() || creatorName.isNullOrEmpty()) return
                Router.navigateToRemark(
                    information.id,
                    information.flowId,
                    information.processInstanceId,
                    TaskRemarkType.TASK_BACK,
                    assigneeName,
                    creatorName
                )
            }
            else -> {}
        }

    }

    /**
     * A fresh popup is inflated on every open, 130dp wide, and dropped below the anchor shifted
     * 8dp left and 15dp up.
     */
    fun showMoreMenu(view: View?, operations: HashMap<String, String>) {
        val inflater = layoutInflater
        val popView = inflater.inflate(R.layout.task_pop_detail_right_menu, null)
        popupWindow = PopupWindow(popView)
        popupWindow.width = Utils.dpToPx(view?.context!!, 130)
        val menu1 = popView.findViewById<AppCompatTextView>(R.id.task_tv_detail_menu_1)
        val menu2 = popView.findViewById<AppCompatTextView>(R.id.task_tv_detail_menu_2)
        val menu3 = popView.findViewById<AppCompatTextView>(R.id.task_tv_detail_menu_3)
        val menu4 = popView.findViewById<AppCompatTextView>(R.id.task_tv_detail_menu_4)

        // Must run before showAsDropDown, because it sets the popup height that the window is
        // shown with.
        setupMenuItems(menu1, menu2, menu3, menu4, operations)
        popupWindow.apply {
            isOutsideTouchable = true
            showAsDropDown(view, -Utils.dpToPx(view.context!!, 8), -Utils.dpToPx(view.context!!, 15))
        }
    }

    /**
     * Each known key shows its own entry: "modify" shows menu1, "over" menu2, "delete" menu3 and
     * "transition" menu4; unknown keys are skipped. Height is 50dp per operation when there are
     * more than one, so three operations give 150dp. Zero or one operation gives 70dp. The count
     * includes unhandled keys.
     */
    private fun setupMenuItems(
        menu1: AppCompatTextView,
        menu2: AppCompatTextView,
        menu3: AppCompatTextView,
        menu4: AppCompatTextView,
        operations: HashMap<String, String>
    ) {
        operations.forEach { (key, value) ->
            when (key) {
                "modify" -> {
                    setVisible(menu1)
                    menu1.text = value
                    menu1.clicks(untilDestroyScopeProvider)
                        .subscribe(this::modifyTask)
                }
                "over" -> {
                    setVisible(menu2)
                    menu2.text = value
                    menu2.clicks(untilDestroyScopeProvider)
                        .subscribe(this::completeTaskMenu)
                }
                "delete" -> {
                    setVisible(menu3)
                    menu3.text = value
                    menu3.clicks(untilDestroyScopeProvider)
                        .subscribe(this::deleteClick)
                }
                "transition" -> {
                    setVisible(menu4)
                    menu4.text = value
                    menu4.clicks(untilDestroyScopeProvider)
                        .subscribe(this::transferClick)
                }
            }
        }
        if (operations.size > 1) {
            popupWindow.height = Utils.dpToPx(this, operations.size * 50)
        } else {
            popupWindow.height = Utils.dpToPx(this, 70)
        }
    }

    /**
     * Opens the issue screen prefilled from the current task in SINGLE_UPDATE mode, then closes
     * the menu.
     */
    private fun modifyTask(unit: Unit) {
        Router.navigateToIssueTask(
            TaskInformationWrapper(information),
            TaskEditType.SINGLE_UPDATE
        )
        popupWindow.dismiss()
    }

    /**
     * Starts the TASK_OVER remark flow, then closes the menu whether or not navigation happened.
     */
    private fun completeTaskMenu(unit: Unit) {
        completeTask()
        popupWindow.dismiss()
    }

    /**
     * Opens the delete confirmation, then closes the menu; the dialog is independent of the popup.
     */
    private fun deleteClick(unit: Unit) {
        deleteTask()
        popupWindow.dismiss()


    }

    /**
     * Opens the contact chooser for people under request code 1002; the choice comes back through
     * onActivityResult.
     */
    private fun transferClick(unit: Unit) {
        Router.openChoose(
            ContactPlayLoad(ShowType.ME, SelectType.PEOPLE, businessType = "督查选人"),
            this,
            1002
        )
        popupWindow.dismiss()
    }

    /**
     * Confirming calls presenter.loadTask with the task id. The OK button starts disabled with a
     * count of 5 and is unlocked by the countdown below, which is disposed when the activity is
     * destroyed.
     */
    private fun deleteTask() {
        val dialog = IgsUiDialog(this)
        dialog.setContentText("是否确定删除该任务？")
        dialog.onPositiveClick(untilDestroyScopeProvider) {
            presenter.loadTask(information.id, untilDestroyScopeProvider)
        }
        dialog.onNegativeClick(untilDestroyScopeProvider) {}
        dialog.show()
        dialog.setCountdown(5)
        dialog.setOkEnabled(false)
        // Keep the confirm button locked for five seconds, counting down once a second
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(7)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe {
                // interval emits 0, 1, 2, … and take(7) stops after 6. Ticks 0 to 4 show 5, 4, 3,
                // 2, 1, tick 5 shows 0 and enables OK, and tick 6 repeats the enable.
                if (it >= 5) {
                    dialog.setCountdown(0)
                    dialog.setOkEnabled(true)
                } else {
                    dialog.setCountdown(5 - it)
                }

            }
    }

    /**
     * Used for two actions that include "back": back goes on the left, and "sign" or "agreed" goes
     * on the right. Since there are only two actions, at most one of those two fills the right
     * side.
     */
    private fun showDoubleButtons(actions: HashMap<String, String>) {
        actions.forEach { (key, value) ->
            var leftLayout =
                doubleLayout.findViewById<LinearLayoutCompat>(R.id.task_ll_bottom_left_layout)
            var rightLayout =
                doubleLayout.findViewById<LinearLayoutCompat>(R.id.task_ll_bottom_right_layout)
            var leftIcon = doubleLayout.findViewById<AppCompatImageView>(R.id.task_iv_bottom_left_icon)
            var leftText =
                doubleLayout.findViewById<AppCompatTextView>(R.id.task_tv_bottom_left_txt)
            var rightIcon =
                doubleLayout.findViewById<AppCompatImageView>(R.id.task_iv_bottom_right_icon)
            var rightText =
                doubleLayout.findViewById<AppCompatTextView>(R.id.task_tv_bottom_right_txt)
            when (key) {
                "sign" -> {
                    rightIcon.setImageResource(R.drawable.qianshou)
                    rightText.text = value
                    rightLayout.clicks(untilDestroyScopeProvider)
                        .subscribe(this::sendReceiveLog)
                }
                "back" -> {
                    leftIcon.setImageResource(R.drawable.tuihui)
                    leftText.text = value
                    leftLayout.clicks(untilDestroyScopeProvider)
                        .subscribe(this::backClick)
                }
                "agreed" -> {
                    rightIcon.setImageResource(R.drawable.qianshou)
                    rightText.text = value
                    rightLayout.clicks(untilDestroyScopeProvider)
                        .subscribe(this::agreeTask)
                }
            }
        }
    }

    /**
     * Records a RECIVE log naming the logged-in user as executor through presenter.saveLog.
     */
    private fun sendReceiveLog(unit: Unit) {
        var log = TaskLoggerType(information.flowId, information.processInstanceId)
        log.taskLog = presenter.formatLog(
            TaskLogInformation(executor = arrayListOf(userMe.realName))
        )
        log.taskLogType = TaskProgressLoggerStatus.RECIVE
        presenter.saveLog(log, untilDestroyScopeProvider)
    }

    private fun backClick(unit: Unit) {
        backTask()

    }

    /**
     * Handles only an OK result for request 1002 with data. Chosen names are joined with commas,
     * so "A" and "B" become "A,B" in the confirmation text; a missing extra gives an empty list
     * and an empty name. On confirmation, the TRANSFER log's executor list holds the current
     * assignee's name (or "") followed by the joined new names when non-empty, for example ["C",
     * "A,B"].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1002 && data != null) {
            val result = data.getParcelableArrayListExtra<ContactDepartment>("result")
                ?: arrayListOf()
            result.joinToString(",") {
                it.realName
            }.let { assigneeName ->
                var dialog = IgsUiDialog(this)
                dialog.setContentText("是否确定转交给" + assigneeName + "？")
                dialog.onPositiveClick(untilDestroyScopeProvider) {
                    var log = TaskLoggerType(information.flowId, information.processInstanceId)
                    log.taskLog = presenter.formatLog(
                        TaskLogInformation(
                            executor = arrayListOf(
                                information.assigneeUser?.realNameOrEmpty
                                    ?: ""
                            ).apply {
                                if (assigneeName.isNotEmpty()) add(assigneeName)
                            }
                        )
                    )
                    log.taskLogType = TaskProgressLoggerStatus.TRANSFER
                    // The user ids of the chosen entries are sent as candidateUserIds in the edit
                    // request.
                    var lists = result.map { it.userId }
                    var request = TaskEditRequest(
                        id = information.id,
                        candidateUserIds = lists,
                        taskLog = log
                    )
                    // Sends the transfer as a task edit.
                    presenter.saveTask(request, untilDestroyScopeProvider)
                }
                dialog.onNegativeClick(untilDestroyScopeProvider) {}
                dialog.show()
            }

        }
    }
}
