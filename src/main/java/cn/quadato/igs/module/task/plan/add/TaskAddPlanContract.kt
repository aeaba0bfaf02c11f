/*
 * Declares the view and presenter base types for the add-plan screen; the view adds nothing to
 * BaseView.
 */
package cn.quadato.igs.module.task.plan.add

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

class TaskAddPlanContract {

    interface View : BaseView

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {}

}
