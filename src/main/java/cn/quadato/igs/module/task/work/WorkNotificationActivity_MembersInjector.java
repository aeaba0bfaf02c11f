/*
 * Sets the injectable fields of a WorkNotificationActivity once the object exists. injectMembers
 * assigns the schedulers provider and presenter through the base activity injectors, then puts the
 * UserMe value into the activity's own me field. Each value is taken from one get call on the
 * matching provider.
 */
package cn.quadato.igs.module.task.work;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkNotificationActivity_MembersInjector implements MembersInjector<WorkNotificationActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<WorkNotificationPresenter> presenterProvider;

  // Provides the UserMe value stored in the activity's me field.
  private final Provider<UserMe> meProvider;

  public WorkNotificationActivity_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<WorkNotificationPresenter> presenterProvider, Provider<UserMe> meProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.meProvider = meProvider;
  }

  public static MembersInjector<WorkNotificationActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<WorkNotificationPresenter> presenterProvider, Provider<UserMe> meProvider) {
    return new WorkNotificationActivity_MembersInjector(schedulersProvider, presenterProvider, meProvider);
  }

  @Override
  public void injectMembers(WorkNotificationActivity instance) {
    // Base class fields are assigned before the subclass field, following the class hierarchy from
    // the top down.
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMe(instance, meProvider.get());
  }

  // Direct field write, so me must remain non-private and reachable from this package for this to
  // compile.
  @InjectedFieldSignature("cn.quadato.igs.module.task.work.WorkNotificationActivity.me")
  public static void injectMe(WorkNotificationActivity instance, UserMe me) {
    instance.me = me;
  }
}
