/*
 * Dagger component that builds the uniapp module's UniRepo from objects supplied by a
 * CoreComponent. Construction goes only through Builder, which requires the core component. Then
 * initialize links the factories from GsonBuilder to Gson to UniApi to UniRepo, with each step
 * cached once per component. injectModule gives a ModuleDispatchingInjector an Android injector
 * that has no registered factories.
 */
package com.quadato.igs.module.uniapp.di;

import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadato.igs.module.uniapp.UniApi;
import com.quadato.igs.module.uniapp.UniRepo;
import com.quadato.igs.module.uniapp.UniRepo_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerUniComponent implements UniComponent {
  private final DaggerUniComponent component = this;

  private Provider<GsonBuilder> gsonBuilderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<UniApi> uniApiProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  private Provider<UniRepo> uniRepoProvider;

  /**
   * Private, so instances come only from Builder.build.
   */
  private DaggerUniComponent(UniModule uniModuleParam, CoreComponent coreComponentParam) {

    initialize(uniModuleParam, coreComponentParam);
  }

  public static UniComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new injector from two empty maps, so it holds no injector factories.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private void initialize(final UniModule uniModuleParam,
      final CoreComponent coreComponentParam) {
    // Order matters here. gsonProvider must be set before it is passed to the UniApi factory, and
    // uniApiProvider must be set before the UniRepo factory gets it, or those factories would
    // receive null. The assignments inside the arguments also set the Core*Provider fields.
    this.gsonProvider = DoubleCheck.provider(UniModule_ProvideGsonFactory.create(uniModuleParam, gsonBuilderProvider = new CoreGsonBuilderProvider(coreComponentParam)));
    this.uniApiProvider = DoubleCheck.provider(UniModule_ProvideUniApiFactory.create(uniModuleParam, gsonProvider, retrofitBuilderProvider = new CoreRetrofitBuilderProvider(coreComponentParam)));
    // DoubleCheck keeps the first result, so each Gson, UniApi and UniRepo is built at most once
    // per component.
    this.uniRepoProvider = DoubleCheck.provider(UniRepo_Factory.create(uniApiProvider, schedulersProvider = new CoreSchedulersProvider(coreComponentParam)));
  }

  private ModuleDispatchingInjector injectMembers(ModuleDispatchingInjector instance) {
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    return instance;
  }

  @Override
  public void injectModule(ModuleDispatchingInjector arg0) {
    injectMembers(arg0);
  }

  @Override
  public UniRepo getRepo() {
    // Returns the same cached UniRepo on every call, because uniRepoProvider is wrapped in
    // DoubleCheck.
    return uniRepoProvider.get();
  }

  private static final class CoreGsonBuilderProvider implements Provider<GsonBuilder> {
    private final CoreComponent coreComponent;

    CoreGsonBuilderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GsonBuilder get() {
      // Asks the core component on every call. A null result throws a NullPointerException.
      return Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder());
    }
  }

  private static final class CoreRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final CoreComponent coreComponent;

    CoreRetrofitBuilderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // Like CoreGsonBuilderProvider, it has no caching of its own. The UniApi that uses it is
      // cached instead.
      return Preconditions.checkNotNullFromComponent(coreComponent.getRetrofitBuilder());
    }
  }

  private static final class CoreSchedulersProvider implements Provider<SchedulersProvider> {
    private final CoreComponent coreComponent;

    CoreSchedulersProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSchedulersProvider());
    }
  }

  private static final class Builder implements UniComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder dependencies(CoreComponent coreComponent) {
      // Rejects null at once, not later in build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public UniComponent build() {
      // Throws if dependencies was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each component gets its own new UniModule.
      return new DaggerUniComponent(new UniModule(), coreComponent);
    }
  }
}
