/*
 * Registers how SearchMemberFragment is injected: its subcomponent factory is added to Dagger's
 * class-keyed map of AndroidInjector factories, and the subcomponent installs MentionedInject.
 */
package com.quadato.igs.module.di;

import com.quadato.igs.module.conversation.mention.MentionedInject;
import com.quadato.igs.module.conversation.mention.SearchMemberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IMModuleBinds_SearchMemberFragment.SearchMemberFragmentSubcomponent.class
)
public abstract class IMModuleBinds_SearchMemberFragment {
  private IMModuleBinds_SearchMemberFragment() {}

  /**
   * Two bindings under the same ClassKey in one map would be a duplicate-key error, so each class
   * gets a single entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchMemberFragment.class)
  abstract AndroidInjector.Factory<?> bindFactory(SearchMemberFragmentSubcomponent.Factory builder);

  /**
   * MentionedInject's bindings are confined to this fragment's subcomponent.
   */
  @Subcomponent(
      modules = MentionedInject.class
  )
  public interface SearchMemberFragmentSubcomponent extends AndroidInjector<SearchMemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchMemberFragment> {
    }
  }
}
