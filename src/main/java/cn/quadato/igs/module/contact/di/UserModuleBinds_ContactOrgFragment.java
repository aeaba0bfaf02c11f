/*
 * Registers a factory under the ContactOrgFragment class key in the dagger-android injector map.
 * Injecting the fragment builds a ContactOrgFragmentSubcomponent from ContactOrgModule plus the
 * enclosing graph. That subcomponent then fills the fragment's fields.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.choose.org.ContactOrgFragment;
import cn.quadato.igs.module.contact.choose.org.ContactOrgModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserModuleBinds_ContactOrgFragment.ContactOrgFragmentSubcomponent.class)
public abstract class UserModuleBinds_ContactOrgFragment {
  /**
   * The constructor is private because only the abstract binding is used.
   */
  private UserModuleBinds_ContactOrgFragment() {}

  /**
   * The lookup runs by the fragment's class, so each fragment type needs its own entry like this
   * one.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactOrgFragment.class)
  abstract AndroidInjector.Factory<?> bindFactory(ContactOrgFragmentSubcomponent.Factory builder);

  /** Subcomponent for dagger android */
  @Subcomponent(modules = {
      ContactOrgModule.class})
  public interface ContactOrgFragmentSubcomponent
      extends AndroidInjector<ContactOrgFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactOrgFragment> {}
  }
}
