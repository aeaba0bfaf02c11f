/*
 * Registers PersonListFragment for Dagger's Android injection with a subcomponent that installs
 * ContactDpModule, the same module DepartmentFragment uses, and adds its factory to the
 * class-keyed injector map.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.choose.department.ContactDpModule;
import cn.quadato.igs.module.contact.choose.department.PersonListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_PersonListFragment.PersonListFragmentSubcomponent.class)
public abstract class UserModuleBinds_PersonListFragment {
  private UserModuleBinds_PersonListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PersonListFragment.class)
  abstract AndroidInjector.Factory<?> bindPersonListFragment(
      PersonListFragmentSubcomponent.Factory builder);

  /**
   * Sharing ContactDpModule with DepartmentFragment does not share instances, because each
   * fragment's injection builds a separate subcomponent.
   */
  @Subcomponent(modules = ContactDpModule.class)
  public interface PersonListFragmentSubcomponent
      extends AndroidInjector<PersonListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonListFragment> {}
  }
}
