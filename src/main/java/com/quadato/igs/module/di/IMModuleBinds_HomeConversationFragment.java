/*
 * Registers how HomeConversationListFragment gets injected. Its subcomponent factory goes into the
 * class-keyed injector map, so a dispatching injector can build a subcomponent for the fragment
 * and inject it.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.conversationlist.HomeConversationListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_HomeConversationFragment.HomeConversationListFragmentSubcomponent.class)
public abstract class IMModuleBinds_HomeConversationFragment {
  private IMModuleBinds_HomeConversationFragment() {}

  /**
   * Keys the entry by HomeConversationListFragment, so injection for that class resolves to this
   * Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeConversationListFragment.class)
  abstract AndroidInjector.Factory<?> bindHomeConversationListFragmentFactory(
      HomeConversationListFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so everything the fragment needs must come from the parent graph.
   */
  @Subcomponent
  public interface HomeConversationListFragmentSubcomponent extends AndroidInjector<HomeConversationListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeConversationListFragment> {}
  }
}
