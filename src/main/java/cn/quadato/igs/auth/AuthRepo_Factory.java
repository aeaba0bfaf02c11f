/*
 * Constructs AuthRepo instances from an Android Context, the AuthApi, a Gson instance and a
 * SchedulersProvider, fetching each from its provider whenever get is called. newInstance holds
 * the actual constructor call, and create wraps a set of providers into a new factory.
 */
package cn.quadato.igs.auth;

import android.content.Context;

import cn.quadato.igs.auth.api.AuthApi;
import cn.quadato.igs.base.rx.SchedulersProvider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AuthRepo_Factory(Provider<Context> contextProvider, Provider<AuthApi> authApiProvider,
      Provider<Gson> gsonProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.authApiProvider = authApiProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AuthRepo get() {
    // All four providers are asked on every call; this factory caches nothing itself.
    return newInstance(contextProvider.get(), authApiProvider.get(), gsonProvider.get(), schedulersProvider.get());
  }

  public static AuthRepo_Factory create(Provider<Context> contextProvider,
      Provider<AuthApi> authApiProvider, Provider<Gson> gsonProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AuthRepo_Factory(contextProvider, authApiProvider, gsonProvider, schedulersProvider);
  }

  /**
   * Usable without providers, by code that already holds the four dependencies.
   */
  public static AuthRepo newInstance(Context context, AuthApi authApi, Gson gson,
      SchedulersProvider schedulersProvider) {
    return new AuthRepo(context, authApi, gson, schedulersProvider);
  }
}
