/*
 * Wires the notification feature on top of a CoreComponent. The Builder takes the core component,
 * and the constructor builds a chain of providers from it. injectModule gives the
 * ModuleDispatchingInjector a DispatchingAndroidInjector keyed by screen class. That dispatcher
 * finds the factory for the notification home activity or notification fragment, and the factory
 * wraps the screen in a subcomponent whose inject call fills its fields. Gson, NotificationApi and
 * NotificationRepo are each held in a DoubleCheck provider, so each is created at most once per
 * component and shared by every screen it injects.
 */
package com.quadato.igs.module.di;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadato.igs.module.NotificationCenterHomeActivity;
import com.quadato.igs.module.NotificationHomePresenter;
import com.quadato.igs.module.api.NotificationApi;
import com.quadato.igs.module.api.NotificationRepo;
import com.quadato.igs.module.api.NotificationRepo_Factory;
import com.quadato.igs.module.ui.NfcPresenter;
import com.quadato.igs.module.ui.NotificationFragment;
import com.quadato.igs.module.ui.NotificationFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerNotificationComponent implements NotificationComponent {
  /**
   * Provider that yields a new home-activity subcomponent factory on each get. The injector map
   * holds this provider rather than a factory, so nothing is built until a screen is injected.
   */
  private Provider<NotificationModuleBinds_NotificationHomeActivity.NotificationCenterHomeActivitySubcomponent.Factory> homeActivitySubcomponentFactory;

  private Provider<NotificationModuleBinds_NfcFragment.NotificationFragmentSubcomponent.Factory> fragmentSubcomponentFactory;

  /**
   * Forwards to the core component without caching, so each get asks the core component again.
   */
  private Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * Memoized: the first get builds the Gson from the GsonBuilder, and later gets return that same
   * object.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Memoized API client, built once from gsonProvider and retrofitBuilderProvider on first use.
   */
  private Provider<NotificationApi> notificationApiProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  /**
   * Memoized repository shared by both presenters and by getNotificationRepo, so all of them see
   * one instance.
   */
  private Provider<NotificationRepo> notificationRepoProvider;

  /**
   * Handed to the subcomponent factories so the subcomponents can read this component's providers
   * and coreComponent.
   */
  private final DaggerNotificationComponent selfComponent = this;

  /**
   * Read directly by the subcomponents at injection time for schedulers, the current user and the
   * ad repository.
   */
  private final CoreComponent coreComponent;

  /**
   * setCoreComponent must be called on the returned builder before build, or build throws.
   */
  public static NotificationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dispatcher on each call from the two-entry class map and an empty string-keyed
   * map, so only the two screen classes resolve.
   */
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
  }

  /**
   * Order matters: gsonProvider uses gsonBuilderProvider, notificationApiProvider uses
   * gsonProvider and retrofitBuilderProvider, and notificationRepoProvider uses
   * notificationApiProvider and schedulersProvider. Moving a line above its inputs would pass null
   * providers into the factories.
   */
  private void initialize(final NotificationModule notificationModuleParam,
      final CoreComponent coreComponentParam) {
    // Returns a fresh factory per call, each bound to this component through selfComponent.
    this.homeActivitySubcomponentFactory = new Provider<NotificationModuleBinds_NotificationHomeActivity.NotificationCenterHomeActivitySubcomponent.Factory>() {
      @Override
      public NotificationModuleBinds_NotificationHomeActivity.NotificationCenterHomeActivitySubcomponent.Factory get() {
        return new NotificationCenterHomeActivitySubcomponentFactory(selfComponent);
      }
    };
    this.fragmentSubcomponentFactory = new Provider<NotificationModuleBinds_NfcFragment.NotificationFragmentSubcomponent.Factory>() {
      @Override
      public NotificationModuleBinds_NfcFragment.NotificationFragmentSubcomponent.Factory get() {
        return new NotificationFragmentSubcomponentFactory(selfComponent);
      }
    };
    this.gsonBuilderProvider = new cn_quadato_igs_di_CoreComponent_gsonBuilder(coreComponentParam);
    // Wrapping in DoubleCheck makes the Gson a single instance per component instead of a new one
    // per request.
    this.gsonProvider = DoubleCheck.provider(NotificationModule_ProvideGsonFactory.create(notificationModuleParam, gsonBuilderProvider));
    this.retrofitBuilderProvider = new cn_quadato_igs_di_CoreComponent_retrofitBuilder(coreComponentParam);
    this.notificationApiProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationApiFactory.create(notificationModuleParam, gsonProvider, retrofitBuilderProvider));
    this.schedulersProvider = new cn_quadato_igs_di_CoreComponent_schedulersProvider(coreComponentParam);
    this.notificationRepoProvider = DoubleCheck.provider(NotificationRepo_Factory.create(notificationApiProvider, schedulersProvider));
  }

  private ModuleDispatchingInjector injectModuleDispatchingInjector(
      ModuleDispatchingInjector instance) {
    // Overwrites the injector's field with a new dispatcher, so calling injectModule twice
    // installs a second, equivalent dispatcher.
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
    return instance;
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // The raw Provider casts let the typed factory providers sit in a map whose value type is the
    // wildcard factory. A screen class missing from this map gets no factory from this dispatcher.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(NotificationCenterHomeActivity.class, (Provider) homeActivitySubcomponentFactory).put(com.quadato.igs.module.ui.NotificationFragment.class, (Provider) fragmentSubcomponentFactory).build();
  }

  @Override
  public void injectModule(ModuleDispatchingInjector installedInjector) {
    injectModuleDispatchingInjector(installedInjector);
  }

  @Override
  public NotificationRepo getNotificationRepo() {
    // Returns the same repository on every call because the provider is memoized.
    return notificationRepoProvider.get();
  }

  private DaggerNotificationComponent(NotificationModule notificationModuleParam,
      CoreComponent coreComponentParam) {
    // Set before initialize, although initialize reads its own parameter rather than this field.
    this.coreComponent = coreComponentParam;
    initialize(notificationModuleParam, coreComponentParam);
  }

  /**
   * Keeps the fragment passed to create for its whole life and uses it as the view given to
   * NfcPresenter, while inject fills whatever instance it receives.
   */
  private static final class NotificationFragmentSubcomponentImpl implements NotificationModuleBinds_NfcFragment.NotificationFragmentSubcomponent {
    private final NotificationFragmentSubcomponentImpl selfSubcomponent = this;

    private final DaggerNotificationComponent component;

    private final com.quadato.igs.module.ui.NotificationFragment fragment;

    private NotificationFragmentSubcomponentImpl(DaggerNotificationComponent componentParam,
        com.quadato.igs.module.ui.NotificationFragment fragmentParam) {
      this.component = componentParam;
      this.fragment = fragmentParam;
    }

    @Override
    public void inject(com.quadato.igs.module.ui.NotificationFragment arg0) {
      injectNotificationFragment(arg0);
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      // Injection order is schedulers, then presenter, then the user from getUserMe.
      // checkNotNullFromComponent throws if the core component returns null for any of these.
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createNfcPresenter());
      NotificationFragment_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
      return instance;
    }

    private NfcPresenter createNfcPresenter() {
      // Creates a new presenter on each injection that shares the component-wide repository. The
      // ad repository is fetched from the core component each time.
      return new NfcPresenter(fragment, component.notificationRepoProvider.get(), Preconditions.checkNotNullFromComponent(component.coreComponent.getAdRepo()));
    }
  }

  private static final class NotificationFragmentSubcomponentFactory implements NotificationModuleBinds_NfcFragment.NotificationFragmentSubcomponent.Factory {
    private final DaggerNotificationComponent component;

    private NotificationFragmentSubcomponentFactory(DaggerNotificationComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public NotificationModuleBinds_NfcFragment.NotificationFragmentSubcomponent create(
        com.quadato.igs.module.ui.NotificationFragment arg0) {
      // Rejects a null fragment before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new NotificationFragmentSubcomponentImpl(component, arg0);
    }
  }

  /**
   * Activity counterpart of the fragment subcomponent. It injects schedulers and a presenter, but
   * no user.
   */
  private static final class NotificationCenterHomeActivitySubcomponentImpl implements NotificationModuleBinds_NotificationHomeActivity.NotificationCenterHomeActivitySubcomponent {
    private final NotificationCenterHomeActivitySubcomponentImpl selfSubcomponent = this;

    private final DaggerNotificationComponent component;

    private final NotificationCenterHomeActivity activity;

    private NotificationCenterHomeActivitySubcomponentImpl(DaggerNotificationComponent componentParam,
        NotificationCenterHomeActivity activityParam) {
      this.component = componentParam;
      this.activity = activityParam;
    }

    @Override
    public void inject(NotificationCenterHomeActivity arg0) {
      injectNotificationCenterHomeActivity(arg0);
    }

    private NotificationCenterHomeActivity injectNotificationCenterHomeActivity(
        NotificationCenterHomeActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createHomePresenter());
      return instance;
    }

    private NotificationHomePresenter createHomePresenter() {
      // Creates a new presenter per injection, bound to the activity given to create and to the
      // shared repository.
      return new NotificationHomePresenter(activity, component.notificationRepoProvider.get());
    }
  }

  private static final class NotificationCenterHomeActivitySubcomponentFactory implements NotificationModuleBinds_NotificationHomeActivity.NotificationCenterHomeActivitySubcomponent.Factory {
    private final DaggerNotificationComponent component;

    private NotificationCenterHomeActivitySubcomponentFactory(
        DaggerNotificationComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public NotificationModuleBinds_NotificationHomeActivity.NotificationCenterHomeActivitySubcomponent create(
        NotificationCenterHomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationCenterHomeActivitySubcomponentImpl(component, arg0);
    }
  }

  /**
   * Forwards each get to the core component and throws on a null result. Because it has no cache,
   * the repository receives whatever the core component returns when the repository is first
   * built.
   */
  private static final class cn_quadato_igs_di_CoreComponent_schedulersProvider implements Provider<SchedulersProvider> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_schedulersProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulersProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSchedulersProvider());
    }
  }

  /**
   * Same forwarding pattern for the Retrofit builder that feeds the API client.
   */
  private static final class cn_quadato_igs_di_CoreComponent_retrofitBuilder implements Provider<Retrofit.Builder> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_retrofitBuilder(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRetrofitBuilder());
    }
  }

  /**
   * Same forwarding pattern for the GsonBuilder used once by the memoized Gson provider.
   */
  private static final class cn_quadato_igs_di_CoreComponent_gsonBuilder implements Provider<GsonBuilder> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_gsonBuilder(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GsonBuilder get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder());
    }
  }

  /**
   * Only the core component can be set, and build always creates a new NotificationModule.
   */
  private static final class Builder implements NotificationComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder setCoreComponent(CoreComponent coreComponent) {
      // Rejects null at once, rather than deferring the failure to build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public NotificationComponent build() {
      // Throws if setCoreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerNotificationComponent(new NotificationModule(), coreComponent);
    }
  }
}
