/*
 * Registers TelephoneCheckActivity with the injector map, so injecting it builds a subcomponent
 * that carries LoginModule's bindings, the same module the ForgetPwdActivity subcomponent
 * installs.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.login.LoginModule;
import cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_TelephoneCheckActivity.TelephoneCheckActivitySubcomponent.class)
public abstract class AccountModule_TelephoneCheckActivity {
  private AccountModule_TelephoneCheckActivity() {}

  /**
   * Adds one entry to the multibound map, and a second binding under the same class key would fail
   * Dagger's graph validation.
   */
  @Binds
  @IntoMap
  @ClassKey(TelephoneCheckActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(TelephoneCheckActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LoginModule.class)
  public interface TelephoneCheckActivitySubcomponent extends AndroidInjector<TelephoneCheckActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelephoneCheckActivity> {}
  }
}
