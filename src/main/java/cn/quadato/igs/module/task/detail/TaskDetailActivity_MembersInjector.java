/*
 * Fills the injectable fields of a TaskDetailActivity from three providers: the schedulers
 * provider and the presenter, which it inherits from its activity base classes, and its own userMe
 * field. The providers are only stored at construction. Each injectMembers call asks every
 * provider for a value at that moment, so whether the same instance comes back each time depends
 * on how those providers were built.
 */
package cn.quadato.igs.module.task.detail;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TaskDetailPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  public TaskDetailActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskDetailPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskDetailPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    return new TaskDetailActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider);
  }

  /**
   * Fields are set base class first, then the MVP base, then the subclass. If a provider throws,
   * the fields after it are left unset.
   */
  @Override
  public void injectMembers(TaskDetailActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * Assigns the field directly, so userMe must stay at least package-visible in this package. The
   * annotation records which field this setter targets, so renaming the field means changing it
   * here too.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.task.detail.TaskDetailActivity.userMe")
  public static void injectUserMe(TaskDetailActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
