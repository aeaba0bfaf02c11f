/*
 * Connects UserAvatarActivity to injection by contributing a subcomponent factory, keyed by the
 * activity class, to the injector map, and each injected instance gets its own subcomponent with
 * UserAvatarModule's bindings.
 */
package cn.quadato.igs.module.account;

import cn.quadato.igs.module.account.avatar.UserAvatarActivity;
import cn.quadato.igs.module.account.avatar.UserAvatarModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_UserAvatarActivity.UserAvatarActivitySubcomponent.class)
public abstract class AccountModule_UserAvatarActivity {
  private AccountModule_UserAvatarActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserAvatarActivity.class)
  abstract AndroidInjector.Factory<?> bindFactory(UserAvatarActivitySubcomponent.Factory builder);

  @Subcomponent(modules = UserAvatarModule.class)
  public interface UserAvatarActivitySubcomponent extends AndroidInjector<UserAvatarActivity> {
    /**
     * Factory.create takes the activity instance, which then becomes available for binding inside
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserAvatarActivity> {}
  }
}
