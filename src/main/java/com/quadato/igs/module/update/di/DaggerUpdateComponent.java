/*
 * Wires the update module's object graph: the builder requires a CoreComponent, build creates an
 * UpdateModule and the component, and initialize wraps three CoreComponent getters (authenticated
 * OkHttpClient, Gson converter factories, call adapter factories) as providers that feed the
 * UpdateApi factory. The UpdateApi provider is wrapped in DoubleCheck, so within one component the
 * first inject builds the api and later VersionCheckWorker injections share it. injectModule gives
 * the dispatching injector an AndroidInjector with empty factory maps, so it has no per-class
 * injectors registered.
 */
package com.quadato.igs.module.update.di;

import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;

import com.quadato.igs.module.update.api.UpdateApi;
import com.quadato.igs.module.update.api.VersionCheckWorker;
import com.quadato.igs.module.update.api.VersionCheckWorker_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
public final class DaggerUpdateComponent implements UpdateComponent {
  private final DaggerUpdateComponent self = this;

  private Provider<OkHttpClient> authOkHttpClientProvider;

  private Provider<Set<GsonConverterFactory>> converterFactoriesProvider;

  private Provider<Set<CallAdapter.Factory>> callAdapterFactoriesProvider;

  private Provider<UpdateApi> updateApiProvider;

  private DaggerUpdateComponent(UpdateModule updateModuleParam,
      CoreComponent coreComponentParam) {

    // All providers are assigned here, before any inject call can use them.
    initialize(updateModuleParam, coreComponentParam);
  }

  public static UpdateComponent.Builder builder() {
    return new Builder();
  }

  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
        Collections.emptyMap(), Collections.emptyMap());
  }

  private void initialize(final UpdateModule updateModuleParam,
      final CoreComponent coreComponentParam) {
    // This adapter calls the CoreComponent getter anew on each get; only the UpdateApi built from
    // it is cached below.
    this.authOkHttpClientProvider = new cn_quadato_igs_di_CoreComponent_authOkHttpClient(coreComponentParam);
    this.converterFactoriesProvider = new cn_quadato_igs_di_CoreComponent_converterFactories(coreComponentParam);
    this.callAdapterFactoriesProvider = new cn_quadato_igs_di_CoreComponent_callAdapterFactories(coreComponentParam);
    // DoubleCheck memoizes the first result with thread-safe double-checked locking, so the three
    // core dependencies are read only when the api is first requested.
    this.updateApiProvider = DoubleCheck.provider(UpdateModule_ProvideUpdateApiFactory.create(updateModuleParam, authOkHttpClientProvider, converterFactoriesProvider, callAdapterFactoriesProvider));
  }

  @Override
  public void injectModule(ModuleDispatchingInjector moduleDispatchingInjector) {
    injectModuleDispatchingInjector(moduleDispatchingInjector);
  }

  private ModuleDispatchingInjector injectModuleDispatchingInjector(
      ModuleDispatchingInjector instance) {
    // A new dispatching injector is created on every injectModule call rather than shared.
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
    return instance;
  }

  @Override
  public void inject(VersionCheckWorker versionCheckWorker) {
    injectVersionCheckWorker(versionCheckWorker);
  }

  private VersionCheckWorker injectVersionCheckWorker(VersionCheckWorker instance) {
    // The first call here triggers construction of the api; later calls reuse the cached one.
    VersionCheckWorker_MembersInjector.injectApi(instance, updateApiProvider.get());
    return instance;
  }

  private static final class Builder implements UpdateComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null CoreComponent fails immediately here rather than later in build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public UpdateComponent build() {
      // Throws IllegalStateException if coreComponent was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // A fresh no-argument UpdateModule is made on each build, so callers cannot supply their own
      // module.
      return new DaggerUpdateComponent(new UpdateModule(), coreComponent);
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_authOkHttpClient implements Provider<OkHttpClient> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_authOkHttpClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public OkHttpClient get() {
      // checkNotNullFromComponent throws NullPointerException if CoreComponent returns null, since
      // this binding is not nullable.
      return Preconditions.checkNotNullFromComponent(coreComponent.getAuthOkHttpClient());
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_converterFactories implements Provider<Set<GsonConverterFactory>> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_converterFactories(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Set<GsonConverterFactory> get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGsonConverterFactories());
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_callAdapterFactories implements Provider<Set<CallAdapter.Factory>> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_callAdapterFactories(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Set<CallAdapter.Factory> get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getCallAdapterFactories());
    }
  }
}
