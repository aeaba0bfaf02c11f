/*
 * Fills the dependencies of an already created TaskHomeActivity through Dagger's members-injection
 * contract. The constructor or create stores three providers. Each injectMembers call takes one
 * value from every provider and writes it into the activity. Inherited fields go first, through
 * the BaseActivity and BaseMVPActivity injectors, and the activity's own userMe field is set last.
 */
package cn.quadato.igs.module.task.home;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TaskHomeActivity_MembersInjector implements MembersInjector<TaskHomeActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TaskHomePresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  public TaskHomeActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskHomePresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<TaskHomeActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskHomePresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    return new TaskHomeActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider);
  }

  /**
   * Superclass fields are assigned before userMe, following the class hierarchy from the base
   * outward. Every call asks each provider again instead of reusing values from an earlier
   * injection.
   */
  @Override
  public void injectMembers(TaskHomeActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  /**
   * The field is assigned directly, so userMe must be visible from this package. A null instance
   * throws NullPointerException at this assignment.
   */
  @InjectedFieldSignature("cn.quadato.igs.module.task.home.TaskHomeActivity.userMe")
  public static void injectUserMe(TaskHomeActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
