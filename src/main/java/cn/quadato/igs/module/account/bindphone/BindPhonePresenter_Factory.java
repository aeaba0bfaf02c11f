/*
 * Creates BindPhonePresenter objects from a view provider and a user-repository provider. Each
 * get() reads both providers once and builds a new presenter through newInstance.
 */
package cn.quadato.igs.module.account.bindphone;

import cn.quadato.igs.auth.UserRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.View> viewProvider;

  private final Provider<UserRepo> userRepoProvider;

  public BindPhonePresenter_Factory(Provider<BindPhoneContract.View> viewProvider,
      Provider<UserRepo> userRepoProvider) {
    this.viewProvider = viewProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return newInstance(viewProvider.get(), userRepoProvider.get());
  }

  /**
   * Only stores the providers; none is read until get() runs.
   */
  public static BindPhonePresenter_Factory create(Provider<BindPhoneContract.View> viewProvider,
      Provider<UserRepo> userRepoProvider) {
    return new BindPhonePresenter_Factory(viewProvider, userRepoProvider);
  }

  /**
   * Passes view first and then userRepo, matching the presenter constructor's parameter order.
   */
  public static BindPhonePresenter newInstance(BindPhoneContract.View view, UserRepo userRepo) {
    return new BindPhonePresenter(view, userRepo);
  }
}
