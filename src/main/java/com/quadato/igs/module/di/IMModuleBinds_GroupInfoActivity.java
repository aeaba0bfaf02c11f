/*
 * Registers how ConversationInfoActivity gets injected. Its subcomponent factory goes into the
 * class-keyed injector map, so a dispatching injector can create a subcomponent for that activity
 * and inject it.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.conversation.ConversationInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupInfoActivity.ConversationInfoActivitySubcomponent.class)
public abstract class IMModuleBinds_GroupInfoActivity {
  private IMModuleBinds_GroupInfoActivity() {}

  /**
   * Keyed by ConversationInfoActivity, so the key does not follow the group naming of this module.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindConversationInfoActivityFactory(
      ConversationInfoActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so only parent bindings are available to the activity.
   */
  @Subcomponent
  public interface ConversationInfoActivitySubcomponent extends AndroidInjector<ConversationInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationInfoActivity> {}
  }
}
