/*
 * Produces the UserApi by handing a Retrofit.Builder from its provider to
 * AuthModule.provideUserApi. Unlike the AuthApi factory, no client or converter sets are passed.
 * Everything beyond the builder comes from how the builder was configured or from the module
 * method.
 */
package cn.quadato.igs.auth;

import cn.quadato.igs.auth.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final AuthModule authModule;

  private final Provider<Retrofit.Builder> builderProvider;

  public AuthModule_ProvideUserApiFactory(AuthModule authModule,
      Provider<Retrofit.Builder> builderProvider) {
    this.authModule = authModule;
    this.builderProvider = builderProvider;
  }

  @Override
  public UserApi get() {
    return proxyProvideUserApi(authModule, builderProvider.get());
  }

  public static AuthModule_ProvideUserApiFactory create(AuthModule authModule,
      Provider<Retrofit.Builder> builderProvider) {
    return new AuthModule_ProvideUserApiFactory(authModule, builderProvider);
  }

  public static UserApi proxyProvideUserApi(AuthModule instance, Retrofit.Builder builder) {
    // Throws a NullPointerException when provideUserApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(builder));
  }
}
