/*
 * Lets Dagger's Android injection find an injector for AReceivedListFragment by its class: the
 * fragment class keys a map entry whose value is this subcomponent's factory, and each
 * subcomponent built from that factory also installs the AnnouncementInject module.
 */
package com.quadato.igs.module.announcement.di;

import com.quadato.igs.module.announcement.ui.detail.AReceivedListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AnnouncementModuleBinds_AReceivedListFragment.AReceivedListFragmentSubcomponent.class)
public abstract class AnnouncementModuleBinds_AReceivedListFragment {
  /**
   * The private constructor stops instantiation; the module holds only abstract bindings, so
   * Dagger never needs an instance of it.
   */
  private AnnouncementModuleBinds_AReceivedListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AReceivedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAReceivedListFragmentFactory(
      AReceivedListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AnnouncementInject.class)
  public interface AReceivedListFragmentSubcomponent extends AndroidInjector<AReceivedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AReceivedListFragment> {}
  }
}
