/*
 * Fills the injectable fields of a ProcessSettingActivity. injectMembers takes one value from each
 * of four providers. The schedulers provider and the presenter go into fields declared on the base
 * activity classes through their own injectors. The current UserMe and a Gson then go into fields
 * of the activity itself. Each static inject method can also be called alone to set just its one
 * field.
 */
package cn.quadato.igs.module.document.incoming.register.process;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessSettingActivity_MembersInjector implements MembersInjector<ProcessSettingActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ProcessSettingPresenter> presenterProvider;

  private final Provider<UserMe> userMeProvider;

  private final Provider<Gson> gsonProvider;

  public ProcessSettingActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ProcessSettingPresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.userMeProvider = userMeProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ProcessSettingActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProcessSettingPresenter> presenterProvider, Provider<UserMe> userMeProvider,
      Provider<Gson> gsonProvider) {
    return new ProcessSettingActivity_MembersInjector(schedulersProvider, presenterProvider, userMeProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ProcessSettingActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUserMe(instance, userMeProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.incoming.register.process.ProcessSettingActivity.userMe")
  public static void injectUserMe(ProcessSettingActivity instance, UserMe userMe) {
    instance.userMe = userMe;
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.incoming.register.process.ProcessSettingActivity.gson")
  public static void injectGson(ProcessSettingActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
