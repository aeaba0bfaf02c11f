/*
 * Makes ThirdPartLoginActivity injectable: a subcomponent with SecurityModule is declared, and its
 * factory becomes the map value for the ThirdPartLoginActivity key, used each time an instance of
 * the activity is injected.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.security.SecurityModule;
import cn.quadato.igs.module.account.security.ThirdPartLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_ThirdPartLoginActivity.ThirdPartLoginActivitySubcomponent.class)
public abstract class AccountModule_ThirdPartLoginActivity {
  private AccountModule_ThirdPartLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ThirdPartLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(ThirdPartLoginActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is a child of the graph that installs this module, so SecurityModule bindings
   * can also depend on bindings from the parent.
   */
  @Subcomponent(modules = SecurityModule.class)
  public interface ThirdPartLoginActivitySubcomponent extends AndroidInjector<ThirdPartLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdPartLoginActivity> {}
  }
}
