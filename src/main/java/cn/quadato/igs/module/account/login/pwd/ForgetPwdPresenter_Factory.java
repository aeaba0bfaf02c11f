/*
 * Builds ForgetPwdPresenter instances from a view provider and a UserRepo provider. get resolves
 * both and hands them to newInstance, which calls the constructor.
 */
package cn.quadato.igs.module.account.login.pwd;

import cn.quadato.igs.auth.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<ForgetPwdContract.View> viewProvider;

  private final Provider<UserRepo> userRepoProvider;

  public ForgetPwdPresenter_Factory(Provider<ForgetPwdContract.View> viewProvider,
      Provider<UserRepo> userRepoProvider) {
    this.viewProvider = viewProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    // Each call fetches a view and a repository and returns a distinct presenter; the factory
    // keeps no state beyond its two providers.
    return newInstance(viewProvider.get(), userRepoProvider.get());
  }

  public static ForgetPwdPresenter_Factory create(Provider<ForgetPwdContract.View> viewProvider,
      Provider<UserRepo> userRepoProvider) {
    return new ForgetPwdPresenter_Factory(viewProvider, userRepoProvider);
  }

  /**
   * Used directly when both dependencies are already in hand.
   */
  public static ForgetPwdPresenter newInstance(ForgetPwdContract.View view, UserRepo userRepo) {
    return new ForgetPwdPresenter(view, userRepo);
  }
}
