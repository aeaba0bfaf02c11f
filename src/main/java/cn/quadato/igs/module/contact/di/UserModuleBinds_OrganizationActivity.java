/*
 * Registers OrganizationActivity for Dagger's Android injection through a subcomponent that
 * installs OrganizationModule, and adds that subcomponent's factory to the class-keyed injector
 * map.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.organization.OrganizationActivity;
import cn.quadato.igs.module.contact.organization.OrganizationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_OrganizationActivity.OrganizationActivitySubcomponent.class)
public abstract class UserModuleBinds_OrganizationActivity {
  private UserModuleBinds_OrganizationActivity() {}

  /**
   * When the activity is injected, the map lookup by OrganizationActivity.class selects this
   * factory, which then builds one subcomponent for that activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(OrganizationActivity.class)
  abstract AndroidInjector.Factory<?> bindOrganizationActivity(
      OrganizationActivitySubcomponent.Factory builder);

  /**
   * OrganizationModule's bindings are visible only inside this subcomponent, together with
   * whatever the parent component already provides.
   */
  @Subcomponent(modules = OrganizationModule.class)
  public interface OrganizationActivitySubcomponent
      extends AndroidInjector<OrganizationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrganizationActivity> {}
  }
}
