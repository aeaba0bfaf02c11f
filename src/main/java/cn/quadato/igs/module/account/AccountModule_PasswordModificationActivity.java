/*
 * Adds PasswordModificationActivity to the injector map: the key is the activity class and the
 * value is the factory of a subcomponent that injects that activity's fields.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.security.PasswordModificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_PasswordModificationActivity.PasswordModificationActivitySubcomponent.class)
public abstract class AccountModule_PasswordModificationActivity {
  /**
   * The private constructor keeps the module from being instantiated, since Dagger only reads its
   * abstract declarations.
   */
  private AccountModule_PasswordModificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordModificationActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(PasswordModificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordModificationActivitySubcomponent extends AndroidInjector<PasswordModificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordModificationActivity> {}
  }
}
