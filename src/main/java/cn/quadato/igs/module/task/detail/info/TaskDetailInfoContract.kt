/*
 * Pairs the task detail info screen's view, which shows a ready list of rows, with a presenter
 * built around that view.
 */
package cn.quadato.igs.module.task.detail.info

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.task.data.TaskInfoWrapper
import cn.quadato.igs.module.task.data.TaskInformation

class TaskDetailInfoContract {

    interface View : BaseView {
        // 展示详情数据
        fun showInfoList(data: List<TaskInfoWrapper>)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /**
         * Builds the rows from one task and hands them to the view.
         */
        abstract fun loadTaskInfo(taskInfo: TaskInformation)
    }

}
