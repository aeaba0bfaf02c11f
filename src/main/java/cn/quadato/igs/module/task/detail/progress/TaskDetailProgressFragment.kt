/*
 * Shows a task's progress log list and a step slider for changing its progress rate. The task
 * arrives as a parcelable argument read in onAttach, or through bindTaskInformation, and both
 * paths turn the stored rate into a slider step by integer division by ten. Moving the slider
 * opens a confirmation dialog. Confirming stores the step as committedProgress and asks the
 * presenter to save the new rate along with a log entry, while cancelling puts the slider back on
 * currentProgress. The presenter's answer in showSubmitEnabled either adopts the committed step or
 * restores the old one, and in both cases the log list is reloaded.
 */
package cn.quadato.igs.module.task.detail.progress

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskListRefreshEvent
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskModifyProgressRateRequest
import cn.quadato.igs.module.task.data.TaskProgressLoggerStatus
import cn.quadato.igs.module.task.data.describeProgressStatuses
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.IgsUiDialog
import cn.quadato.igs.ui.widget.StepProgressView
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.support.AndroidSupportInjection

class TaskDetailProgressFragment :
    BaseMVPFragment<
            TaskDetailProgressContract.View,
            TaskDetailProgressPresenter>(),
    TaskDetailProgressContract.View {

    private lateinit var recycleView: RecyclerView
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list handed to the adapter in initViews; showLoggerTypes replaces its contents in
     * place, so the adapter keeps pointing at the same list.
     */
    private val items = mutableListOf<Any>()

    var taskInformation: TaskInformation? = null

    private lateinit var stepProgressView: StepProgressView
    private lateinit var stepTv: AppCompatTextView

    /**
     * currentProgress is the step the task is known to be at, and committedProgress is the step
     * the user last confirmed. For example, a rate of 70 gives step 7; confirming step 9 sets
     * committedProgress to 9, and currentProgress only becomes 9 when showSubmitEnabled(true)
     * arrives.
     */
    var currentProgress = 0
    var committedProgress = 0

    /**
     * Needs initViews to have run first, because the lateinit slider and label are used here; it
     * recomputes who may drag and the current step, then reloads the logs for the new task.
     */
    fun bindTaskInformation(info: TaskInformation) {
        this.taskInformation = info
        taskInformation?.apply {
            val showStep = presenter.canCompleteTask(this.assigneeUser, this.status)
            stepProgressView.isEnabled = showStep
            stepTv.setVisibleFlag(showStep)
            // Integer division truncates, so a rate of 75 gives step 7.
            currentProgress = this.progressRate.toInt() / 10
            committedProgress = currentProgress
            stepProgressView.setCurrentProgress(currentProgress)
        }
        onFirstViewCreated()
    }

    companion object {
        /**
         * Stores the task under the "task_info" key that onAttach reads back.
         */
        fun newInstance(info: TaskInformation): TaskDetailProgressFragment {
            val fragment = TaskDetailProgressFragment()
            val bundle = Bundle()
            bundle.putParcelable("task_info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Loads the logs for the task's process instance, filtered by its progress statuses, and does
     * nothing while no task is set; it also runs after binding and after every save attempt.
     */
    override fun onFirstViewCreated() {
        val information = this@TaskDetailProgressFragment.taskInformation
        information?.let {
            presenter.updateTaskStatus(
                it.processInstanceId,
                information.describeProgressStatuses,
                this.untilDestroyScopeProvider
            )
        }
    }

    override fun initViews(rootView: View) {
        recycleView = rootView.findViewById(R.id.task_recycler_detail_progress_list_view)

        // A log row's callback passes the tapped position to that row view's previewAll, but only
        // while the fragment still has a context.
        adapter.register(TaskLoggerType::class.java, TaskViewBinderLogger { _, position, view ->
            val context = this@TaskDetailProgressFragment.context
            context?.let {
                view.previewAll(it, position)
            }
        })
        adapter.items = items
        recycleView.adapter = adapter

        // step progress view
        stepProgressView = rootView.findViewById(R.id.task_spv_item_step_progress_view)
        stepTv = rootView.findViewById(R.id.task_tv_drag_action_txt)
        // A missing task or rate gives step 0.
        currentProgress = (taskInformation?.progressRate?.toInt() ?: 0) / 10
        committedProgress = currentProgress
        stepProgressView.setCurrentProgress(currentProgress)
        // The slider listener is attached here only if a task is already present when the view is
        // created.
        taskInformation?.apply {
            val showStep = presenter.canCompleteTask(this.assigneeUser, this.status)
            stepProgressView.isEnabled = showStep
            stepTv.setVisibleFlag(showStep)
            stepProgressView.setOnProgressChangeListener(object : StepProgressView.OnProgressChangeListener {
                override fun onChange(step: Int) {
                    val context = this@TaskDetailProgressFragment.stepProgressView.context
                    context?.let {
                        val builder = IgsUiDialog(context)
                        // Steps map back to percentages, so step 6 is sent as 60.
                        val value = step * 10
                        builder.setContentText("是否将任务进度更改为${value}%？")
                        builder.onPositiveClick(this@TaskDetailProgressFragment.untilDestroyScopeProvider) {
                            // Recorded before the request so that showSubmitEnabled(true) can
                            // adopt it; currentProgress keeps the old step until then.
                            committedProgress = step
                            val information = taskInformation
                            information?.apply {
                                // The log entry's text is the JSON of the assignee's name and the
                                // new percentage, formatted by the presenter; a missing name is
                                // sent as an empty string.
                                val logInfo = TaskLoggerType(
                                    this.flowId,
                                    this.processInstanceId,
                                    taskLogType = TaskProgressLoggerStatus.MODIFY_PROGRESS
                                )
                                val assigneeUser = this.assigneeUser
                                val assigneeName = assigneeUser?.realNameOrEmpty
                                val logDescribe =
                                    TaskLogInformation(executor = arrayListOf(assigneeName ?: ""), progress = value)
                                logInfo.taskLog = presenter.formatLog(logDescribe)
                                val request = TaskModifyProgressRateRequest(this.id, value, logInfo)
                                presenter.updateProgressRate(request, this@TaskDetailProgressFragment.untilDestroyScopeProvider)
                            }
                        }
                        // Cancelling moves the slider back to the last known step, since the
                        // slider has already moved.
                        builder.onNegativeClick(this@TaskDetailProgressFragment.untilDestroyScopeProvider) {
                            stepProgressView.setCurrentProgress(currentProgress)
                        }
                        builder.show()
                    }
                }

            })
        }
    }

    override fun getLayoutId(): Int = R.layout.task_fragment_progress

    override fun onAttach(context: Context) {
        // Injection and reading the task argument both happen before super.onAttach is called.
        AndroidSupportInjection.inject(this)
        arguments?.apply {
            this@TaskDetailProgressFragment.taskInformation =
                getParcelable<TaskInformation>("task_info")
        }
        super.onAttach(context)
    }

    /**
     * Called by the presenter after a save: true adopts the committed step and posts a list
     * refresh event, while false moves the slider back to the previous step.
     */
    override fun showSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            EventManager.post(TaskListRefreshEvent())
            currentProgress = committedProgress
        } else {
            stepProgressView.setCurrentProgress(currentProgress)
        }
        onFirstViewCreated()
    }

    /**
     * Replaces every row and redraws the whole list.
     */
    override fun showLoggerTypes(taskProgresses: List<TaskLoggerType>) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(taskProgresses)
        adapter.notifyDataSetChanged()
    }
}
