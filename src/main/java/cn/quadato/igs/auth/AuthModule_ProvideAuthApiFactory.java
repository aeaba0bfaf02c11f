/*
 * Produces the AuthApi by passing an OkHttpClient, a set of Gson converter factories and a set of
 * Retrofit call adapter factories to AuthModule.provideAuthApi. Each get call fetches all three
 * inputs from their providers again. Any caching therefore depends on those providers and on the
 * module method.
 */
package cn.quadato.igs.auth;

import cn.quadato.igs.auth.api.AuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class AuthModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final AuthModule authModule;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Held as a set, so any number of contributed converter factories reach the module method in one
   * argument.
   */
  private final Provider<Set<GsonConverterFactory>> converterFactoriesProvider;

  private final Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider;

  public AuthModule_ProvideAuthApiFactory(AuthModule authModule,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<GsonConverterFactory>> converterFactoriesProvider,
      Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    this.authModule = authModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
    this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
  }

  @Override
  public AuthApi get() {
    // Inputs are fetched in parameter order: the client first, then the converter factories, then
    // the call adapter factories.
    return proxyProvideAuthApi(authModule, okHttpClientProvider.get(), converterFactoriesProvider.get(), callAdapterFactoriesProvider.get());
  }

  public static AuthModule_ProvideAuthApiFactory create(AuthModule authModule,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<GsonConverterFactory>> converterFactoriesProvider,
      Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    return new AuthModule_ProvideAuthApiFactory(authModule, okHttpClientProvider, converterFactoriesProvider, callAdapterFactoriesProvider);
  }

  public static AuthApi proxyProvideAuthApi(AuthModule instance, OkHttpClient okHttpClient,
      Set<GsonConverterFactory> converterFactories, Set<CallAdapter.Factory> callAdapterFactories) {
    // A null from provideAuthApi raises a NullPointerException here rather than handing out a null
    // API.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(okHttpClient, converterFactories, callAdapterFactories));
  }
}
