/*
 * Creates UserRepo instances from a UserApi and a SchedulersProvider, both taken from their
 * providers on every get call. create wraps providers into a factory, while newInstance builds a
 * repository directly from ready objects.
 */
package cn.quadato.igs.auth;

import cn.quadato.igs.auth.api.UserApi;
import cn.quadato.igs.base.rx.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRepo_Factory implements Factory<UserRepo> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public UserRepo_Factory(Provider<UserApi> userApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.userApiProvider = userApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UserRepo get() {
    // Nothing is cached here, so each call yields a new UserRepo unless a scope wraps this
    // factory.
    return newInstance(userApiProvider.get(), schedulersProvider.get());
  }

  public static UserRepo_Factory create(Provider<UserApi> userApiProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new UserRepo_Factory(userApiProvider, schedulersProvider);
  }

  public static UserRepo newInstance(UserApi userApi, SchedulersProvider schedulersProvider) {
    return new UserRepo(userApi, schedulersProvider);
  }
}
