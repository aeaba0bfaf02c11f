/*
 * Registers how BindPhoneActivity gets its dependencies: a subcomponent for that activity is
 * declared, and its factory is placed into a map keyed by the activity class, where the Android
 * injector finds it when the activity asks to be injected.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.bindphone.BindPhoneActivity;
import cn.quadato.igs.module.account.bindphone.BindPhoneModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindPhoneActivity.BindPhoneActivitySubcomponent.class)
public abstract class AccountModule_BindPhoneActivity {
  private AccountModule_BindPhoneActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BindPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(BindPhoneActivitySubcomponent.Factory builder);

  /**
   * Builds the activity's graph with the bindings of BindPhoneModule added.
   */
  @Subcomponent(modules = BindPhoneModule.class)
  public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BindPhoneActivity> {}
  }
}
