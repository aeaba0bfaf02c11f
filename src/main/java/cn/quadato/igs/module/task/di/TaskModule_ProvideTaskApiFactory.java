/*
 * Provides TaskApi to the dependency graph: get fetches a Gson and a Retrofit.Builder from their
 * providers and passes them to TaskModule.provideTaskApi. The static proxy throws if the module
 * returns null.
 */
package cn.quadato.igs.module.task.di;

import cn.quadato.igs.module.task.TaskApi;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModule_ProvideTaskApiFactory implements Factory<TaskApi> {
  private final TaskModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  // The constructor stores the providers without calling them, so Gson and the Retrofit builder
  // are resolved lazily in get.
  public TaskModule_ProvideTaskApiFactory(TaskModule module, Provider<Gson> gsonProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TaskApi get() {
    // A new call to provideTaskApi happens on each get, and a fresh Gson and builder are requested
    // every time.
    return proxyProvideTaskApi(module, gsonProvider.get(), retrofitBuilderProvider.get());
  }

  // create is the static entry point for building this factory, and its arguments follow the same
  // order as the constructor's parameters.
  public static TaskModule_ProvideTaskApiFactory create(TaskModule module,
      Provider<Gson> gsonProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new TaskModule_ProvideTaskApiFactory(module, gsonProvider, retrofitBuilderProvider);
  }

  public static TaskApi proxyProvideTaskApi(TaskModule instance, Gson gson,
      Retrofit.Builder retrofitBuilder) {
    // A null from provideTaskApi raises NullPointerException here instead of reaching the classes
    // that depend on TaskApi.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskApi(gson, retrofitBuilder));
  }
}
