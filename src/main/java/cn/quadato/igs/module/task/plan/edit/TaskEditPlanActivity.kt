/*
 * Shows and edits the plan list of one task. Loaded plans fill a mixed list that can also hold an
 * "add" string, and two binders on one adapter render the two kinds. Plans added on the add screen
 * come back through onActivityResult and stay only in this list until the floating button saves
 * every TaskPlan in it. Saved plans are deleted at once through the presenter. The "add" entry is
 * kept at the end of the list, so new plans are inserted just before the last element.
 */
package cn.quadato.igs.module.task.plan.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskDeletePlan
import cn.quadato.igs.module.task.data.TaskDetailPlanRefreshEvent
import cn.quadato.igs.module.task.data.TaskPlan
import cn.quadato.igs.module.task.data.TaskPlanWrapper
import cn.quadato.igs.module.task.navigateToAddPlan
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.titlebar.OnTitleBarListener
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.widget.FloatActionButtonExt
import cn.quadato.igs.ui.widget.IgsUiDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.AndroidInjection
import kotlin.jvm.JvmField

@Route(path = "/task/edit/plan")
class TaskEditPlanActivity :
    BaseMVPActivity<TaskEditPlanContract.View, TaskEditPlanPresenter>(),
    TaskEditPlanContract.View {
    /**
     * Filled by Router.injectInto in onCreate before initData reads it; it keys the load, delete
     * and save calls.
     */
    @Autowired(name = "id")
    lateinit var businessId: String

    /**
     * Passed unchanged to the add screen, together with endTime, whenever the add item is tapped.
     */
    @Autowired(name = "task_key_create_time")
    lateinit var createTime: String

    @Autowired(name = "task_key_end_time")
    lateinit var endTime: String

    @Autowired(name = "task_key_modify_plan")
    @JvmField
    var modify: Boolean = false

    private lateinit var titleBar: TitleBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var floatAbExt: FloatActionButtonExt

    /**
     * Holds TaskPlan entries followed, while there is room, by one "add" String that renders the
     * add item.
     */
    var plans = arrayListOf<Any>()

    private val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = R.layout.task_activity_edit_plan

    private fun initData() {
        if (modify) {
            titleBar.setTitle("修改任务计划")
        } else {
            titleBar.setTitle("填报任务计划")
        }
        presenter.loadPlans(businessId, untilDestroyScopeProvider)
    }

    private fun initView() {
        titleBar = findViewById(R.id.task_title_bar_edit_plan_title)
        recyclerView = findViewById(R.id.task_rey_edit_plan_list)
        floatAbExt = findViewById(R.id.task_fab_edit_plan_button)
    }

    private fun initEvent() {
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                // Confirmation is needed only when some plan has not been saved yet; see
                // hasUnfilledPlan.
                if (hasUnfilledPlan()) {
                    IgsUiDialog(titleBar.context).apply {
                        setContentText("退出后，未提交的计划变更将不被保存，是否确定退出？")
                        onPositiveClick(untilDestroyScopeProvider) {
                            finish()
                        }
                        onNegativeClick(untilDestroyScopeProvider) {

                        }
                        show()
                    }
                } else {
                    finish()
                }
            }

            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }
        })

        // The callback gets the plan id and list position. An empty id means the plan exists only
        // in this list, so it is dropped without a server call. A saved plan needs confirmation
        // and a presenter delete, which onPlanDeleted then applies to the list.
        adapter.register(TaskPlan::class.java, TaskEditPlanViewBinder { planId, position ->
            if (planId.isEmpty()) {
                plans.removeAt(position)
                // Removing a plan frees a slot, so the marker comes back if the list was full: ten
                // plans with no marker become nine plans plus "add".
                if (plans.filterIsInstance<String>().isEmpty()) {
                    plans.add("add")
                }
                adapter.notifyDataSetChanged()
            } else {
                IgsUiDialog(this).apply {
                    setContentText("删除计划将会立即生效，是否确定删除？")
                    onPositiveClick(untilDestroyScopeProvider) {
                        presenter.deletePlan(TaskDeletePlan(businessId, planId), untilDestroyScopeProvider)
                    }
                    onNegativeClick(untilDestroyScopeProvider) {

                    }
                    show()
                }
            }
        })
        adapter.register(String::class.java, TaskEditPlanAddViewBinder {
            // Request code 2006 is matched in onActivityResult to receive the new plan.
            Router.navigateToAddPlan(createTime, endTime, this, 2006)
        })
        recyclerView.adapter = adapter
        floatAbExt.setLabelText("完成修改")
        floatAbExt.setItemClickListener {
            // filterIsInstance drops the "add" marker, so only plans are sent.
            presenter.savePlans(
                TaskPlanWrapper(
                    businessId,
                    plans.filterIsInstance<TaskPlan>()
                ),
                untilDestroyScopeProvider
            )
        }
    }

    override fun onPlansSaved() {
        // Posts a refresh event so listeners can reload the plans, then closes this screen.
        EventManager.post(
            TaskDetailPlanRefreshEvent()
        )
        finish()
    }

    override fun showPlans(plans: List<Any>) {
        this.plans.clear()
        this.plans.addAll(plans)
        // The "add" entry shows the add item while there is room for more plans
        if (this.plans.size < 10) {
            this.plans.add("add")
        }
        adapter.items = this.plans
        adapter.notifyDataSetChanged()
        // The refresh event is posted after every load, not only after changes.
        EventManager.post(
            TaskDetailPlanRefreshEvent()
        )
    }

    override fun showMessage(message: String) {

    }

    var dirty = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2006) {
            data?.also {
                // Missing extras become empty strings, so a TaskPlan can still be built.
                val content = it.getStringExtra("task_key_add_plan_content") ?: ""
                val start = it.getStringExtra("task_key_add_plan_start") ?: ""
                val end = it.getStringExtra("task_key_add_plan_end") ?: ""
                val plan = TaskPlan(
                    content = content,
                    endDate = end,
                    startDate = start
                )
                // Inserts before the last element, which is taken to be the marker. With nine
                // plans plus the marker, the size becomes 11, and the check below drops the
                // marker, leaving ten plans.
                plans.add(plans.size - 1, plan)
                if (plans.size > 10) {
                    plans.removeAt(plans.size - 1)
                }
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * A null or empty id marks a plan added here and not yet saved; the "add" marker is not a
     * TaskPlan, so it is ignored.
     */
    fun hasUnfilledPlan(): Boolean {
        return plans.filterIsInstance<TaskPlan>().filter {
            it.id.isNullOrEmpty()
        }.isNotEmpty()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here by returning true, so it follows the same confirm-before-exit rule
        // as the title bar's left button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasUnfilledPlan()) {
                IgsUiDialog(this).apply {
                    setContentText("退出后，未提交的计划变更将不被保存，是否确定退出？")
                    onPositiveClick(untilDestroyScopeProvider) {
                        finish()
                    }
                    onNegativeClick(untilDestroyScopeProvider) {

                    }
                    show()
                }
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Router injection must precede initData, which reads businessId and modify. initView must
        // precede initEvent and initData, which use the views.
        Router.injectInto(this)
        initView()
        initEvent()
        initData()
    }

    override fun onPlanDeleted(planId: String, deleted: Boolean) {
        if (deleted) {
            // Despite its name, addPosition holds the index of the plan with the matching id; -1
            // means it is not in the list, and nothing changes.
            var addPosition = -1
            var hasAddButton = false
            plans.forEachIndexed { index, any ->
                if (any is String) {
                    hasAddButton = true
                } else if (any is TaskPlan) {
                    if (any.id == planId) {
                        addPosition = index
                    }
                }
            }
            if (addPosition != -1) {
                plans.removeAt(addPosition)
                // A slot is now free, so the marker is added back if it was missing.
                if (!hasAddButton) {
                    plans.add("add")
                }
                adapter.notifyDataSetChanged()
                EventManager.post(
                    TaskDetailPlanRefreshEvent()
                )
            }
        }
    }
}
