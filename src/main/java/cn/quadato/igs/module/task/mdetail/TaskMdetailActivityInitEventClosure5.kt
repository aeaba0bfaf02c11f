/*
 * Chooses the binder class for each TaskInformation from its useType. 1 selects the notice binder
 * and 2 the divider binder. Every other value, including unknown ones, selects the task row
 * binder.
 */
package cn.quadato.igs.module.task.mdetail

import cn.quadato.igs.module.task.data.TaskInformation

import com.drakeet.multitype.ItemViewDelegate

import kotlin.reflect.KClass

/**
 * Picks the item binder by the item's use type.
 */
internal object TaskMdetailActivityInitEventClosure5 :
    (Int, TaskInformation) -> KClass<out ItemViewDelegate<TaskInformation, *>> {

    override fun invoke(position: Int, data: TaskInformation): KClass<out ItemViewDelegate<TaskInformation, *>> {
        return when (data.useType) {
            1 -> TaskDisplayViewBinder::class
            2 -> TaskDividerViewBinder::class
            else -> {
                return TaskItemViewBinder::class
            }
        }
    }
}
