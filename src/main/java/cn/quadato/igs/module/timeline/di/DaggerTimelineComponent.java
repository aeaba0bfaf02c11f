/*
 * Builds the timeline feature's object graph on top of a CoreComponent. The builder takes the core
 * component, the constructor fills a set of providers, and those providers feed both the public
 * getters and one subcomponent per screen or service. Database, API, repository, source, DAO and
 * cache are held in memoising providers, so every consumer of one component instance shares one of
 * each. injectModule gives a ModuleDispatchingInjector a dispatcher keyed by eight classes, and
 * each dispatch builds a fresh presenter and fills the target's fields. Objects owned by
 * CoreComponent are fetched from it on each request and rejected with NullPointerException if it
 * returns null.
 */
package cn.quadato.igs.module.timeline.di;

import android.content.Context;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.uploader.ImageUploader;
import cn.quadato.igs.core.ConfigManager;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;
import cn.quadato.igs.module.timeline.TimelineApi;
import cn.quadato.igs.module.timeline.TimelineCache;
import cn.quadato.igs.module.timeline.TimelineCache_Factory;
import cn.quadato.igs.module.timeline.TimelineRepo;
import cn.quadato.igs.module.timeline.TimelineRepo_Factory;
import cn.quadato.igs.module.timeline.TimelineSource;
import cn.quadato.igs.module.timeline.TimelineSource_Factory;
import cn.quadato.igs.module.timeline.db.TimeLineDao;
import cn.quadato.igs.module.timeline.db.TimelineDatabase;
import cn.quadato.igs.module.timeline.detail.TimelineDetailActivity;
import cn.quadato.igs.module.timeline.detail.TimelineDetailActivity_MembersInjector;
import cn.quadato.igs.module.timeline.detail.TimelineDetailPresenter;
import cn.quadato.igs.module.timeline.home.TimelineHomeFragment;
import cn.quadato.igs.module.timeline.home.TimelineHomeFragment_MembersInjector;
import cn.quadato.igs.module.timeline.home.TimelineHomePresenter;
import cn.quadato.igs.module.timeline.list.TimelineListActivity;
import cn.quadato.igs.module.timeline.list.TimelineListActivity_MembersInjector;
import cn.quadato.igs.module.timeline.list.TimelineListPresenter;
import cn.quadato.igs.module.timeline.polling.TimelineStatePollingService;
import cn.quadato.igs.module.timeline.polling.TimelineStatePollingService_MembersInjector;
import cn.quadato.igs.module.timeline.praise.TimelinePraiseListActivity;
import cn.quadato.igs.module.timeline.praise.TimelinePraiseListPresenter;
import cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity;
import cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity_MembersInjector;
import cn.quadato.igs.module.timeline.submit.TimelineSubmitPresenter;
import cn.quadato.igs.module.timeline.submit.tag.TimelineTagPresenter;
import cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity;
import cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity_MembersInjector;
import cn.quadato.igs.module.timeline.tag.TagTimelineActivity;
import cn.quadato.igs.module.timeline.tag.TagTimelineActivity_MembersInjector;
import cn.quadato.igs.module.timeline.tag.TagTimelinePresenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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

/**
 * Unchecked and raw-type warnings are suppressed because createInjectorFactoryMap casts each
 * subcomponent-specific factory provider through the raw Provider type to fit the map's generic
 * value type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTimelineComponent implements TimelineComponent {
  // Kept after construction because subcomponents and createGson call its getters directly at
  // injection time instead of going through the provider fields below.
  private final CoreComponent coreComponent;

  // Handed to each subcomponent factory so that subcomponents can read this component's provider
  // fields and core component.
  private final DaggerTimelineComponent self = this;

  // Read only by the database factory, together with the password and key providers; each get
  // reaches through to CoreComponent, so nothing is cached here.
  private Provider<Context> contextProvider;

  private Provider<String> userPasswordProvider;

  private Provider<String> userKeyProvider;

  // Memoised: the database is built on the first get, whether that comes from getDatabase or from
  // the DAO provider, and the same instance is then reused for this component's lifetime.
  private Provider<TimelineDatabase> timelineDatabaseProvider;

  private Provider<GsonBuilder> gsonBuilderProvider;

  // Not memoised, so each get asks the module to build a Gson from the current core GsonBuilder;
  // its only reader here is the API factory, which sits behind a memoising provider.
  private Provider<Gson> gsonProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  // One API instance per component, built from the Gson and Retrofit builder the first time the
  // repository needs it.
  private Provider<TimelineApi> timelineApiProvider;

  private Provider<SchedulersProvider> schedulersProviderProvider;

  // One repository per component instance, shared by every presenter built here and by the polling
  // service.
  private Provider<TimelineRepo> timelineRepoProvider;

  // Shared between presenters and several activities that also receive it directly, so a screen
  // and its presenter hold the same source object.
  private Provider<TimelineSource> timelineSourceProvider;

  // Memoised and built from the memoised database, so the DAO and getDatabase both work against
  // one database object.
  private Provider<TimeLineDao> timeLineDaoProvider;

  private Provider<TimelineCache> timelineCacheProvider;

  // Not memoised; screens receive it wrapped in a Lazy, so CoreComponent.getUserMe is only called
  // when a screen first dereferences it.
  private Provider<UserMe> userMeProvider;

  // Handled like userMeProvider: read through to CoreComponent and handed out only inside a Lazy.
  private Provider<ConfigManager> configManagerProvider;

  // This and the next seven fields are the values of the injector map; each get returns a new
  // factory bound to this component, so no factory state is shared between dispatches.
  private Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineHomeFragment.TimelineHomeFragmentSubcomponent.Factory> homeFragmentFactoryProvider;

  private Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineSubmitActivity.TimelineSubmitActivitySubcomponent.Factory> submitActivityFactoryProvider;

  private Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TagTimelineActivity.TagTimelineActivitySubcomponent.Factory> tagTimelineActivityFactoryProvider;

  private Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelinePraiseListActivity.TimelinePraiseListActivitySubcomponent.Factory> praiseListActivityFactoryProvider;

  private Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineDetailActivity.TimelineDetailActivitySubcomponent.Factory> detailActivityFactoryProvider;

  private Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineListActivity.TimelineListActivitySubcomponent.Factory> listActivityFactoryProvider;

  private Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_StatePollingService.TimelineStatePollingServiceSubcomponent.Factory> statePollingServiceFactoryProvider;

  private Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineTagActivity.TimelineTagsActivitySubcomponent.Factory> tagsActivityFactoryProvider;

  // Kept for createGson, which calls the module's provideGson directly instead of using
  // gsonProvider.
  private final TimelineModule timelineModule;

  // Only reachable through Builder.build, which supplies a new TimelineModule and a CoreComponent
  // already checked for null.
  private DaggerTimelineComponent(
      TimelineModule timelineModuleParam, 
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    this.timelineModule = timelineModuleParam;
    // initialize reads the parameters rather than the fields, so the provider graph does not
    // depend on the order of the two assignments above.
    initialize(timelineModuleParam, coreComponentParam);

  }

  // Builds a new dispatcher on each call from a freshly built class-keyed map; the string-keyed
  // map is empty, so the only targets it can inject are the eight classes listed in
  // createInjectorFactoryMap.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns each provider field once. Dependent providers are created after the ones they wrap
  // because each factory's create receives the field's current value, and a field still null at
  // that moment would be captured as null and fail on first use.
  private void initialize(final TimelineModule timelineModuleParam,
      final CoreComponent coreComponentParam) {
    // The eight factory providers only capture self and are dereferenced later, at dispatch time,
    // so their position relative to the providers below does not matter.
    this.homeFragmentFactoryProvider = new Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineHomeFragment.TimelineHomeFragmentSubcomponent.Factory>() {
      @Override
      public cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineHomeFragment.TimelineHomeFragmentSubcomponent.Factory get() {
        return new TimelineHomeFragmentSubcomponentFactory(self);
      }
    };

    this.submitActivityFactoryProvider = new Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineSubmitActivity.TimelineSubmitActivitySubcomponent.Factory>() {
      @Override
      public cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineSubmitActivity.TimelineSubmitActivitySubcomponent.Factory get() {
        return new TimelineSubmitActivitySubcomponentFactory(self);
      }
    };

    this.tagTimelineActivityFactoryProvider = new Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TagTimelineActivity.TagTimelineActivitySubcomponent.Factory>() {
      @Override
      public cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TagTimelineActivity.TagTimelineActivitySubcomponent.Factory get() {
        return new TagTimelineActivitySubcomponentFactory(self);
      }
    };

    this.praiseListActivityFactoryProvider = new Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelinePraiseListActivity.TimelinePraiseListActivitySubcomponent.Factory>() {
      @Override
      public cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelinePraiseListActivity.TimelinePraiseListActivitySubcomponent.Factory get() {
        return new TimelinePraiseListActivitySubcomponentFactory(self);
      }
    };

    this.detailActivityFactoryProvider = new Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineDetailActivity.TimelineDetailActivitySubcomponent.Factory>() {
      @Override
      public cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineDetailActivity.TimelineDetailActivitySubcomponent.Factory get() {
        return new TimelineDetailActivitySubcomponentFactory(self);
      }
    };

    this.listActivityFactoryProvider = new Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineListActivity.TimelineListActivitySubcomponent.Factory>() {
      @Override
      public cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineListActivity.TimelineListActivitySubcomponent.Factory get() {
        return new TimelineListActivitySubcomponentFactory(self);
      }
    };

    this.statePollingServiceFactoryProvider = new Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_StatePollingService.TimelineStatePollingServiceSubcomponent.Factory>() {
      @Override
      public cn.quadato.igs.module.timeline.di.TimelineModuleBinds_StatePollingService.TimelineStatePollingServiceSubcomponent.Factory get() {
        return new TimelineStatePollingServiceSubcomponentFactory(self);
      }
    };

    this.tagsActivityFactoryProvider = new Provider<cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineTagActivity.TimelineTagsActivitySubcomponent.Factory>() {
      @Override
      public cn.quadato.igs.module.timeline.di.TimelineModuleBinds_TimelineTagActivity.TimelineTagsActivitySubcomponent.Factory get() {
        return new TimelineTagsActivitySubcomponentFactory(self);
      }
    };

    // Core-backed providers hold no value themselves; each get calls the matching CoreComponent
    // getter and checks the result for null.
    this.contextProvider = new cn_quadato_igs_di_CoreComponent_context(coreComponentParam);
    this.userPasswordProvider = new cn_quadato_igs_di_CoreComponent_userPassword(coreComponentParam);
    this.userKeyProvider = new cn_quadato_igs_di_CoreComponent_userKey(coreComponentParam);
    // Needs the context, password and key providers assigned on the three lines above; the
    // database itself is opened on its first get, reading those three values from CoreComponent at
    // that moment.
    this.timelineDatabaseProvider = DoubleCheck.provider(TimelineModule_ProvideTimeLineDbFactory.create(timelineModuleParam, contextProvider, userPasswordProvider, userKeyProvider));
    this.gsonBuilderProvider = new cn_quadato_igs_di_CoreComponent_gsonBuilder(coreComponentParam);
    // Left unmemoised, so a second get would build a second Gson; only the API factory below reads
    // it.
    this.gsonProvider = TimelineModule_ProvideGsonFactory.create(timelineModuleParam, gsonBuilderProvider);
    this.retrofitBuilderProvider = new cn_quadato_igs_di_CoreComponent_retrofitBuilder(coreComponentParam);
    // Must follow the Gson and Retrofit builder providers, which it captures.
    this.timelineApiProvider = DoubleCheck.provider(TimelineModule_ProvideTimelineApiFactory.create(timelineModuleParam, gsonProvider, retrofitBuilderProvider));
    this.schedulersProviderProvider = new cn_quadato_igs_di_CoreComponent_schedulersProvider(coreComponentParam);
    // Must follow the API and schedulers providers; moving it above either would give the
    // repository factory a null provider.
    this.timelineRepoProvider = DoubleCheck.provider(TimelineRepo_Factory.create(timelineApiProvider, schedulersProviderProvider));
    // Needs only the schedulers provider, so it could sit anywhere after that line.
    this.timelineSourceProvider = DoubleCheck.provider(TimelineSource_Factory.create(schedulersProviderProvider));
    // Wraps the memoised database provider, so the DAO is obtained from the same database that
    // getDatabase returns.
    this.timeLineDaoProvider = DoubleCheck.provider(TimelineModule_ProvideTimeLineDaoFactory.create(timelineModuleParam, timelineDatabaseProvider));
    // Must follow the DAO provider; the cache is memoised, so home, detail and the polling service
    // share one cache.
    this.timelineCacheProvider = DoubleCheck.provider(TimelineCache_Factory.create(timeLineDaoProvider, schedulersProviderProvider));
    // These two are only read later, through DoubleCheck.lazy in the injection methods, so their
    // position at the end is free.
    this.userMeProvider = new cn_quadato_igs_di_CoreComponent_userMe(coreComponentParam);
    this.configManagerProvider = new cn_quadato_igs_di_CoreComponent_configManager(coreComponentParam);
  }

  // Sets the target's injector field to a newly built dispatcher and returns the same instance;
  // injectModule discards that return value.
  private ModuleDispatchingInjector injectModuleDispatchingInjector(ModuleDispatchingInjector instance) {
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    return instance;
  }

  // Eight entries, one per screen or service class, each pointing at the provider of that class's
  // subcomponent factory. The raw casts let each specifically typed factory provider stand in as a
  // provider of AndroidInjector.Factory. A new map is built for every dispatcher.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(TimelineHomeFragment.class, (Provider) homeFragmentFactoryProvider).put(TimelineSubmitActivity.class, (Provider) submitActivityFactoryProvider).put(TagTimelineActivity.class, (Provider) tagTimelineActivityFactoryProvider).put(TimelinePraiseListActivity.class, (Provider) praiseListActivityFactoryProvider).put(TimelineDetailActivity.class, (Provider) detailActivityFactoryProvider).put(TimelineListActivity.class, (Provider) listActivityFactoryProvider).put(TimelineStatePollingService.class, (Provider) statePollingServiceFactoryProvider).put(TimelineTagsActivity.class, (Provider) tagsActivityFactoryProvider).build();
  }

  // Builds a Gson for TimelineTagsActivity without using gsonProvider, reading the GsonBuilder
  // from CoreComponent on each call; a null builder raises NullPointerException before the
  // module's provideGson is reached.
  private Gson createGson() {
    return TimelineModule_ProvideGsonFactory.provideGson(timelineModule, Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder()));
  }

  // The only way to obtain a component; callers must pass a CoreComponent to the returned builder
  // before calling build.
  public static TimelineComponent.Builder builder() {
    return new DaggerTimelineComponent.Builder();
  }

  // Each call builds a new dispatcher, so two ModuleDispatchingInjector instances never hold the
  // same dispatcher, though both reach the same memoised providers.
  @Override
  public void injectModule(ModuleDispatchingInjector activity) {
    injectModuleDispatchingInjector(activity);
  }

  // Returns the same database on every call for this component, building it on the first call if
  // the DAO has not already done so.
  @Override
  public TimelineDatabase getDatabase() {
    return timelineDatabaseProvider.get();
  }

  // Same memoised repository that presenters and the polling service receive.
  @Override
  public TimelineRepo getTimelineRepo() {
    return timelineRepoProvider.get();
  }

  // Same memoised source that screens and presenters receive.
  @Override
  public TimelineSource getTimelineSource() {
    return timelineSourceProvider.get();
  }

  // Holds the single required input; TimelineModule needs no configuration and is created inside
  // build, so callers cannot supply their own module.
  private static final class Builder implements TimelineComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public DaggerTimelineComponent.Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at the setter with NullPointerException, so a missing core component surfaces
      // here rather than during injection.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public TimelineComponent build() {
      // Throws IllegalStateException when coreComponent was never set; each built component gets
      // its own module and therefore its own memoised database, repository and cache.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerTimelineComponent(new TimelineModule(), coreComponent);
    }
  }

  // Reached through the injector map; each create yields a new subcomponent tied to one fragment.
  private static final class TimelineHomeFragmentSubcomponentFactory implements TimelineModuleBinds_TimelineHomeFragment.TimelineHomeFragmentSubcomponent.Factory {
    private final DaggerTimelineComponent component;

    private TimelineHomeFragmentSubcomponentFactory(DaggerTimelineComponent component) {
      this.component = component;
    }

    @Override
    public TimelineModuleBinds_TimelineHomeFragment.TimelineHomeFragmentSubcomponent create(
        TimelineHomeFragment instance) {
      // A null fragment is rejected here, before any presenter is built.
      Preconditions.checkNotNull(instance);
      return new TimelineHomeFragmentSubcomponentImpl(component, instance);
    }
  }

  // The presenter is built around the fragment stored at creation, not the argument later passed
  // to inject; dagger.android's dispatcher passes the same object to both create and inject.
  private static final class TimelineHomeFragmentSubcomponentImpl implements TimelineModuleBinds_TimelineHomeFragment.TimelineHomeFragmentSubcomponent {
    private final DaggerTimelineComponent component;

    private final TimelineHomeFragmentSubcomponentImpl self = this;

    private final TimelineHomeFragment fragment;

    private TimelineHomeFragmentSubcomponentImpl(DaggerTimelineComponent component,
        TimelineHomeFragment fragmentParam) {
      this.component = component;
      this.fragment = fragmentParam;
    }

    @Override
    public void inject(TimelineHomeFragment fragment) {
      injectTimelineHomeFragment(fragment);
    }

    /**
     * Order: base-class schedulers first, then the presenter through the list-fragment base, then
     * the home fragment's own Lazy fields. Each call builds a new presenter, while repository,
     * source and cache are the component's shared instances.
     */
    private TimelineHomeFragment injectTimelineHomeFragment(TimelineHomeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createTimelineHomePresenter());
      // DoubleCheck.lazy defers CoreComponent.getUserMe until the fragment first calls get, and
      // that Lazy then keeps its first result for later calls.
      TimelineHomeFragment_MembersInjector.injectUserMe(instance, DoubleCheck.lazy(component.userMeProvider));
      TimelineHomeFragment_MembersInjector.injectConfigManager(instance, DoubleCheck.lazy(component.configManagerProvider));
      return instance;
    }

    private TimelineHomePresenter createTimelineHomePresenter() {
      // The ad repository is the one presenter dependency fetched straight from CoreComponent, so
      // a null there throws NullPointerException during injection.
      return new TimelineHomePresenter(fragment, component.timelineRepoProvider.get(), component.timelineSourceProvider.get(), component.timelineCacheProvider.get(), Preconditions.checkNotNullFromComponent(component.coreComponent.getAdRepo()));
    }
  }

  // Each create yields a new subcomponent tied to one submit activity, after rejecting a null
  // activity.
  private static final class TimelineSubmitActivitySubcomponentFactory implements TimelineModuleBinds_TimelineSubmitActivity.TimelineSubmitActivitySubcomponent.Factory {
    private final DaggerTimelineComponent component;

    private TimelineSubmitActivitySubcomponentFactory(DaggerTimelineComponent component) {
      this.component = component;
    }

    @Override
    public TimelineModuleBinds_TimelineSubmitActivity.TimelineSubmitActivitySubcomponent create(
        TimelineSubmitActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TimelineSubmitActivitySubcomponentImpl(component, instance);
    }
  }

  // Unlike the list screens, the presenter goes through the BaseMVPActivity injector, and the
  // activity also receives user preferences, an image uploader and the shared timeline source.
  private static final class TimelineSubmitActivitySubcomponentImpl implements TimelineModuleBinds_TimelineSubmitActivity.TimelineSubmitActivitySubcomponent {
    private final DaggerTimelineComponent component;

    private final TimelineSubmitActivitySubcomponentImpl self = this;

    private final TimelineSubmitActivity activity;

    private TimelineSubmitActivitySubcomponentImpl(DaggerTimelineComponent component,
        TimelineSubmitActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    @Override
    public void inject(TimelineSubmitActivity activity) {
      injectTimelineSubmitActivity(activity);
    }

    private TimelineSubmitActivity injectTimelineSubmitActivity(TimelineSubmitActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createTimelineSubmitPresenter());
      // User preferences are read from CoreComponent at injection time and checked for null; there
      // is no provider field for them.
      TimelineSubmitActivity_MembersInjector.injectUserSP(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserPreferences()));
      // A new ImageUploader per injection; its attachment repository and schedulers come from
      // CoreComponent and are each checked for null.
      TimelineSubmitActivity_MembersInjector.injectImageUploader(instance, createImageUploader());
      TimelineSubmitActivity_MembersInjector.injectTimelineSource(instance, component.timelineSourceProvider.get());
      return instance;
    }

    private TimelineSubmitPresenter createTimelineSubmitPresenter() {
      // The submit presenter needs only the activity and the shared repository.
      return new TimelineSubmitPresenter(activity, component.timelineRepoProvider.get());
    }

    private ImageUploader createImageUploader() {
      return new ImageUploader(Preconditions.checkNotNullFromComponent(component.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
    }
  }

  // Each create yields a new subcomponent tied to one tag timeline activity, after rejecting a
  // null activity.
  private static final class TagTimelineActivitySubcomponentFactory implements TimelineModuleBinds_TagTimelineActivity.TagTimelineActivitySubcomponent.Factory {
    private final DaggerTimelineComponent component;

    private TagTimelineActivitySubcomponentFactory(DaggerTimelineComponent component) {
      this.component = component;
    }

    @Override
    public TimelineModuleBinds_TagTimelineActivity.TagTimelineActivitySubcomponent create(
        TagTimelineActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TagTimelineActivitySubcomponentImpl(component, instance);
    }
  }

  // Injects schedulers, a list presenter, two Lazy core objects and the shared source into one tag
  // timeline activity.
  private static final class TagTimelineActivitySubcomponentImpl implements TimelineModuleBinds_TagTimelineActivity.TagTimelineActivitySubcomponent {
    private final DaggerTimelineComponent component;

    private final TagTimelineActivitySubcomponentImpl self = this;

    private final TagTimelineActivity activity;

    private TagTimelineActivitySubcomponentImpl(DaggerTimelineComponent component,
        TagTimelineActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    @Override
    public void inject(TagTimelineActivity activity) {
      injectTagTimelineActivity(activity);
    }

    private TagTimelineActivity injectTagTimelineActivity(TagTimelineActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, createTagTimelinePresenter());
      TagTimelineActivity_MembersInjector.injectUserMe(instance, DoubleCheck.lazy(component.userMeProvider));
      TagTimelineActivity_MembersInjector.injectConfigManager(instance, DoubleCheck.lazy(component.configManagerProvider));
      // Same memoised source as the one handed to the presenter below, so the activity and its
      // presenter hold one source object.
      TagTimelineActivity_MembersInjector.injectTimeLineSource(instance, component.timelineSourceProvider.get());
      return instance;
    }

    private TagTimelinePresenter createTagTimelinePresenter() {
      return new TagTimelinePresenter(activity, component.timelineRepoProvider.get(), component.timelineSourceProvider.get());
    }
  }

  // Each create yields a new subcomponent tied to one praise list activity, after rejecting a null
  // activity.
  private static final class TimelinePraiseListActivitySubcomponentFactory implements TimelineModuleBinds_TimelinePraiseListActivity.TimelinePraiseListActivitySubcomponent.Factory {
    private final DaggerTimelineComponent component;

    private TimelinePraiseListActivitySubcomponentFactory(DaggerTimelineComponent component) {
      this.component = component;
    }

    @Override
    public TimelineModuleBinds_TimelinePraiseListActivity.TimelinePraiseListActivitySubcomponent create(
        TimelinePraiseListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TimelinePraiseListActivitySubcomponentImpl(component, instance);
    }
  }

  // Stores the activity only so the presenter can be built around it.
  private static final class TimelinePraiseListActivitySubcomponentImpl implements TimelineModuleBinds_TimelinePraiseListActivity.TimelinePraiseListActivitySubcomponent {
    private final DaggerTimelineComponent component;

    private final TimelinePraiseListActivitySubcomponentImpl self = this;

    private final TimelinePraiseListActivity activity;

    private TimelinePraiseListActivitySubcomponentImpl(DaggerTimelineComponent component,
        TimelinePraiseListActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    @Override
    public void inject(TimelinePraiseListActivity activity) {
      injectTimelinePraiseListActivity(activity);
    }

    /**
     * The smallest injection here: schedulers and a presenter around the shared repository, with
     * no Lazy or source fields.
     */
    private TimelinePraiseListActivity injectTimelinePraiseListActivity(
        TimelinePraiseListActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, createTimelinePraiseListPresenter());
      return instance;
    }

    private TimelinePraiseListPresenter createTimelinePraiseListPresenter() {
      return new TimelinePraiseListPresenter(activity, component.timelineRepoProvider.get());
    }
  }

  // Each create yields a new subcomponent tied to one detail activity, after rejecting a null
  // activity.
  private static final class TimelineDetailActivitySubcomponentFactory implements TimelineModuleBinds_TimelineDetailActivity.TimelineDetailActivitySubcomponent.Factory {
    private final DaggerTimelineComponent component;

    private TimelineDetailActivitySubcomponentFactory(DaggerTimelineComponent component) {
      this.component = component;
    }

    @Override
    public TimelineModuleBinds_TimelineDetailActivity.TimelineDetailActivitySubcomponent create(
        TimelineDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TimelineDetailActivitySubcomponentImpl(component, instance);
    }
  }

  private static final class TimelineDetailActivitySubcomponentImpl implements TimelineModuleBinds_TimelineDetailActivity.TimelineDetailActivitySubcomponent {
    private final DaggerTimelineComponent component;

    private final TimelineDetailActivitySubcomponentImpl self = this;

    private final TimelineDetailActivity activity;

    private TimelineDetailActivitySubcomponentImpl(DaggerTimelineComponent component,
        TimelineDetailActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    @Override
    public void inject(TimelineDetailActivity activity) {
      injectTimelineDetailActivity(activity);
    }

    /**
     * Same pattern as the tag timeline screen, but the source is set between the two Lazy fields;
     * each Lazy fetches its core object only on first get.
     */
    private TimelineDetailActivity injectTimelineDetailActivity(TimelineDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, createTimelineDetailPresenter());
      TimelineDetailActivity_MembersInjector.injectUserMe(instance, DoubleCheck.lazy(component.userMeProvider));
      TimelineDetailActivity_MembersInjector.injectTimelineSource(instance, component.timelineSourceProvider.get());
      TimelineDetailActivity_MembersInjector.injectConfigManager(instance, DoubleCheck.lazy(component.configManagerProvider));
      return instance;
    }

    private TimelineDetailPresenter createTimelineDetailPresenter() {
      // Like the home presenter, the detail presenter also receives the shared cache, so both read
      // through the same cache instance.
      return new TimelineDetailPresenter(activity, component.timelineRepoProvider.get(), component.timelineSourceProvider.get(), component.timelineCacheProvider.get());
    }
  }

  // Each create yields a new subcomponent tied to one list activity, after rejecting a null
  // activity.
  private static final class TimelineListActivitySubcomponentFactory implements TimelineModuleBinds_TimelineListActivity.TimelineListActivitySubcomponent.Factory {
    private final DaggerTimelineComponent component;

    private TimelineListActivitySubcomponentFactory(DaggerTimelineComponent component) {
      this.component = component;
    }

    @Override
    public TimelineModuleBinds_TimelineListActivity.TimelineListActivitySubcomponent create(
        TimelineListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TimelineListActivitySubcomponentImpl(component, instance);
    }
  }

  private static final class TimelineListActivitySubcomponentImpl implements TimelineModuleBinds_TimelineListActivity.TimelineListActivitySubcomponent {
    private final DaggerTimelineComponent component;

    private final TimelineListActivitySubcomponentImpl self = this;

    private final TimelineListActivity activity;

    private TimelineListActivitySubcomponentImpl(DaggerTimelineComponent component,
        TimelineListActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    @Override
    public void inject(TimelineListActivity activity) {
      injectTimelineListActivity(activity);
    }

    /**
     * Schedulers, a new list presenter, Lazy user and config, and the shared source; every
     * injection builds a new presenter.
     */
    private TimelineListActivity injectTimelineListActivity(TimelineListActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, createTimelineListPresenter());
      TimelineListActivity_MembersInjector.injectUserMe(instance, DoubleCheck.lazy(component.userMeProvider));
      TimelineListActivity_MembersInjector.injectTimelineSource(instance, component.timelineSourceProvider.get());
      TimelineListActivity_MembersInjector.injectConfigManager(instance, DoubleCheck.lazy(component.configManagerProvider));
      return instance;
    }

    private TimelineListPresenter createTimelineListPresenter() {
      // Built from the shared repository and source; it receives no cache, unlike the home and
      // detail presenters.
      return new TimelineListPresenter(activity, component.timelineRepoProvider.get(), component.timelineSourceProvider.get());
    }
  }

  // Each create yields a new subcomponent tied to one polling service instance, after rejecting a
  // null service.
  private static final class TimelineStatePollingServiceSubcomponentFactory implements TimelineModuleBinds_StatePollingService.TimelineStatePollingServiceSubcomponent.Factory {
    private final DaggerTimelineComponent component;

    private TimelineStatePollingServiceSubcomponentFactory(DaggerTimelineComponent component) {
      this.component = component;
    }

    @Override
    public TimelineModuleBinds_StatePollingService.TimelineStatePollingServiceSubcomponent create(
        TimelineStatePollingService instance) {
      Preconditions.checkNotNull(instance);
      return new TimelineStatePollingServiceSubcomponentImpl(component, instance);
    }
  }

  // The service does not go through the activity or fragment base injectors; it only receives
  // repository, cache and schedulers.
  private static final class TimelineStatePollingServiceSubcomponentImpl implements TimelineModuleBinds_StatePollingService.TimelineStatePollingServiceSubcomponent {
    private final DaggerTimelineComponent component;

    private final TimelineStatePollingServiceSubcomponentImpl self = this;

    private TimelineStatePollingServiceSubcomponentImpl(DaggerTimelineComponent component,
        TimelineStatePollingService serviceParam) {
      this.component = component;
    }

    @Override
    public void inject(TimelineStatePollingService service) {
      injectTimelineStatePollingService(service);
    }

    /**
     * Repository and cache are the same memoised objects the screens use, so the service and the
     * screens hold the same repository and cache.
     */
    private TimelineStatePollingService injectTimelineStatePollingService(
        TimelineStatePollingService instance) {
      TimelineStatePollingService_MembersInjector.injectTimelineRepo(instance, component.timelineRepoProvider.get());
      TimelineStatePollingService_MembersInjector.injectTimelineCache(instance, component.timelineCacheProvider.get());
      // Schedulers are read straight from CoreComponent, not through schedulersProviderProvider,
      // and a null result throws NullPointerException.
      TimelineStatePollingService_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  // Each create yields a new subcomponent tied to one tags activity, after rejecting a null
  // activity.
  private static final class TimelineTagsActivitySubcomponentFactory implements TimelineModuleBinds_TimelineTagActivity.TimelineTagsActivitySubcomponent.Factory {
    private final DaggerTimelineComponent component;

    private TimelineTagsActivitySubcomponentFactory(DaggerTimelineComponent component) {
      this.component = component;
    }

    @Override
    public TimelineModuleBinds_TimelineTagActivity.TimelineTagsActivitySubcomponent create(
        TimelineTagsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TimelineTagsActivitySubcomponentImpl(component, instance);
    }
  }

  // Uses the BaseMVPActivity injector like the submit screen and adds user preferences and a Gson.
  private static final class TimelineTagsActivitySubcomponentImpl implements TimelineModuleBinds_TimelineTagActivity.TimelineTagsActivitySubcomponent {
    private final DaggerTimelineComponent component;

    private final TimelineTagsActivitySubcomponentImpl self = this;

    private final TimelineTagsActivity activity;

    private TimelineTagsActivitySubcomponentImpl(DaggerTimelineComponent component,
        TimelineTagsActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    @Override
    public void inject(TimelineTagsActivity activity) {
      injectTimelineTagsActivity(activity);
    }

    /**
     * The Gson comes from createGson, so each injection gets a new instance, separate from the one
     * inside the API.
     */
    private TimelineTagsActivity injectTimelineTagsActivity(TimelineTagsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createTimelineTagPresenter());
      TimelineTagsActivity_MembersInjector.injectUserSP(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserPreferences()));
      TimelineTagsActivity_MembersInjector.injectGson(instance, component.createGson());
      return instance;
    }

    private TimelineTagPresenter createTimelineTagPresenter() {
      // The tag presenter needs only the activity and the shared repository.
      return new TimelineTagPresenter(activity, component.timelineRepoProvider.get());
    }
  }

  // Adapts a CoreComponent getter to a Provider; nothing is cached, so each get calls the getter
  // again and throws NullPointerException if it returns null.
  private static final class cn_quadato_igs_di_CoreComponent_context implements Provider<Context> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_context(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  // Feeds only the database factory, together with the user key; the value is read from
  // getDataPassword at the moment the database is first built.
  private static final class cn_quadato_igs_di_CoreComponent_userPassword implements Provider<String> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_userPassword(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getDataPassword());
    }
  }

  // Feeds only the database factory; read from getUserKey when the database is first built.
  private static final class cn_quadato_igs_di_CoreComponent_userKey implements Provider<String> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_userKey(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserKey());
    }
  }

  // Read by gsonProvider; createGson calls the same core getter directly instead of going through
  // this provider.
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

  // Read once the memoised API is first built, since only the API factory uses it.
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

  // Used by the repository, source and cache factories; the injection methods call
  // getSchedulersProvider directly instead.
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

  // Wrapped per injection by DoubleCheck.lazy, so this get runs at most once for each injected
  // Lazy.
  private static final class cn_quadato_igs_di_CoreComponent_userMe implements Provider<UserMe> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_userMe(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserMe get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserMe());
    }
  }

  // Handled like the user provider: each injected Lazy calls this get at most once and keeps the
  // result.
  private static final class cn_quadato_igs_di_CoreComponent_configManager implements Provider<ConfigManager> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_configManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getConfigManager());
    }
  }
}
