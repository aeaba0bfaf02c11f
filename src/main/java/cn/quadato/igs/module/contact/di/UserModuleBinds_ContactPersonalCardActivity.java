/*
 * Registers a factory under the ContactPersonalCardActivity class key in the dagger-android
 * injector map. The subcomponent it creates uses UserCardModule, which the remark activity's
 * subcomponent also uses. Each activity still gets its own subcomponent instance and so its own
 * objects from that module.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.userdetail.ContactPersonalCardActivity;
import cn.quadato.igs.module.contact.userdetail.UserCardModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_ContactPersonalCardActivity.ContactPersonalCardActivitySubcomponent.class)
public abstract class UserModuleBinds_ContactPersonalCardActivity {
  /**
   * The module has only abstract bindings, so the constructor is private.
   */
  private UserModuleBinds_ContactPersonalCardActivity() {}

  /**
   * Maps the activity class to its factory; the dagger-android injector picks this entry when a
   * ContactPersonalCardActivity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactPersonalCardActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(ContactPersonalCardActivitySubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      UserCardModule.class})
  public interface ContactPersonalCardActivitySubcomponent extends AndroidInjector<ContactPersonalCardActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactPersonalCardActivity> {}
  }
}
