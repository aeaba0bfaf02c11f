/*
 * Declares an injector subcomponent for BindPhoneResultActivity and contributes its factory to the
 * class-keyed injector map, so injecting that activity creates a fresh subcomponent and fills its
 * members.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.bindphone.BindPhoneResultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindPhoneResultActivity.BindPhoneResultActivitySubcomponent.class)
public abstract class AccountModule_BindPhoneResultActivity {
  private AccountModule_BindPhoneResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BindPhoneResultActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(BindPhoneResultActivitySubcomponent.Factory builder);

  /**
   * With no modules of its own, the activity sees only bindings from the parent graph.
   */
  @Subcomponent
  public interface BindPhoneResultActivitySubcomponent extends AndroidInjector<BindPhoneResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BindPhoneResultActivity> {}
  }
}
