/*
 * Registers how GroupConversationInfoFragment gets injected. The module adds that fragment's
 * subcomponent factory to the class-keyed injector map. A dispatching injector uses the map to
 * build a subcomponent for the fragment and inject it.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.group.GroupConversationInfoFragment;
import com.quadato.igs.module.group.GroupModuleBinds;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupDetailFragment.GroupConversationInfoFragmentSubcomponent.class)
public abstract class IMModuleBinds_GroupDetailFragment {
  private IMModuleBinds_GroupDetailFragment() {}

  /**
   * The map key is the fragment class, not this module's name, so lookups go by
   * GroupConversationInfoFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupConversationInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindGroupConversationInfoFragmentFactory(
      GroupConversationInfoFragmentSubcomponent.Factory builder);

  /**
   * Like the other group screens, it adds GroupModuleBinds to the bindings inherited from the
   * parent.
   */
  @Subcomponent(modules = GroupModuleBinds.class)
  public interface GroupConversationInfoFragmentSubcomponent extends AndroidInjector<GroupConversationInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupConversationInfoFragment> {}
  }
}
