/*
 * Registers DepartmentSearchFragment for Dagger's Android injection: its subcomponent installs
 * GlobalModule, and the factory for that subcomponent is added to the parent's map of injector
 * factories keyed by class.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.search.DepartmentSearchFragment;
import cn.quadato.igs.module.contact.search.GlobalModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_GlobalDepartmentFragment.DepartmentSearchFragmentSubcomponent.class)
public abstract class UserModuleBinds_GlobalDepartmentFragment {
  private UserModuleBinds_GlobalDepartmentFragment() {}

  /**
   * The lookup at injection time matches the runtime class against DepartmentSearchFragment.class,
   * so it finds no entry for a subclass with a class of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(DepartmentSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindDepartmentSearchFragment(
      DepartmentSearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = GlobalModule.class)
  public interface DepartmentSearchFragmentSubcomponent
      extends AndroidInjector<DepartmentSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepartmentSearchFragment> {}
  }
}
