/*
 * Wires ForgetPwdActivity into member injection: the subcomponent's factory is bound into a map
 * under the activity class, and the injector uses that entry to create a subcomponent for each
 * activity instance.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.login.LoginModule;
import cn.quadato.igs.module.account.login.pwd.ForgetPwdActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent.class)
public abstract class AccountModule_ForgetPwdActivity {
  private AccountModule_ForgetPwdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ForgetPwdActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(ForgetPwdActivitySubcomponent.Factory builder);

  /**
   * Installs LoginModule, as the TelephoneCheckActivity subcomponent does, so both screens draw on
   * the same set of bindings.
   */
  @Subcomponent(modules = LoginModule.class)
  public interface ForgetPwdActivitySubcomponent extends AndroidInjector<ForgetPwdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetPwdActivity> {}
  }
}
