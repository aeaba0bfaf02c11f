/*
 * Registers GlobalSearchActivity for Dagger's Android injection, adding its subcomponent factory
 * to the class-keyed injector map.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.search.GlobalSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = UserModuleBinds_GlobalSearchActivity.GlobalSearchActivitySubcomponent.class
)
public abstract class UserModuleBinds_GlobalSearchActivity {
  private UserModuleBinds_GlobalSearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GlobalSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindGlobalSearchActivity(
      GlobalSearchActivitySubcomponent.Factory builder);

  /**
   * No modules are listed here, so anything the activity injects must be bound in the parent
   * component the subcomponent inherits from.
   */
  @Subcomponent
  public interface GlobalSearchActivitySubcomponent
      extends AndroidInjector<GlobalSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlobalSearchActivity> {}
  }
}
