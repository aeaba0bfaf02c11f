/*
 * Registers a factory under the ContactChooseActivity class key in the dagger-android injector
 * map. When the activity asks for injection, the factory found under this key builds a
 * ContactChooseActivitySubcomponent. That subcomponent applies ContactChooseModule on top of the
 * bindings already in the enclosing graph.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.choose.ContactChooseActivity;
import cn.quadato.igs.module.contact.choose.ContactChooseModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_ContactChooseActivity.ContactChooseActivitySubcomponent.class)
public abstract class UserModuleBinds_ContactChooseActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private UserModuleBinds_ContactChooseActivity() {}

  /**
   * Dagger fails the build if another binding puts a different factory under the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactChooseActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(ContactChooseActivitySubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      ContactChooseModule.class})
  public interface ContactChooseActivitySubcomponent
      extends AndroidInjector<ContactChooseActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactChooseActivity> {}
  }
}
