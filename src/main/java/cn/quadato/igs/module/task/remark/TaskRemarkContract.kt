/*
 * Defines the remark screen's view and presenter contract: the view adds a success callback to
 * BaseView, and the presenter declares remark actions that each take a TaskLoggerType and a
 * lifecycle scope provider, plus building log text from a TaskLogInformation.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class TaskRemarkContract {
  interface View : BaseView {

    /**
     * 通用成功
     */
    fun showSuccess()
  }

  /**
   * T is bound to View, so a presenter may require a richer view type.
   */
  abstract class Presenter<T : View> constructor(view: T) : BasePresenter<T>(view) {

    abstract fun submitRemark(apply: TaskLoggerType, provide: AndroidLifecycleScopeProvider)

    abstract fun rejectRemark(back: TaskLoggerType, provide: AndroidLifecycleScopeProvider)

    abstract fun buildLogText(logInformation: TaskLogInformation): String

    abstract fun finishRemark(overLog: TaskLoggerType, provide: AndroidLifecycleScopeProvider)

    abstract fun deleteRemark(logger: TaskLoggerType, provide: AndroidLifecycleScopeProvider)
  }
}
