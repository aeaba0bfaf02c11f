/*
 * Supplies a Retrofit.Builder assembled by NetworkModule.provideRetrofitBuilder from an
 * OkHttpClient, a set of GsonConverterFactory and a set of CallAdapter.Factory. The three
 * providers are resolved in that order on every get(), so the client is requested only when a
 * Retrofit builder is. The static helper accepts the resolved values and throws if the module
 * returns null.
 */
package cn.quadato.igs.base.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The converter set is typed to GsonConverterFactory rather than Retrofit's general
   * Converter.Factory, so only bindings of that exact type can be collected into it.
   */
  private final Provider<Set<GsonConverterFactory>> converterFactoriesProvider;

  /**
   * Unlike the converter set, this set uses Retrofit's general CallAdapter.Factory type, so any
   * adapter factory bound into it is accepted.
   */
  private final Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<GsonConverterFactory>> converterFactoriesProvider,
      Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
    this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, okHttpClientProvider.get(), converterFactoriesProvider.get(), callAdapterFactoriesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<GsonConverterFactory>> converterFactoriesProvider,
      Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, okHttpClientProvider, converterFactoriesProvider, callAdapterFactoriesProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance,
      OkHttpClient okHttpClient, Set<GsonConverterFactory> converterFactories,
      Set<CallAdapter.Factory> callAdapterFactories) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(okHttpClient, converterFactories, callAdapterFactories));
  }
}
