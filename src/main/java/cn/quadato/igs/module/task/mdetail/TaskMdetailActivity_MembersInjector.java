/*
 * Fills the injected fields of a TaskMdetailActivity through Dagger's MembersInjector.
 * injectMembers sets the schedulers provider and the presenter through the injectors of the
 * activity's base classes, then assigns the activity's own userMe field. Other code can call the
 * static injectUserMe to set that one field alone.
 */
package cn.quadato.igs.module.task.mdetail;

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
public final class TaskMdetailActivity_MembersInjector implements MembersInjector<TaskMdetailActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  // The presenter taken from here goes to the base MVP activity's injector rather than to a field
  // declared in this activity.
  private final Provider<TaskMdetailPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  public TaskMdetailActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskMdetailPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
  }

  public static MembersInjector<TaskMdetailActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TaskMdetailPresenter> presenterProvider, Provider<UserMe> userMeProvider) {
    return new TaskMdetailActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider);
  }

  // Resolves each provider once per call, so injecting the same activity again assigns all three
  // fields anew from fresh lookups.
  @Override
  public void injectMembers(TaskMdetailActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
  }

  // Assigns the field directly, so userMe must stay non-private in TaskMdetailActivity, and the
  // annotation records which field this setter writes.
  @InjectedFieldSignature("cn.quadato.igs.module.task.mdetail.TaskMdetailActivity.userMe")
  public static void injectUserMe(TaskMdetailActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }
}
