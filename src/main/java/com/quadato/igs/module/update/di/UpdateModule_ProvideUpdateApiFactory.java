/*
 * Builds an UpdateApi on demand: get reads the current client, converter factory set and call
 * adapter factory set from their providers and passes them to UpdateModule.provideUpdateApi.
 * Nothing here caches, so each get calls the module again; DaggerUpdateComponent wraps this
 * factory in DoubleCheck so that, in that use, the module method runs once per component.
 */
package com.quadato.igs.module.update.di;

import com.quadato.igs.module.update.api.UpdateApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class UpdateModule_ProvideUpdateApiFactory implements Factory<UpdateApi> {
  private final UpdateModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Set<GsonConverterFactory>> converterFactoriesProvider;

  private final Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider;

  public UpdateModule_ProvideUpdateApiFactory(UpdateModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<GsonConverterFactory>> converterFactoriesProvider,
      Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
    this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
  }

  @Override
  public UpdateApi get() {
    // All three providers are read on every call, just before the module method runs, in parameter
    // order.
    return provideUpdateApi(module, okHttpClientProvider.get(), converterFactoriesProvider.get(), callAdapterFactoriesProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by DaggerUpdateComponent when it builds its
   * memoized provider.
   */
  public static UpdateModule_ProvideUpdateApiFactory create(UpdateModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<GsonConverterFactory>> converterFactoriesProvider,
      Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    return new UpdateModule_ProvideUpdateApiFactory(module, okHttpClientProvider, converterFactoriesProvider, callAdapterFactoriesProvider);
  }

  public static UpdateApi provideUpdateApi(UpdateModule instance, OkHttpClient okHttpClient,
      Set<GsonConverterFactory> converterFactories, Set<CallAdapter.Factory> callAdapterFactories) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateApi(okHttpClient, converterFactories, callAdapterFactories));
  }
}
