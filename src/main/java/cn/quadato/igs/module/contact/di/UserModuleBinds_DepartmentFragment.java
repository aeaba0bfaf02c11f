/*
 * Lets Dagger's Android injection supply DepartmentFragment: a subcomponent that installs
 * ContactDpModule injects each fragment, and the subcomponent's factory joins the class-keyed map
 * of injector factories that the parent component collects.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.choose.department.ContactDpModule;
import cn.quadato.igs.module.contact.choose.department.DepartmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_DepartmentFragment.DepartmentFragmentSubcomponent.class)
public abstract class UserModuleBinds_DepartmentFragment {
  private UserModuleBinds_DepartmentFragment() {}

  /**
   * Under the DepartmentFragment.class key, injecting a fragment looks up this factory and builds
   * a new subcomponent for that one instance.
   */
  @Binds
  @IntoMap
  @ClassKey(DepartmentFragment.class)
  abstract AndroidInjector.Factory<?> bindDepartmentFragment(
      DepartmentFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ContactDpModule.class)
  public interface DepartmentFragmentSubcomponent
      extends AndroidInjector<DepartmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepartmentFragment> {}
  }
}
