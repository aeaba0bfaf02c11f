/*
 * Registers a factory under the ContactPersonRemarkActivity class key in the dagger-android
 * injector map. Its subcomponent uses UserCardModule, the same module as the personal card
 * activity. Any binding in that module must therefore suit both activities' injected fields.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.userdetail.ContactPersonRemarkActivity;
import cn.quadato.igs.module.contact.userdetail.UserCardModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_ContactRemarkActivity.ContactPersonRemarkActivitySubcomponent.class)
public abstract class UserModuleBinds_ContactRemarkActivity {
  /**
   * A private constructor, since the module holds no state and only abstract bindings.
   */
  private UserModuleBinds_ContactRemarkActivity() {}

  /**
   * The class key is ContactPersonRemarkActivity, although the enclosing module is named for a
   * remark activity; lookups match by the key class only.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactPersonRemarkActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(ContactPersonRemarkActivitySubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      UserCardModule.class})
  public interface ContactPersonRemarkActivitySubcomponent
      extends AndroidInjector<ContactPersonRemarkActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactPersonRemarkActivity> {}
  }
}
