/*
 * Shows a task's plan list and lets a plan be marked complete after a confirmation dialog. The
 * task travels in the arguments bundle and is read in onAttach. Its id drives loadPlans once the
 * view exists, and again whenever updateTaskInfo supplies a new task. Results come back through
 * showPlans and onPlanCompleteChanged, which work on the local plans list that also backs the
 * adapter.
 */
package cn.quadato.igs.module.task.detail.plan

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.isCurrentUserId
import cn.quadato.igs.module.task.navigateToRemark
import cn.quadato.igs.module.task.data.TaskDetailRefreshEvent
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskPlan
import cn.quadato.igs.module.task.data.TaskPlanCompleteStatus
import cn.quadato.igs.module.task.data.TaskPlanStatus
import cn.quadato.igs.module.task.data.TaskProgressLoggerStatus
import cn.quadato.igs.module.task.data.TaskRemarkType
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.widget.IgsUiDialog

import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class TaskDetailPlanFragment
    : BaseMVPFragment<TaskDetailPlanContract.View, TaskDetailPlanPresenter>(), TaskDetailPlanContract.View {

    companion object {
        fun newInstance(taskInfo: TaskInformation): TaskDetailPlanFragment {
            val fragment = TaskDetailPlanFragment()

            val arguments = Bundle()
            // The key must match the one read back in onAttach.
            arguments.putParcelable("task_info", taskInfo)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var configManager: ConfigManager

    var taskInfo: TaskInformation? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyLayout: LinearLayoutCompat

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    var plans: ArrayList<TaskPlan> = ArrayList()

    override fun getLayoutId(): Int = R.layout.task_fragment_plan

    override fun onAttach(context: Context) {
        // Injection and the argument read happen before super.onAttach, so configManager and
        // taskInfo are set before the base class continues.
        AndroidSupportInjection.inject(this)
        arguments?.also {
            taskInfo = it.getParcelable("task_info")
        }
        super.onAttach(context)
    }

    override fun initViews(rootView: View) {
        emptyLayout = rootView.findViewById(R.id.task_ll_empty_layout)
        recyclerView = rootView.findViewById(R.id.task_rv_plan_list_view)
        val divider = HorizontalDividerItemDecoration.Builder(context)
                .colorResId(cn.quadato.igs.ui.R.color.common_color_eeeeee).sizeResId(cn.quadato.igs.ui.R.dimen.common_dp_10).build()
        recyclerView.addItemDecoration(divider)
        adapter.register(TaskPlan::class.java,
                TaskPlanViewBinder(
                        itemClick = { planId, content ->
                            context?.also {
                                IgsUiDialog(it).apply {
                                    // The text warns that a plan checked as complete cannot be
                                    // unchecked or edited afterwards.
                                    setContentText("是否确定该计划任务已完成？任务计划勾选完成后不可取消及修改")
                                    onPositiveClick(untilDestroyScopeProvider) {

                                        // On confirming, a log entry names the assignee (or an
                                        // empty name) as executor and the plan text as comment. It
                                        // is tagged PLAN_COMPLETE and sent with the task id and
                                        // plan id.
                                        taskInfo?.also { info ->
                                            val logInfo = TaskLoggerType(info.flowId, info.processInstanceId)
                                            val executor = info.assigneeUser?.realNameOrEmpty
                                            val log = TaskLogInformation(executor = arrayListOf(executor
                                                    ?: ""), comment = content)
                                            logInfo.taskLog = presenter.buildLogContent(log)
                                            logInfo.taskLogType = TaskProgressLoggerStatus.PLAN_COMPLETE
                                            presenter.changePlanStatus(TaskPlanStatus(info.id, planId, logInfo), untilDestroyScopeProvider)
                                        }
                                    }
                                    onNegativeClick(untilDestroyScopeProvider) {

                                    }
                                }.show()
                            }
                        },
                        executor = { isCurrentUserId(configManager, taskInfo?.assigneeUser?.id) }))
        recyclerView.adapter = adapter
    }

    override fun onFirstViewCreated() {
        taskInfo?.also {
            // Does nothing until taskInfo is known.
            presenter.loadPlans(it.id, untilDestroyScopeProvider)
        }
    }

    override fun onPlanCompleteChanged(planId: String, isChecked: Boolean) {
        // Only a completion is handled, and an unchecked change does nothing.
        if (isChecked) {
            var index = 0
            // This is a linear search for the plan's position. For example, plans [a, b, c] with
            // planId b marks b FINISHED and leaves index at 1.
            for (plan in plans) {
                if (plan.id == planId) {
                    plan.isCompleted = TaskPlanCompleteStatus.FINISHED
                    break
                }
                index++
            }
            // After showPlans has filled the list, adapter.items is this same list, so the changed
            // plan is the one redrawn.
            adapter.notifyItemChanged(index)
            EventManager.post(TaskDetailRefreshEvent())
            // The refresh event is posted before this check, so it goes out even when taskInfo is
            // null.
            val task = taskInfo ?: return
            val userName: String? = task.createUser?.realNameOrEmpty
            // The remark screen opens only when the task creator has a non-empty name, which is
            // passed as remarkUserName.
            if (!userName.isNullOrEmpty()) {
                Router.navigateToRemark(task.id, task.flowId, task.processInstanceId, remarkType = TaskRemarkType.TASK_OVER_PLAN, remarkUserName = userName)
            }
        }
    }

    override fun showPlans(plans: MutableList<TaskPlan>) {
        // An empty result clears the old plans from the list, so hasPlans returns false.
        if (plans.isEmpty()) {
            this.plans.clear()
            // Once adapter.items has been set to this.plans, clearing the list also empties what
            // the adapter shows.
            adapter.notifyDataSetChanged()
            emptyLayout.setVisible()
            recyclerView.setGone()
        } else {
            emptyLayout.setGone()
            recyclerView.setVisible()
            // Copying into the fragment's own list keeps plans and the adapter's items the same
            // object.
            this.plans.clear()
            this.plans.addAll(plans)
            adapter.items = this.plans
            adapter.notifyDataSetChanged()
        }
    }

    fun hasPlans() = plans.isNotEmpty()

    fun updateTaskInfo(info: TaskInformation) {
        // Replaces the task and reloads plans for its id.
        this.taskInfo = info
        onFirstViewCreated()
    }

}
