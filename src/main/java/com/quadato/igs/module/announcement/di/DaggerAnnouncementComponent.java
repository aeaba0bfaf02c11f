/*
 * Wires the announcement screens to their dependencies, using a core component and a user
 * component as parents. The builder requires both parents. The constructor then stores them and
 * sets up the providers: Gson, the announcement API and the repository are each built once per
 * component, while the Gson builder, the Retrofit builder and the schedulers are fetched from the
 * core component on each request. injectModule gives a ModuleDispatchingInjector a dispatching
 * injector whose map links six activity and fragment classes to subcomponent factories. Each
 * subcomponent fills one screen instance with schedulers plus, depending on the screen, a config
 * manager or a newly built presenter.
 */
package com.quadato.igs.module.announcement.di;

import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;
import cn.quadato.igs.module.contact.di.UserComponent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadato.igs.module.announcement.api.AnnouncementApi;
import com.quadato.igs.module.announcement.api.AnnouncementRepo;
import com.quadato.igs.module.announcement.api.AnnouncementRepo_Factory;
import com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity;
import com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity_MembersInjector;
import com.quadato.igs.module.announcement.ui.AnnouncementHomeFragment;
import com.quadato.igs.module.announcement.ui.AnnouncementPresenter;
import com.quadato.igs.module.announcement.ui.detail.ADPresenter;
import com.quadato.igs.module.announcement.ui.detail.AReceivedDetailActivity;
import com.quadato.igs.module.announcement.ui.detail.AReceivedListFragment;
import com.quadato.igs.module.announcement.ui.detail.AReceivedPresenter;
import com.quadato.igs.module.announcement.ui.detail.AnnouncementDetailActivity;
import com.quadato.igs.module.announcement.ui.setting.ASPresenter;
import com.quadato.igs.module.announcement.ui.setting.AnnouncementSettingActivity;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAnnouncementComponent implements AnnouncementComponent {
  // Kept past construction because every subcomponent reads schedulers, and some read the config
  // manager or current user, from it at injection time rather than caching them.
  private final CoreComponent coreComponent;

  // Read only by the setting screen's subcomponent, to get the contact repository for its
  // presenter.
  private final UserComponent userComponent;

  // Used inside the anonymous providers in initialize, where a bare this would mean the Provider
  // itself rather than this component.
  private final DaggerAnnouncementComponent self = this;

  // This and the next five providers are the values of the injector map; each get returns a
  // brand-new factory that holds only a reference back to this component.
  private Provider<AnnouncementModuleBinds_AnnouncementHomeActivity.AnnouncementHomeActivitySubcomponent.Factory> homeActivityFactoryProvider;

  private Provider<AnnouncementModuleBinds_AnnouncementHomeFragment.AnnouncementHomeFragmentSubcomponent.Factory> homeFragmentFactoryProvider;

  private Provider<AnnouncementModuleBinds_AnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory> detailActivityFactoryProvider;

  private Provider<AnnouncementModuleBinds_AnnouncementReceivedDetailActivity.AReceivedDetailActivitySubcomponent.Factory> receivedDetailActivityFactoryProvider;

  private Provider<AnnouncementModuleBinds_AReceivedListFragment.AReceivedListFragmentSubcomponent.Factory> receivedListFragmentFactoryProvider;

  private Provider<AnnouncementModuleBinds_AnnouncementSettingActivity.AnnouncementSettingActivitySubcomponent.Factory> settingActivityFactoryProvider;

  // Not cached: each get calls the core component again, so it is read only when
  // provideGsonProvider first builds Gson.
  private Provider<GsonBuilder> gsonBuilderProvider;

  // Wrapped in DoubleCheck, so the first get builds Gson from one builder and every later get
  // returns that same Gson object.
  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  // Needs provideGsonProvider and retrofitBuilderProvider, so initialize must assign both before
  // this one.
  private Provider<AnnouncementApi> provideAnnouncementApiProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  // One repository per component, shared by the home, detail and received-list presenters,
  // although each of those presenters is itself new on every injection.
  private Provider<AnnouncementRepo> announcementRepoProvider;

  // Private; reached only through Builder.build, which has already rejected a missing parent.
  private DaggerAnnouncementComponent(AnnouncementModule announcementModuleParam,
      CoreComponent coreComponentParam, UserComponent userComponentParam) {
    this.coreComponent = coreComponentParam;
    this.userComponent = userComponentParam;
    // Only creates provider objects; no get is called here, so nothing is fetched from either
    // parent until a screen is injected.
    initialize(announcementModuleParam, coreComponentParam, userComponentParam);
  }

  // Callers must set both the core and user components before build; setter order does not matter.
  public static AnnouncementComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new dispatching injector, and a new class map, on every call; the map values are the
  // shared provider fields, and the second, string-keyed map is empty.
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
  }

  // The assignment order matters: each DoubleCheck wrapper is handed the provider fields it
  // depends on, which must already be non-null when it is built.
  @SuppressWarnings("unchecked")
  private void initialize(final AnnouncementModule announcementModuleParam,
      final CoreComponent coreComponentParam, final UserComponent userComponentParam) {
    // Each get allocates a new factory, with no caching; this is harmless because a factory's only
    // state is the component reference.
    this.homeActivityFactoryProvider = new Provider<AnnouncementModuleBinds_AnnouncementHomeActivity.AnnouncementHomeActivitySubcomponent.Factory>() {
      @Override
      public AnnouncementModuleBinds_AnnouncementHomeActivity.AnnouncementHomeActivitySubcomponent.Factory get(
          ) {
        return new AnnouncementHomeActivitySubcomponentFactory(self);
      }
    };
    this.homeFragmentFactoryProvider = new Provider<AnnouncementModuleBinds_AnnouncementHomeFragment.AnnouncementHomeFragmentSubcomponent.Factory>() {
      @Override
      public AnnouncementModuleBinds_AnnouncementHomeFragment.AnnouncementHomeFragmentSubcomponent.Factory get(
          ) {
        return new AnnouncementHomeFragmentSubcomponentFactory(self);
      }
    };
    this.detailActivityFactoryProvider = new Provider<AnnouncementModuleBinds_AnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory>() {
      @Override
      public AnnouncementModuleBinds_AnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory get(
          ) {
        return new AnnouncementDetailActivitySubcomponentFactory(self);
      }
    };
    this.receivedDetailActivityFactoryProvider = new Provider<AnnouncementModuleBinds_AnnouncementReceivedDetailActivity.AReceivedDetailActivitySubcomponent.Factory>() {
      @Override
      public AnnouncementModuleBinds_AnnouncementReceivedDetailActivity.AReceivedDetailActivitySubcomponent.Factory get(
          ) {
        return new AReceivedDetailActivitySubcomponentFactory(self);
      }
    };
    this.receivedListFragmentFactoryProvider = new Provider<AnnouncementModuleBinds_AReceivedListFragment.AReceivedListFragmentSubcomponent.Factory>() {
      @Override
      public AnnouncementModuleBinds_AReceivedListFragment.AReceivedListFragmentSubcomponent.Factory get(
          ) {
        return new AReceivedListFragmentSubcomponentFactory(self);
      }
    };
    this.settingActivityFactoryProvider = new Provider<AnnouncementModuleBinds_AnnouncementSettingActivity.AnnouncementSettingActivitySubcomponent.Factory>() {
      @Override
      public AnnouncementModuleBinds_AnnouncementSettingActivity.AnnouncementSettingActivitySubcomponent.Factory get(
          ) {
        return new AnnouncementSettingActivitySubcomponentFactory(self);
      }
    };
    this.gsonBuilderProvider = new CoreGsonBuilderProvider(coreComponentParam);
    // DoubleCheck calls the wrapped factory once and then returns the stored Gson, locking so
    // concurrent first calls still produce one instance.
    this.provideGsonProvider = DoubleCheck.provider(AnnouncementModule_ProvideGsonFactory.create(announcementModuleParam, gsonBuilderProvider));
    this.retrofitBuilderProvider = new CoreRetrofitBuilderProvider(coreComponentParam);
    // The API is built from the cached Gson and a Retrofit builder fetched from the core component
    // at that moment; later gets return the same API.
    this.provideAnnouncementApiProvider = DoubleCheck.provider(AnnouncementModule_ProvideAnnouncementApiFactory.create(announcementModuleParam, provideGsonProvider, retrofitBuilderProvider));
    this.schedulersProvider = new CoreSchedulersProvider(coreComponentParam);
    // For example, injecting the home fragment twice and the detail activity once creates three
    // presenters but only one repository, one API and one Gson.
    this.announcementRepoProvider = DoubleCheck.provider(AnnouncementRepo_Factory.create(provideAnnouncementApiProvider, schedulersProvider));
  }

  // Sets the dispatcher's injector field on the instance it was given and returns that same
  // instance.
  private ModuleDispatchingInjector injectDispatcher(ModuleDispatchingInjector instance) {
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    return instance;
  }

  // Keys are exact screen classes; the raw casts let providers of the specific factory subtypes
  // sit in a map of generic factory providers. The size hint of six matches the six entries, and a
  // screen class not listed here has no factory in this dispatcher.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(AnnouncementHomeActivity.class, (Provider) homeActivityFactoryProvider).put(AnnouncementHomeFragment.class, (Provider) homeFragmentFactoryProvider).put(AnnouncementDetailActivity.class, (Provider) detailActivityFactoryProvider).put(AReceivedDetailActivity.class, (Provider) receivedDetailActivityFactoryProvider).put(AReceivedListFragment.class, (Provider) receivedListFragmentFactoryProvider).put(AnnouncementSettingActivity.class, (Provider) settingActivityFactoryProvider).build();
  }

  @Override
  public void injectModule(ModuleDispatchingInjector moduleInjector) {
    injectDispatcher(moduleInjector);
  }

  // Collects the two parent components; its only output is a new component from build.
  private static final class Builder implements AnnouncementComponent.Builder {
    private CoreComponent coreComponent;

    private UserComponent userComponent;

    @Override
    public AnnouncementComponent build() {
      // Fails if setCoreComponent was never called, so a component can never exist without its
      // core parent; the next line does the same for the user parent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      // The module is created with no arguments each time build runs, so two builds share no
      // cached objects.
      return new DaggerAnnouncementComponent(new AnnouncementModule(), coreComponent, userComponent);
    }

    @Override
    public DaggerAnnouncementComponent.Builder setCoreComponent(CoreComponent coreComponent) {
      // A null argument is rejected here, at set time, instead of surfacing later in build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerAnnouncementComponent.Builder setUserComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }
  }

  // Adapts the core component's Gson builder accessor to a Provider; each get asks the core
  // component again.
  private static final class CoreGsonBuilderProvider implements Provider<GsonBuilder> {
    private final CoreComponent coreComponent;

    CoreGsonBuilderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GsonBuilder get() {
      // Fails if the core component returns null instead of passing null into the Gson factory.
      return Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder());
    }
  }

  // Same pattern as the Gson adapter, for the Retrofit builder consumed when the announcement API
  // is first built.
  private static final class CoreRetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final CoreComponent coreComponent;

    CoreRetrofitBuilderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getRetrofitBuilder());
    }
  }

  // Backs the repository's schedulers; because the repository is cached, this get runs once per
  // component for that use.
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

  // Stateless apart from the component reference; one is created per get on
  // homeActivityFactoryProvider.
  private static final class AnnouncementHomeActivitySubcomponentFactory implements AnnouncementModuleBinds_AnnouncementHomeActivity.AnnouncementHomeActivitySubcomponent.Factory {
    private final DaggerAnnouncementComponent component;

    private AnnouncementHomeActivitySubcomponentFactory(DaggerAnnouncementComponent componentParam
        ) {
      this.component = componentParam;
    }

    @Override
    public AnnouncementModuleBinds_AnnouncementHomeActivity.AnnouncementHomeActivitySubcomponent create(
        AnnouncementHomeActivity arg0) {
      // A null activity fails before any subcomponent is created; the activity itself is not kept
      // by the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new AnnouncementHomeActivitySubcomponentImpl(component, arg0);
    }
  }

  // Needs no presenter, so it keeps only the component and ignores the activity passed at
  // creation.
  private static final class AnnouncementHomeActivitySubcomponentImpl implements AnnouncementModuleBinds_AnnouncementHomeActivity.AnnouncementHomeActivitySubcomponent {
    private final DaggerAnnouncementComponent component;

    private final AnnouncementHomeActivitySubcomponentImpl self;

    private AnnouncementHomeActivitySubcomponentImpl(DaggerAnnouncementComponent componentParam,
        AnnouncementHomeActivity arg0Param) {
      this.self = this;
      this.component = componentParam;

    }

    private AnnouncementHomeActivity injectMembers(AnnouncementHomeActivity instance) {
      // Schedulers are read from the core component on every injection, so a new activity instance
      // gets whatever the core component returns at that moment.
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // The home activity additionally receives the core component's config manager.
      AnnouncementHomeActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getConfigManager()));
      return instance;
    }

    @Override
    public void inject(AnnouncementHomeActivity arg0) {
      injectMembers(arg0);
    }
  }

  private static final class AnnouncementHomeFragmentSubcomponentFactory implements AnnouncementModuleBinds_AnnouncementHomeFragment.AnnouncementHomeFragmentSubcomponent.Factory {
    private final DaggerAnnouncementComponent component;

    private AnnouncementHomeFragmentSubcomponentFactory(DaggerAnnouncementComponent componentParam
        ) {
      this.component = componentParam;
    }

    @Override
    public AnnouncementModuleBinds_AnnouncementHomeFragment.AnnouncementHomeFragmentSubcomponent create(
        AnnouncementHomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AnnouncementHomeFragmentSubcomponentImpl(component, arg0);
    }
  }

  // Keeps the fragment from creation because the presenter it builds is bound to that fragment.
  private static final class AnnouncementHomeFragmentSubcomponentImpl implements AnnouncementModuleBinds_AnnouncementHomeFragment.AnnouncementHomeFragmentSubcomponent {
    private final DaggerAnnouncementComponent component;

    private final AnnouncementHomeFragment fragment;

    private final AnnouncementHomeFragmentSubcomponentImpl self;

    private AnnouncementHomeFragmentSubcomponentImpl(DaggerAnnouncementComponent componentParam,
        AnnouncementHomeFragment fragmentParam) {
      this.self = this;
      this.component = componentParam;
      this.fragment = fragmentParam;

    }

    /**
     * Builds a new presenter on every call, tied to the fragment captured at creation and to the
     * shared repository; the dispatcher passes the same object to create and inject, so this is
     * the fragment being injected.
     */
    private AnnouncementPresenter createPresenter() {
      return new AnnouncementPresenter(fragment, component.announcementRepoProvider.get());
    }

    private AnnouncementHomeFragment injectMembers(AnnouncementHomeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // Schedulers are set before the presenter, which is built fresh here, so each injection
      // replaces any earlier presenter with a new one.
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(AnnouncementHomeFragment arg0) {
      injectMembers(arg0);
    }
  }

  private static final class AnnouncementDetailActivitySubcomponentFactory implements AnnouncementModuleBinds_AnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent.Factory {
    private final DaggerAnnouncementComponent component;

    private AnnouncementDetailActivitySubcomponentFactory(DaggerAnnouncementComponent componentParam
        ) {
      this.component = componentParam;
    }

    @Override
    public AnnouncementModuleBinds_AnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent create(
        AnnouncementDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AnnouncementDetailActivitySubcomponentImpl(component, arg0);
    }
  }

  // Mirrors the home fragment subcomponent but injects through the activity base injectors and
  // builds a detail presenter.
  private static final class AnnouncementDetailActivitySubcomponentImpl implements AnnouncementModuleBinds_AnnouncementDetailActivity.AnnouncementDetailActivitySubcomponent {
    private final DaggerAnnouncementComponent component;

    private final AnnouncementDetailActivity activity;

    private final AnnouncementDetailActivitySubcomponentImpl self;

    private AnnouncementDetailActivitySubcomponentImpl(DaggerAnnouncementComponent componentParam,
        AnnouncementDetailActivity activityParam) {
      this.self = this;
      this.component = componentParam;
      this.activity = activityParam;

    }

    private ADPresenter createPresenter() {
      // Shares the component's single repository with the other announcement presenters.
      return new ADPresenter(activity, component.announcementRepoProvider.get());
    }

    private AnnouncementDetailActivity injectMembers(AnnouncementDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // Presenter injection comes after schedulers; both use the activity-level member injectors
      // rather than the fragment ones.
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(AnnouncementDetailActivity arg0) {
      injectMembers(arg0);
    }
  }

  private static final class AReceivedDetailActivitySubcomponentFactory implements AnnouncementModuleBinds_AnnouncementReceivedDetailActivity.AReceivedDetailActivitySubcomponent.Factory {
    private final DaggerAnnouncementComponent component;

    private AReceivedDetailActivitySubcomponentFactory(DaggerAnnouncementComponent componentParam
        ) {
      this.component = componentParam;
    }

    @Override
    public AnnouncementModuleBinds_AnnouncementReceivedDetailActivity.AReceivedDetailActivitySubcomponent create(
        AReceivedDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AReceivedDetailActivitySubcomponentImpl(component, arg0);
    }
  }

  // The received-detail screen gets only schedulers and no presenter, so this subcomponent keeps
  // no reference to the activity.
  private static final class AReceivedDetailActivitySubcomponentImpl implements AnnouncementModuleBinds_AnnouncementReceivedDetailActivity.AReceivedDetailActivitySubcomponent {
    private final DaggerAnnouncementComponent component;

    private final AReceivedDetailActivitySubcomponentImpl self;

    private AReceivedDetailActivitySubcomponentImpl(DaggerAnnouncementComponent componentParam,
        AReceivedDetailActivity arg0) {
      this.self = this;
      this.component = componentParam;

    }

    private AReceivedDetailActivity injectMembers(AReceivedDetailActivity instance) {
      // The only member set on this screen; nothing from the announcement repository or API
      // reaches it through this component.
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }

    @Override
    public void inject(AReceivedDetailActivity arg0) {
      injectMembers(arg0);
    }
  }

  private static final class AReceivedListFragmentSubcomponentFactory implements AnnouncementModuleBinds_AReceivedListFragment.AReceivedListFragmentSubcomponent.Factory {
    private final DaggerAnnouncementComponent component;

    private AReceivedListFragmentSubcomponentFactory(DaggerAnnouncementComponent componentParam
        ) {
      this.component = componentParam;
    }

    @Override
    public AnnouncementModuleBinds_AReceivedListFragment.AReceivedListFragmentSubcomponent create(
        AReceivedListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AReceivedListFragmentSubcomponentImpl(component, arg0);
    }
  }

  // Same shape as the home fragment subcomponent, but builds a received-list presenter over the
  // shared repository.
  private static final class AReceivedListFragmentSubcomponentImpl implements AnnouncementModuleBinds_AReceivedListFragment.AReceivedListFragmentSubcomponent {
    private final DaggerAnnouncementComponent component;

    private final AReceivedListFragment fragment;

    private final AReceivedListFragmentSubcomponentImpl self;

    private AReceivedListFragmentSubcomponentImpl(DaggerAnnouncementComponent componentParam,
        AReceivedListFragment fragmentParam) {
      this.self = this;
      this.component = componentParam;
      this.fragment = fragmentParam;

    }

    private AReceivedPresenter createPresenter() {
      // New presenter per injection, bound to the fragment captured when the factory created this
      // subcomponent.
      return new AReceivedPresenter(fragment, component.announcementRepoProvider.get());
    }

    private AReceivedListFragment injectMembers(AReceivedListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // Set through the list-fragment base injector, like the home fragment, so both list screens
      // receive their presenter the same way.
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(AReceivedListFragment arg0) {
      injectMembers(arg0);
    }
  }

  private static final class AnnouncementSettingActivitySubcomponentFactory implements AnnouncementModuleBinds_AnnouncementSettingActivity.AnnouncementSettingActivitySubcomponent.Factory {
    private final DaggerAnnouncementComponent component;

    private AnnouncementSettingActivitySubcomponentFactory(DaggerAnnouncementComponent componentParam
        ) {
      this.component = componentParam;
    }

    @Override
    public AnnouncementModuleBinds_AnnouncementSettingActivity.AnnouncementSettingActivitySubcomponent create(
        AnnouncementSettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AnnouncementSettingActivitySubcomponentImpl(component, arg0);
    }
  }

  // The only subcomponent that reads from the user component; it also reads the current user from
  // the core component.
  private static final class AnnouncementSettingActivitySubcomponentImpl implements AnnouncementModuleBinds_AnnouncementSettingActivity.AnnouncementSettingActivitySubcomponent {
    private final DaggerAnnouncementComponent component;

    private final AnnouncementSettingActivity activity;

    private final AnnouncementSettingActivitySubcomponentImpl self;

    private AnnouncementSettingActivitySubcomponentImpl(DaggerAnnouncementComponent componentParam,
        AnnouncementSettingActivity activityParam) {
      this.self = this;
      this.component = componentParam;
      this.activity = activityParam;

    }

    /**
     * The contact repo and the current user are fetched from the parent components each time a
     * presenter is built. Unlike the other presenters, this one does not use
     * announcementRepoProvider.
     */
    private ASPresenter createPresenter() {
      return new ASPresenter(activity, Preconditions.checkNotNullFromComponent(component.userComponent.getContactRepo()), Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
    }

    private AnnouncementSettingActivity injectMembers(AnnouncementSettingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // A null contact repository or current user from either parent makes this injection fail
      // inside createPresenter, before the presenter is set.
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    @Override
    public void inject(AnnouncementSettingActivity arg0) {
      injectMembers(arg0);
    }
  }
}
