/*
 * Registers how GroupMembersActivity gets injected. Its subcomponent factory goes into the
 * class-keyed injector map, where a dispatching injector finds the factory that builds the
 * activity's subcomponent and injects it.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.group.GroupMembersActivity;
import com.quadato.igs.module.group.GroupModuleBinds;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupMembersActivity.GroupMembersActivitySubcomponent.class)
public abstract class IMModuleBinds_GroupMembersActivity {
  private IMModuleBinds_GroupMembersActivity() {}

  /**
   * Adds one map entry, with the GroupMembersActivity class as the key and the subcomponent
   * Factory as the value.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupMembersActivity.class)
  abstract AndroidInjector.Factory<?> bindGroupMembersActivityFactory(
      GroupMembersActivitySubcomponent.Factory builder);

  /**
   * GroupModuleBinds supplies extra bindings to this subcomponent beyond those of the parent
   * graph.
   */
  @Subcomponent(modules = GroupModuleBinds.class)
  public interface GroupMembersActivitySubcomponent extends AndroidInjector<GroupMembersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMembersActivity> {}
  }
}
