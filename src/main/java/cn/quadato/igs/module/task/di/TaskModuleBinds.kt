/*
 * Registers, through dagger-android, an injector subcomponent for each task Activity and Fragment,
 * each with its own screen module installed, all as children of TaskComponent. The generated
 * factories fill the map behind the DispatchingAndroidInjector that TaskComponentHolder hands out,
 * which picks one by the instance's concrete class. A screen with no method here cannot be
 * injected, and the dispatcher throws IllegalArgumentException, so every new screen needs an
 * entry.
 */
package cn.quadato.igs.module.task.di

import cn.quadato.igs.module.task.detail.TaskDetailActivity
import cn.quadato.igs.module.task.detail.TaskDetailModule
import cn.quadato.igs.module.task.detail.info.TaskDetailInfoFragment
import cn.quadato.igs.module.task.detail.info.TaskDetailInfoModule
import cn.quadato.igs.module.task.detail.plan.TaskDetailPlanFragment
import cn.quadato.igs.module.task.detail.plan.TaskDetailPlanModule
import cn.quadato.igs.module.task.detail.progress.TaskDetailProgressFragment
import cn.quadato.igs.module.task.detail.progress.TaskDetailProgressModule
import cn.quadato.igs.module.task.home.TaskHomeActivity
import cn.quadato.igs.module.task.home.TaskHomeModule
import cn.quadato.igs.module.task.issue.TaskIssueActivity
import cn.quadato.igs.module.task.issue.TaskIssueModule
import cn.quadato.igs.module.task.list.TaskDoneActivity
import cn.quadato.igs.module.task.list.TaskDoneModule
import cn.quadato.igs.module.task.list.TaskFenBanActivity
import cn.quadato.igs.module.task.list.TaskFenBanModule
import cn.quadato.igs.module.task.list.banjie.DoneMyCreationFragment
import cn.quadato.igs.module.task.list.banjie.DoneMyFocusFragment
import cn.quadato.igs.module.task.list.banjie.DoneMyWorkFragment
import cn.quadato.igs.module.task.list.fenban.TaskMyCreationFragment
import cn.quadato.igs.module.task.list.fenban.TaskMyFocusFragment
import cn.quadato.igs.module.task.list.fenban.TaskMyWorkFragment
import cn.quadato.igs.module.task.mdetail.TaskMdetailActivity
import cn.quadato.igs.module.task.mdetail.TaskMdetailModule
import cn.quadato.igs.module.task.plan.add.TaskAddPlanActivity
import cn.quadato.igs.module.task.plan.add.TaskAddPlanModule
import cn.quadato.igs.module.task.plan.edit.TaskEditPlanActivity
import cn.quadato.igs.module.task.plan.edit.TaskEditPlanModule
import cn.quadato.igs.module.task.remark.TaskRemarkActivity
import cn.quadato.igs.module.task.remark.TaskRemarkModule
import cn.quadato.igs.module.task.work.WorkNotificationActivity
import cn.quadato.igs.module.task.work.WorkNotificationModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Binds用于维护当前Module管理的Android的注入组件集合
 */
@Module
abstract class TaskModuleBinds {
    /**
     * The modules list names what the generated subcomponent installs; anything else it injects
     * must come from TaskComponent, such as the scoped TaskApi or what CoreComponent and
     * UserComponent expose.
     */
    @ContributesAndroidInjector(modules = [TaskHomeModule::class])
    abstract fun bindTaskHomeActivity(): TaskHomeActivity
    @ContributesAndroidInjector(modules = [TaskMdetailModule::class])
    abstract fun bindTaskMdetailActivity(): TaskMdetailActivity
    @ContributesAndroidInjector(modules = [TaskRemarkModule::class])
    abstract fun bindTaskRemarkActivity(): TaskRemarkActivity
    @ContributesAndroidInjector(modules = [TaskIssueModule::class])
    abstract fun bindTaskIssueActivity(): TaskIssueActivity
    @ContributesAndroidInjector(modules = [TaskFenBanModule::class])
    abstract fun bindTaskFenBanActivity(): TaskFenBanActivity

    /**
     * These three fragments reuse TaskFenBanModule, but each gets its own subcomponent as a
     * sibling of the Activity's, not a child, so the module's objects are provided again per
     * fragment rather than shared with TaskFenBanActivity.
     */
    @ContributesAndroidInjector(modules = [TaskFenBanModule::class])
    abstract fun bindTaskMyFocusFragment(): TaskMyFocusFragment
    @ContributesAndroidInjector(modules = [TaskFenBanModule::class])
    abstract fun bindTaskMyWorkFragment(): TaskMyWorkFragment
    @ContributesAndroidInjector(modules = [TaskFenBanModule::class])
    abstract fun bindTaskMyCreationFragment(): TaskMyCreationFragment
    @ContributesAndroidInjector(modules = [TaskDoneModule::class])
    abstract fun bindTaskDoneActivity(): TaskDoneActivity

    /**
     * The done lists follow the same pattern: TaskDoneModule is installed separately for the
     * Activity and for each of its three fragments.
     */
    @ContributesAndroidInjector(modules = [TaskDoneModule::class])
    abstract fun bindDoneMyWorkFragment(): DoneMyWorkFragment
    @ContributesAndroidInjector(modules = [TaskDoneModule::class])
    abstract fun bindDoneMyFocusFragment(): DoneMyFocusFragment
    @ContributesAndroidInjector(modules = [TaskDoneModule::class])
    abstract fun bindDoneMyCreationFragment(): DoneMyCreationFragment

    @ContributesAndroidInjector(modules = [TaskAddPlanModule::class])
    abstract fun bindTaskAddPlanActivity(): TaskAddPlanActivity
    @ContributesAndroidInjector(modules = [TaskEditPlanModule::class])
    abstract fun bindTaskEditPlanActivity(): TaskEditPlanActivity
    /**
     * Unlike the list screens above, the detail Activity and its three fragments each have a
     * module of their own.
     */
    @ContributesAndroidInjector(modules = [TaskDetailModule::class])
    abstract fun bindTaskDetailActivity(): TaskDetailActivity

    /**
     * Lookup is by the concrete class name, so a subclass of one of these fragments gets no
     * injector unless it has its own method.
     */
    @ContributesAndroidInjector(modules = [TaskDetailInfoModule::class])
    abstract fun bindTaskDetailInfoFragment(): TaskDetailInfoFragment
    @ContributesAndroidInjector(modules = [TaskDetailProgressModule::class])
    abstract fun bindTaskDetailProgressFragment(): TaskDetailProgressFragment
    @ContributesAndroidInjector(modules = [TaskDetailPlanModule::class])
    abstract fun bindTaskDetailPlanFragment(): TaskDetailPlanFragment

    /**
     * Like the others, this method carries no scope annotation, so the generated subcomponent has
     * no scope of its own.
     */
    @ContributesAndroidInjector(modules = [WorkNotificationModule::class])
    abstract fun bindWorkNotificationActivity(): WorkNotificationActivity
}
