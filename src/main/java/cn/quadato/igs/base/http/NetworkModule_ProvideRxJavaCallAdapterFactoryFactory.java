/*
 * Supplies a Retrofit CallAdapter.Factory from NetworkModule.provideRxJavaCallAdapterFactory,
 * which takes no arguments, so only the module is stored. Its result has the general
 * CallAdapter.Factory type, the element type of the call adapter set that the Retrofit builder
 * factory takes. Each get() calls the module again, and a null result throws.
 */
package cn.quadato.igs.base.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

@DaggerGenerated
public final class NetworkModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJavaCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideRxJavaCallAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJavaCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory provideRxJavaCallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapterFactory());
  }
}
