/*
 * Shows one task's detail followed by a paged list of further task rows, and gives users with the
 * creator role a menu to modify or delete the task. Loading runs in two steps: initData asks the
 * presenter for the detail, then showTaskDetail stores it as the header row, recomputes roles,
 * title bar and add button, and requests page 1 of the list, which showTaskList merges into the
 * shared taskList behind the adapter. Event-bus messages either reload everything or record that a
 * child was created. On a first-created task with no child rows, leaving the screen asks to delete
 * the task instead.
 */
package cn.quadato.igs.module.task.mdetail

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.CreateType
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskEditType
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskInformationWrapper
import cn.quadato.igs.module.task.data.TaskListRefreshEvent
import cn.quadato.igs.module.task.data.TaskMultipleDetailCreateChildEvent
import cn.quadato.igs.module.task.data.TaskMultipleDetailRefreshEvent
import cn.quadato.igs.module.task.data.TaskRole
import cn.quadato.igs.module.task.navigateToIssueTaskWrapper
import cn.quadato.igs.module.task.navigateToTaskDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.titlebar.OnTitleBarListener
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.util.Utils
import cn.quadato.igs.ui.widget.IgsUiDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import io.reactivex.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.task_activity_m_detail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through the router path; the id and create type arrive as autowired extras, filled by
 * Router.injectInto in onCreate.
 */
@Route(path = "/task/mdetail")
class TaskMdetailActivity : BaseMVPActivity<TaskMdetailContract.View, TaskMdetailPresenter>(),TaskMdetailContract.View {

    @Inject
    lateinit var userMe : UserMe

    /**
     * Used by every detail, list and page request, so it must be injected before initData runs.
     */
    @Autowired(name = "id")
    lateinit var businessId: String

    /**
     * Compared with CreateType.FIRST_CREATE on back and left-title clicks to decide whether
     * leaving should offer deletion.
     */
    @Autowired(name = "task_key_create_type")
    lateinit var createType: String

    /**
     * Set only by TaskMultipleDetailCreateChildEvent; once true it stops the delete-on-exit prompt
     * even when the list shows no useType 3 row.
     */
    var childCreated = false

    /**
     * Created anew on each right-menu open; the menu click handlers dismiss it.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Recomputed from information in updateTaskRole and read by the title bar and add-button
     * checks, so it must be set before them.
     */
    private lateinit var roles: List<TaskRole>
    private lateinit var information: TaskInformation
    private lateinit var addTaskLayout: ConstraintLayout
    private lateinit var titleBar: TitleBar
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recycleView: RecyclerView
    private val adapter = MultiTypeAdapter()
    /**
     * Backs the adapter directly. Index 0 is the detail header (useType 1), index 1 a divider
     * (useType 2) once page 1 has reloaded, then the list rows.
     */
    private val taskList = mutableListOf<TaskInformation>()

    /**
     * Page 1 over a non-empty list rebuilds header and divider before appending. Any other page
     * only appends, and the insert start is the old size. For example, 12 items after adding 10
     * gives start 2.
     */
    override fun showTaskList(pageData: ApiPage<TaskInformation>, page: Int) {
        var isRefresh = false;
        // The list is never empty here in normal flow, because showTaskDetail adds the header
        // before requesting page 1.
        if (page == 1 && taskList.isNotEmpty()){
            taskList.clear()
            taskList.add(information)
            taskList.add(TaskInformation(useType = 2))
            isRefresh = true
        }
        taskList.addAll(pageData.list)
        if (isRefresh) {
            adapter.notifyDataSetChanged()
        } else {
            // A full refresh needs notifyDataSetChanged because rows were removed; appends can use
            // a ranged insert.
            adapter.notifyItemRangeInserted(taskList.size - pageData.list.size, pageData.list.size)
        }
        // Lets the base paging logic record the page so the next onLoadMore asks for the following
        // one.
        appendPage(pageData)
    }

    /**
     * Forcing useType 1 makes the class linker bind this item with TaskDisplayViewBinder.
     */
    override fun showTaskDetail(taskInformation: TaskInformation) {
        this.information = taskInformation
        this.information.useType = 1
        showContentView()
        // The first load inserts the header; later loads replace row 0 in place so list rows stay
        // until page 1 arrives.
        if (taskList.isEmpty()){
            taskList.add(information)
            adapter.notifyDataSetChanged()
        } else {
            taskList[0] = information
            adapter.notifyItemChanged(0)
        }
        // Roles are computed before the title bar and add-button updates because both read them.
        updateTaskRole()
        updateTitleBar()
        updateAddTaskVisibility()
        // The list is requested only after the detail succeeds, so a failed detail load leaves the
        // list untouched.
        presenter.loadTaskList(businessId, untilDestroyScopeProvider,1)
    }

    private fun initView() {
        titleBar = task_title_bar_m_detail_title
        addTaskLayout = task_ll_m_detail_add_task
        swipeRefreshLayout = task_swip_refresh_layout
        recycleView = task_recycle_m_detail_layout
        // Puts a 10dp gap between rows.
        recycleView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(cn.quadato.igs.ui.R.color.common_color_f8f8f8)
                .sizeResId(cn.quadato.igs.ui.R.dimen.common_dp_10)
                .build()
        )
        // Must run before onLoadMore can fire; the base class drives it as the user scrolls.
        initLoadMore(recycleView)
    }

    override fun getLayoutId(): Int {
        return R.layout.task_activity_m_detail
    }

    override fun getContentView(): View {
        return task_frame_m_detail_layout
    }

    /**
     * Retry from the error view restarts the full detail-then-list sequence.
     */
    override fun onLoadingRetry() {
        initData()
    }

    private fun setupAdapter() {
        // Pull to refresh reuses initData, so paging is reset and page 1 reloads after the detail.
        swipeRefreshLayout.setOnRefreshListener { initData() }

        // Opens the editor to create a child of this task. It relies on information having been
        // loaded.
        addTaskLayout.clicks(untilDestroyScopeProvider).subscribe {
            Router.navigateToIssueTaskWrapper(TaskInformationWrapper(information), TaskEditType.MULTI_CHILD_CREATE)
        }

        // All three binders handle the same TaskInformation class; the linker below chooses among
        // them per item.
        adapter.register(TaskInformation::class)
            .to(
                TaskDisplayViewBinder({
                    AttachmentPreviewActivity.start(this,it)
                }),
                TaskItemViewBinder({ position, item ->
                    this@TaskMdetailActivity.let { Router.navigateToTaskDetail(item.id) }
                },userMe),
                TaskDividerViewBinder(),
            )
            .withKotlinClassLinker { _, item ->
                // pick the binder from the item's use type
                when (item.useType) {
                    // Header row from showTaskDetail.
                    1 -> TaskDisplayViewBinder::class
                    // Divider row inserted by showTaskList.
                    2 -> TaskDividerViewBinder::class
                    else -> TaskItemViewBinder::class
                }
            }
        // The adapter shares this list instance, so changes to taskList only show after the notify
        // calls.
        adapter.items = taskList
        recycleView.adapter = adapter
    }

    /**
     * Despite the name, this only posts TaskListRefreshEvent so the previous screen reloads, then
     * closes this one.
     */
    override fun showLoading(isSuccess : Boolean) {
        //返回上一页面刷新数据
        EventManager.post(TaskListRefreshEvent())
        finish()
    }

    /**
     * The injection runs before super.onCreate, and the autowired fields are filled before
     * initData reads businessId. initView runs before setupAdapter because the adapter setup uses
     * the views it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        initView()
        setupAdapter()
        initData()
        // Registration comes last and is undone in onDestroy.
        EventManager.register(this)
    }

    fun initData() {
        // Paging state is reset so the next list load counts from page 1.
        resetLoadMore()
        presenter.loadTaskDetail(businessId,untilDestroyScopeProvider)
    }

    override fun showError6(error: String) {
        showErrorView(error)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }

    /**
     * Back on a first-created task with no child row and no child-created event shows the delete
     * prompt and consumes the key. Any exception from the checks falls through to default back
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK && CreateType.fromValue(createType) == CreateType.FIRST_CREATE
                && !hasMultipleChild() && !childCreated){
                showDeleteDialogConfirm()
                return true
            }
        } catch (e: Exception) {
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the creator gets the more icon, the menu and the custom left-click guard. Others just
     * have the right drawable cleared.
     */
    private fun updateTitleBar() {
        if (presenter.hasRole(roles, TaskRole.CREATOR)) {
            titleBar.setRightIcon(R.drawable.icon_more_top)
            var menuItems = HashMap<String, String>()
            // A task with status OVER offers only deletion; any other status adds modify.
            if (information.status == TaskCompleteStatus.OVER){
                menuItems["delete"] = "删除任务"
            } else {
                menuItems["modify"] = "修改任务"
                menuItems["delete"] = "删除任务"
            }
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onRightClick(titleBar: View?) {
                    showRightMenu(titleBar,menuItems)
                }

                override fun onLeftClick(titleBar: View?) {
                    try {
                        // Same guard as onKeyDown, so the title-bar back arrow and the hardware
                        // back key behave alike.
                        if (CreateType.fromValue(createType) == CreateType.FIRST_CREATE
                            && !hasMultipleChild() && !childCreated){
                            showDeleteDialogConfirm()
                            return
                        }
                    } catch (e: Exception) {
                    }
                    finish()
                }

                override fun onTitleClick(titleBar: View?) {
                }
            })
        } else {
            titleBar.setRightDrawable(null)
        }
    }

    private fun updateAddTaskVisibility() {
        // Focus role always hides the add button. Otherwise it shows unless the task status is
        // OVER.
        if (presenter.hasRole(roles, TaskRole.FOCUS)) {
            addTaskLayout.setGone()
        } else {
            addTaskLayout.setVisibleFlag(information.status != TaskCompleteStatus.OVER)
        }
    }

    private fun updateTaskRole() {
        // Missing creator or assignee ids become empty strings before the presenter derives the
        // role list.
        roles = presenter.taskRole(
            information.createUser?.id ?: "", information.assigneeUser?.id ?: "",
            information.candidateUsers, information.candidateDepts,
            information.observerUsers, information.observerDepts
        )
    }

    private fun showRightMenu(view: View?, menuItems: HashMap<String, String>) {
        var contentView =
            layoutInflater.inflate(R.layout.task_pop_detail_right_menu, null)
        popupWindow = PopupWindow(contentView)
        // Width is fixed at 130dp. The menu anchors to the clicked title bar, shifted 8dp left and
        // 15dp up.
        popupWindow.width = Utils.dpToPx(view?.context!!, 130)
        var tvMenu1 = contentView.findViewById<AppCompatTextView>(R.id.task_tv_detail_menu_1)
        var tvMenu2 = contentView.findViewById<AppCompatTextView>(R.id.task_tv_detail_menu_2)
        var tvMenu3 = contentView.findViewById<AppCompatTextView>(R.id.task_tv_detail_menu_3)
        var tvMenu4 = contentView.findViewById<AppCompatTextView>(R.id.task_tv_detail_menu_4)
        bindMenuItems(tvMenu1,tvMenu2,tvMenu3,tvMenu4,menuItems)
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(view,- Utils.dpToPx(view?.context!!, 8),- Utils.dpToPx(view?.context!!, 15))
    }

    /**
     * Modify always binds to the first view and delete to the third; the second and fourth are
     * never filled here. The map's iteration order therefore does not affect layout.
     */
    private fun bindMenuItems(menu1: AppCompatTextView,menu2: AppCompatTextView,menu3: AppCompatTextView,menu4: AppCompatTextView,menuItems: HashMap<String, String>){
        for ((key,value) in menuItems){
            when(key){
                "modify" -> {
                    menu1.setVisible()
                    menu1.text = value
                    menu1.clicks(untilDestroyScopeProvider).subscribe {
                        Router.navigateToIssueTaskWrapper(
                            TaskInformationWrapper(
                                information
                            ), TaskEditType.MULTI_UPDATE
                        )
                        popupWindow.dismiss()
                    }
                }
                "delete" -> {
                    menu3.setVisible()
                    menu3.text = value
                    menu3.clicks(untilDestroyScopeProvider).subscribe {
                        showDeleteDialog()
                        popupWindow.dismiss()
                    }
                }
            }
        }

        // Height grows with the entry count: two entries give 100dp, and a single delete entry
        // gets 70dp.
        if (menuItems.size > 1){
            popupWindow.height = Utils.dpToPx(this,menuItems.size * 50)
        } else {
            popupWindow.height = Utils.dpToPx(this,70)
        }
    }

    /**
     * Deletion goes through the presenter, whose success path reaches showLoading(isSuccess).
     */
    private fun showDeleteDialog() {
        var dialog = IgsUiDialog(this)
        dialog.setContentText("是否确定删除该任务？")
        dialog.onPositiveClick(untilDestroyScopeProvider){
            presenter.deleteTask(information.id, untilDestroyScopeProvider)
        }
        dialog.onNegativeClick(untilDestroyScopeProvider) { }
        dialog.show()
        // OK starts disabled with 5 shown; the interval below counts down and then enables it.
        dialog.setCountdown(5)
        dialog.setOkEnabled(false)

        // the confirm button is enabled once the countdown has run out
        Observable.interval(0,1, TimeUnit.SECONDS)
            .take(7)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe {
                // take(7) emits 0 to 6. Ticks 0 to 5 show 5, 4, 3, 2, 1, 0, and tick 6 (about six
                // seconds) enables OK. Disposal is bound to destroy.
                if (it > 5) {
                    dialog.setCountdown(0)
                    dialog.setOkEnabled(true)
                } else {
                    dialog.setCountdown(5 - it)
                }
            }
    }

    /**
     * Same countdown flow as showDeleteDialog, but worded for leaving a first-created task without
     * children.
     */
    fun showDeleteDialogConfirm() {
        var dialog = IgsUiDialog(this)
        dialog.setContentText("你还没有创建单项督查,退出会同步删除协同督查任务，是否确定删除？")
        dialog.onPositiveClick(untilDestroyScopeProvider){
            presenter.deleteTask(information.id, untilDestroyScopeProvider)
        }
        dialog.onNegativeClick(untilDestroyScopeProvider) { }
        dialog.show()
        dialog.setCountdown(5)
        dialog.setOkEnabled(false)

        // the confirm button is enabled once the countdown has run out
        Observable.interval(0,1, TimeUnit.SECONDS)
            .take(7)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe {
                // Identical timing: the values 0 to 5 count down from 5, and the seventh tick at 6
                // turns on the confirm button.
                if (it > 5) {
                    dialog.setCountdown(0)
                    dialog.setOkEnabled(true)
                } else {
                    dialog.setCountdown(5 - it)
                }
            }
    }

    /**
     * The page number comes from the base paging logic that appendPage feeds.
     */
    override fun onLoadMore(page: Int) {
        super.onLoadMore(page)
        presenter.loadTaskList(businessId, untilDestroyScopeProvider,page)
    }

    /**
     * Another screen can request a full detail and list reload through this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: TaskMultipleDetailRefreshEvent) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: TaskMultipleDetailCreateChildEvent) {
        childCreated = true
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * True if any row has useType 3. Header and divider rows use 1 and 2, so they never count.
     */
    fun hasMultipleChild() :Boolean{
        taskList.forEach {
            if (it.useType == 3){
                return true
            }
        }
        return  false
    }

    override fun showMessage(message: String) {
    }
}
