/*
 * Fills the injectable fields of a RegisterActivity. injectMembers reads one value from each of
 * three providers, setting the schedulers and presenter fields declared on the base activity
 * classes through their own injectors, and then the activity's own gson field. None of these
 * fields hold values until injectMembers has run on the instance.
 */
package cn.quadato.igs.module.document.incoming.register.field;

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
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  public RegisterActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegisterPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<RegisterPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    return new RegisterActivity_MembersInjector(schedulersProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseMVPActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("cn.quadato.igs.module.document.incoming.register.field.RegisterActivity.gson")
  public static void injectGson(RegisterActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
