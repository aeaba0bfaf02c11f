/*
 * Builds LoginPresenter instances from a view provider and an AuthManager provider. get resolves
 * both and passes them to newInstance, which calls the constructor.
 */
package cn.quadato.igs.module.account.login;

import cn.quadato.igs.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;

  private final Provider<AuthManager> authManagerProvider;

  public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewProvider = viewProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Nothing is cached here: every get returns a new presenter, with the view and auth manager
    // fetched again from their providers.
    return newInstance(viewProvider.get(), authManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.View> viewProvider,
      Provider<AuthManager> authManagerProvider) {
    return new LoginPresenter_Factory(viewProvider, authManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers entirely.
   */
  public static LoginPresenter newInstance(LoginContract.View view, AuthManager authManager) {
    return new LoginPresenter(view, authManager);
  }
}
