/*
 * Dagger bindings for the completed-task screen. Each @Binds makes a request for a contract View
 * interface resolve to the given activity or fragment, so injecting that interface yields the
 * concrete screen. The methods need no bodies because Dagger generates the aliasing.
 */
package cn.quadato.igs.module.task.list

import cn.quadato.igs.module.task.list.banjie.DoneCreationContract
import cn.quadato.igs.module.task.list.banjie.DoneFocusContract
import cn.quadato.igs.module.task.list.banjie.DoneMyCreationFragment
import cn.quadato.igs.module.task.list.banjie.DoneMyFocusFragment
import cn.quadato.igs.module.task.list.banjie.DoneMyWorkFragment
import cn.quadato.igs.module.task.list.banjie.DoneWorkContract

import dagger.Binds
import dagger.Module

@Module
abstract class TaskDoneModule {

    @Binds
    abstract fun bindTaskListView(activity: TaskDoneActivity): TaskListContract.View

    @Binds
    abstract fun bindCreationView(view: DoneMyCreationFragment): DoneCreationContract.View

    @Binds
    abstract fun bindWorkView(view: DoneMyWorkFragment): DoneWorkContract.View

    @Binds
    abstract fun bindFocusView(view: DoneMyFocusFragment): DoneFocusContract.View
}
