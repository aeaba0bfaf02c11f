/*
 * Injected presenter holding a task repository and schedulers provider; it adds no methods beyond
 * its base presenter type.
 */
package cn.quadato.igs.module.task.plan.add

import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.task.TaskRepo
import javax.inject.Inject

class TaskAddPlanPresenter @Inject constructor(
    view: TaskAddPlanContract.View,
    private val taskRepo: TaskRepo,
    private val schedule: SchedulersProvider
) : TaskAddPlanContract.Presenter<TaskAddPlanContract.View>(view)
