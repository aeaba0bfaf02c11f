/*
 * Supplies Retrofit's GsonConverterFactory by passing a GsonBuilder from gsonBuilderProvider to
 * NetworkModule.provideGsonConverterFactory. The static helper is named provideGsonConvertFactory,
 * which differs from the module method it calls, so search for both names when tracing this
 * binding. Each get() resolves the builder anew, and a null converter factory from the module
 * raises an exception.
 */
package cn.quadato.igs.base.http;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class NetworkModule_ProvideGsonConvertFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public NetworkModule_ProvideGsonConvertFactoryFactory(NetworkModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConvertFactory(module, gsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideGsonConvertFactoryFactory create(NetworkModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new NetworkModule_ProvideGsonConvertFactoryFactory(module, gsonBuilderProvider);
  }

  public static GsonConverterFactory provideGsonConvertFactory(NetworkModule instance,
      GsonBuilder gsonBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gsonBuilder));
  }
}
