/*
 * Registers a factory under the ContactAddListActivity class key in the dagger-android injector
 * map. Its subcomponent is built with ContactAddModule and inherits the enclosing graph. When the
 * activity asks for injection, the factory found under this key creates that subcomponent, which
 * fills the activity's fields.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.addlist.ContactAddListActivity;
import cn.quadato.igs.module.contact.addlist.ContactAddModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_ContactAddListActivity.ContactAddListActivitySubcomponent.class)
public abstract class UserModuleBinds_ContactAddListActivity {
  /**
   * The constructor is private because the module is only read for its abstract binding.
   */
  private UserModuleBinds_ContactAddListActivity() {}

  /**
   * The subcomponent factory is bound as the value for this key; the wildcard type lets one map
   * hold factories for many classes.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactAddListActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(ContactAddListActivitySubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      ContactAddModule.class})
  public interface ContactAddListActivitySubcomponent
      extends AndroidInjector<ContactAddListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactAddListActivity> {}
  }
}
