/*
 * Registers how GroupMentionedActivity gets injected. Its subcomponent factory goes into the
 * class-keyed injector map, so a dispatching injector can look up the activity and inject it
 * through a fresh subcomponent.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.conversation.mention.GroupMentionedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupMentionActivity.GroupMentionedActivitySubcomponent.class)
public abstract class IMModuleBinds_GroupMentionActivity {
  private IMModuleBinds_GroupMentionActivity() {}

  /**
   * The key is GroupMentionedActivity, so injection for that class is routed to the Factory below.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupMentionedActivity.class)
  abstract AndroidInjector.Factory<?> bindGroupMentionedActivityFactory(
      GroupMentionedActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so the activity's dependencies must all come from the parent graph.
   */
  @Subcomponent
  public interface GroupMentionedActivitySubcomponent extends AndroidInjector<GroupMentionedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupMentionedActivity> {}
  }
}
