/*
 * Pairs the task-list view with a presenter base that holds it; neither adds members.
 */
package cn.quadato.igs.module.task.list

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

/**
 * [任务单列表页面] 接口定义层
 */
interface TaskListContract {
    interface View : BaseView {

    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

    }
}
