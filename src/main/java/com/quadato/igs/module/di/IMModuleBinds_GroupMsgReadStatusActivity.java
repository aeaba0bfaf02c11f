/*
 * Registers how GroupMsgReadStatusActivity gets injected. Its subcomponent factory goes into the
 * class-keyed injector map, so a dispatching injector can build the activity's subcomponent and
 * inject it when asked.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupMsgReadStatusActivity.GroupMsgReadStatusActivitySubcomponent.class)
public abstract class IMModuleBinds_GroupMsgReadStatusActivity {
  private IMModuleBinds_GroupMsgReadStatusActivity() {}

  /**
   * The map entry uses the activity class as key. A duplicate key elsewhere in the same graph
   * would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupMsgReadStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindGroupMsgReadStatusActivityFactory(
      GroupMsgReadStatusActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, unlike the matching read-status fragment, so only parent bindings apply.
   */
  @Subcomponent
  public interface GroupMsgReadStatusActivitySubcomponent extends AndroidInjector<GroupMsgReadStatusActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMsgReadStatusActivity> {}
  }
}
