/*
 * Registers how GroupMsgReadStatusFragment gets injected. Its subcomponent factory goes into the
 * class-keyed injector map. A dispatching injector uses that entry to create a subcomponent for
 * the fragment and inject it.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.group.GroupModuleBinds;
import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupMsgReadStatusFragment.GroupMsgReadStatusFragmentSubcomponent.class)
public abstract class IMModuleBinds_GroupMsgReadStatusFragment {
  private IMModuleBinds_GroupMsgReadStatusFragment() {}

  /**
   * Keys the Factory by the fragment class, separate from the activity entry with the similar
   * name.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupMsgReadStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindGroupMsgReadStatusFragmentFactory(
      GroupMsgReadStatusFragmentSubcomponent.Factory builder);

  /**
   * Adds GroupModuleBinds, so this fragment can use that module's bindings, which its activity
   * counterpart does not include.
   */
  @Subcomponent(modules = GroupModuleBinds.class)
  public interface GroupMsgReadStatusFragmentSubcomponent extends AndroidInjector<GroupMsgReadStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMsgReadStatusFragment> {}
  }
}
