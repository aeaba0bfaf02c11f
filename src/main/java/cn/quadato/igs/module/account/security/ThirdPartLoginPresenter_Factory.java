/*
 * Builds ThirdPartLoginPresenter objects. get pulls a view, an auth manager and a user repository
 * from the stored providers and passes them, in that order, to the presenter's constructor.
 * newInstance does the same build from values already in hand, and create only wraps the providers
 * in a new factory.
 */
package cn.quadato.igs.module.account.security;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThirdPartLoginPresenter_Factory implements Factory<ThirdPartLoginPresenter> {
  private final Provider<ThirdPartLoginContract.View> viewProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  public ThirdPartLoginPresenter_Factory(Provider<ThirdPartLoginContract.View> viewProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserRepo> userRepoProvider) {
    this.viewProvider = viewProvider;
    this.authManagerProvider = authManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ThirdPartLoginPresenter get() {
    // Each call constructs a fresh presenter, so two calls never return the same object.
    return newInstance(viewProvider.get(), authManagerProvider.get(), userRepoProvider.get());
  }

  public static ThirdPartLoginPresenter_Factory create(
      Provider<ThirdPartLoginContract.View> viewProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserRepo> userRepoProvider) {
    return new ThirdPartLoginPresenter_Factory(viewProvider, authManagerProvider, userRepoProvider);
  }

  public static ThirdPartLoginPresenter newInstance(ThirdPartLoginContract.View view,
      AuthManager authManager, UserRepo userRepo) {
    return new ThirdPartLoginPresenter(view, authManager, userRepo);
  }
}
