/*
 * Registers a factory under the ContactResultSelectActivity class key in the dagger-android
 * injector map. Its subcomponent uses ContactDpModule over the enclosing graph. When the activity
 * asks for injection, the factory found under this key builds that subcomponent and fills the
 * activity's fields from it.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.choose.department.ContactDpModule;
import cn.quadato.igs.module.contact.choose.department.ContactResultSelectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_ContactResultSelectActivity.ContactResultSelectActivitySubcomponent.class)
public abstract class UserModuleBinds_ContactResultSelectActivity {
  /**
   * The constructor is private because the module is only read for its abstract binding.
   */
  private UserModuleBinds_ContactResultSelectActivity() {}

  /**
   * Binds the subcomponent factory into the map under the activity class, so injection finds the
   * factory by the activity's concrete type.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactResultSelectActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(ContactResultSelectActivitySubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      ContactDpModule.class})
  public interface ContactResultSelectActivitySubcomponent extends AndroidInjector<ContactResultSelectActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactResultSelectActivity> {}
  }
}
