/*
 * Dagger module for the loginActivity injector. It declares a subcomponent for LoginActivity with
 * LoginModule's bindings. It binds that subcomponent's factory into the map of injector factories
 * under LoginActivity's class, where AndroidInjection.inject looks it up.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.login.LoginModule;
import cn.quadato.igs.module.account.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class AccountModule_LoginActivity {
  private AccountModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
