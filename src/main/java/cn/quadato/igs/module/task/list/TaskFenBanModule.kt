/*
 * Follows the same pattern for the fenban screen. Each @Binds aliases a contract View interface to
 * TaskFenBanActivity or to one of its three fragments, so injecting CreationContract.View,
 * WorkContract.View, FocusContract.View or TaskListContract.View yields that screen.
 */
package cn.quadato.igs.module.task.list

import cn.quadato.igs.module.task.list.fenban.CreationContract
import cn.quadato.igs.module.task.list.fenban.FocusContract
import cn.quadato.igs.module.task.list.fenban.TaskMyCreationFragment
import cn.quadato.igs.module.task.list.fenban.TaskMyFocusFragment
import cn.quadato.igs.module.task.list.fenban.TaskMyWorkFragment
import cn.quadato.igs.module.task.list.fenban.WorkContract

import dagger.Binds
import dagger.Module

@Module
abstract class TaskFenBanModule {

    @Binds
    abstract fun bindTaskListView(activity: TaskFenBanActivity): TaskListContract.View

    @Binds
    abstract fun bindCreationView(view: TaskMyCreationFragment): CreationContract.View

    @Binds
    abstract fun bindWorkView(view: TaskMyWorkFragment): WorkContract.View

    @Binds
    abstract fun bindFocusView(view: TaskMyFocusFragment): FocusContract.View
}
