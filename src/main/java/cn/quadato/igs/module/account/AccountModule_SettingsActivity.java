/*
 * Provides SettingsActivity's injector: a subcomponent including SettingModule is declared, and
 * its factory is contributed to the class-keyed map used when the activity asks to be injected.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.setting.SettingModule;
import cn.quadato.igs.module.account.setting.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class AccountModule_SettingsActivity {
  private AccountModule_SettingsActivity() {}

  /**
   * Exposes the concrete subcomponent factory under the wildcard factory type that all map values
   * share.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SettingModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
