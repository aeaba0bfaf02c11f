/*
 * Builds PhoneCheckPresenter instances from three providers: the view, an AuthManager and a
 * UserRepo. get resolves all three and passes them to newInstance, which calls the constructor.
 */
package cn.quadato.igs.module.account.login.pwd;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneCheckPresenter_Factory implements Factory<PhoneCheckPresenter> {
  private final Provider<PhoneCheckContract.View> viewProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  public PhoneCheckPresenter_Factory(Provider<PhoneCheckContract.View> viewProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserRepo> userRepoProvider) {
    this.viewProvider = viewProvider;
    this.authManagerProvider = authManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public PhoneCheckPresenter get() {
    // Providers are read in the constructor's parameter order: view, auth manager, then user repo.
    // A new presenter results each time.
    return newInstance(viewProvider.get(), authManagerProvider.get(), userRepoProvider.get());
  }

  public static PhoneCheckPresenter_Factory create(Provider<PhoneCheckContract.View> viewProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserRepo> userRepoProvider) {
    return new PhoneCheckPresenter_Factory(viewProvider, authManagerProvider, userRepoProvider);
  }

  /**
   * Argument order must match the constructor, which takes the view first, then the AuthManager,
   * then the UserRepo.
   */
  public static PhoneCheckPresenter newInstance(PhoneCheckContract.View view,
      AuthManager authManager, UserRepo userRepo) {
    return new PhoneCheckPresenter(view, authManager, userRepo);
  }
}
