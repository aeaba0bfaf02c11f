/*
 * Registers how AllMemberFragment gets injected. Its subcomponent factory goes into the
 * class-keyed injector map, and a dispatching injector later uses it to build a subcomponent for
 * the fragment and fill its fields.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.conversation.mention.AllMemberFragment;
import com.quadato.igs.module.conversation.mention.MentionedInject;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IMModuleBinds_GroupMentionMembersAll.AllMemberFragmentSubcomponent.class)
public abstract class IMModuleBinds_GroupMentionMembersAll {
  private IMModuleBinds_GroupMentionMembersAll() {}

  /**
   * Binds the Factory under the AllMemberFragment key, so injection of that fragment class
   * resolves here.
   */
  @Binds
  @IntoMap
  @ClassKey(AllMemberFragment.class)
  abstract AndroidInjector.Factory<?> bindAllMemberFragmentFactory(
      AllMemberFragmentSubcomponent.Factory builder);

  /**
   * Uses MentionedInject rather than GroupModuleBinds, so this fragment gets that module's
   * bindings plus the parent's.
   */
  @Subcomponent(modules = MentionedInject.class)
  public interface AllMemberFragmentSubcomponent extends AndroidInjector<AllMemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllMemberFragment> {}
  }
}
