/*
 * Registers SearchActivity for Dagger's Android injection through a SearchModule subcomponent,
 * whose factory is bound into the parent's class-keyed injector map.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.search.SearchActivity;
import cn.quadato.igs.module.contact.search.SearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_SearchActivity.SearchActivitySubcomponent.class)
public abstract class UserModuleBinds_SearchActivity {
  private UserModuleBinds_SearchActivity() {}

  /**
   * The map lookup uses SearchActivity.class, so this entry is kept apart from the
   * GlobalSearchActivity entry even though both are search screens.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindSearchActivity(
      SearchActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SearchModule.class)
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }
}
