/*
 * Registers TalkFragment for Dagger's Android injection, using a subcomponent that installs
 * GlobalModule and a factory entry keyed by the fragment's class.
 */
package cn.quadato.igs.module.contact.di;

import cn.quadato.igs.module.contact.search.GlobalModule;
import cn.quadato.igs.module.contact.search.TalkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModuleBinds_GlobalTalkFragment.TalkFragmentSubcomponent.class)
public abstract class UserModuleBinds_GlobalTalkFragment {
  private UserModuleBinds_GlobalTalkFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TalkFragment.class)
  abstract AndroidInjector.Factory<?> bindTalkFragment(
      TalkFragmentSubcomponent.Factory builder);

  /**
   * GlobalModule is shared with the other search fragments, but each injection creates its own
   * subcomponent, so objects scoped to that subcomponent are not shared.
   */
  @Subcomponent(modules = GlobalModule.class)
  public interface TalkFragmentSubcomponent extends AndroidInjector<TalkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalkFragment> {}
  }
}
