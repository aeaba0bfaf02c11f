/*
 * Registers a factory under the AddContactActivity class key in the dagger-android injector map.
 * Its subcomponent combines AddContactModule with the parent graph. That graph must supply the
 * providers AddContactActivity_MembersInjector needs: schedulers, the AddContactPresenter and
 * UserMe.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.add.AddContactActivity;
import cn.quadato.igs.module.contact.add.AddContactModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_ContactAddActivity.AddContactActivitySubcomponent.class)
public abstract class UserModuleBinds_ContactAddActivity {
  /**
   * Only abstract bindings live here, so the constructor is private.
   */
  private UserModuleBinds_ContactAddActivity() {}

  /**
   * The class key must be the concrete activity type, because the lookup at injection time uses
   * the activity's own class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddContactActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(AddContactActivitySubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      AddContactModule.class})
  public interface AddContactActivitySubcomponent extends AndroidInjector<AddContactActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddContactActivity> {}
  }
}
