/*
 * Makes MeFragment injectable by binding its subcomponent factory into the class-keyed injector
 * map, with MeFragment.class as the key used at lookup.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.home.MeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_MeFragment.MeFragmentSubcomponent.class)
public abstract class AccountModule_MeFragment {
  private AccountModule_MeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MeFragment.class)
  abstract AndroidInjector.Factory<?> bindFactory(MeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeFragment> {}
  }
}
