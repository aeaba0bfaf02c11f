/*
 * Declares an injector subcomponent for UserInfoActivity and binds its factory into the
 * class-keyed map, so the activity can be injected from the parent graph.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.home.UserInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_UserInfoActivity.UserInfoActivitySubcomponent.class)
public abstract class AccountModule_UserInfoActivity {
  private AccountModule_UserInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(UserInfoActivitySubcomponent.Factory builder);

  /**
   * Installs no modules of its own, so the activity can only receive bindings the parent graph
   * already provides.
   */
  @Subcomponent
  public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoActivity> {}
  }
}
