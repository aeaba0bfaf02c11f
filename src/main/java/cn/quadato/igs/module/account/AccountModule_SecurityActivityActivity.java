/*
 * Registers SecurityActivity for injection through a subcomponent whose factory is stored in the
 * injector map under SecurityActivity.class.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.security.SecurityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_SecurityActivityActivity.SecurityActivitySubcomponent.class)
public abstract class AccountModule_SecurityActivityActivity {
  private AccountModule_SecurityActivityActivity() {}

  /**
   * Lookup uses the class of the instance being injected, so this key must name exactly
   * SecurityActivity and a subclass would not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(SecurityActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(SecurityActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SecurityActivitySubcomponent extends AndroidInjector<SecurityActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityActivity> {}
  }
}
