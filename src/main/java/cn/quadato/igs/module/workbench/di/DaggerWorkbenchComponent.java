/*
 * Wires the workbench screens into dependency injection, building shared services from a
 * CoreComponent and a fresh WorkbenchModule. Builder.build constructs the component, and
 * initialize sets up a lazy chain: the core GsonBuilder and the module's type-adapter set feed a
 * Gson; that Gson and the core Retrofit.Builder yield a cached DeskApi; that API and the core
 * SchedulersProvider yield one cached DeskRepo. injectModule gives a ModuleDispatchingInjector a
 * DispatchingAndroidInjector whose map sends each of nine screen classes to a factory, and the
 * subcomponent that factory creates fills that screen's fields. Core services are fetched from
 * coreComponent at each injection, while DeskRepo is shared by every screen injected through the
 * same component instance.
 */
package cn.quadato.igs.module.workbench.di;

import cn.quadato.igs.base.common.GsonTypePair;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;
import cn.quadato.igs.module.workbench.DeskApi;
import cn.quadato.igs.module.workbench.DeskRepo;
import cn.quadato.igs.module.workbench.DeskRepo_Factory;
import cn.quadato.igs.module.workbench.WorkbenchFragment;
import cn.quadato.igs.module.workbench.WorkbenchFragment_MembersInjector;
import cn.quadato.igs.module.workbench.briefing.BriefingDetailActivity;
import cn.quadato.igs.module.workbench.briefing.BriefingDetailActivity_MembersInjector;
import cn.quadato.igs.module.workbench.briefing.BriefingListActivity;
import cn.quadato.igs.module.workbench.briefing.BriefingListPresenter;
import cn.quadato.igs.module.workbench.report.detail.ReportDetailActivity;
import cn.quadato.igs.module.workbench.report.detail.ReportDetailPresenter;
import cn.quadato.igs.module.workbench.report.list.ReportListActivity;
import cn.quadato.igs.module.workbench.report.list.ReportListPresenter;
import cn.quadato.igs.module.workbench.report.list.receive.ReportReceiveFragment;
import cn.quadato.igs.module.workbench.report.list.receive.ReportReceivePresenter;
import cn.quadato.igs.module.workbench.report.list.send.ReportSendFragment;
import cn.quadato.igs.module.workbench.report.list.send.ReportSendPresenter;
import cn.quadato.igs.module.workbench.systemnotice.SystemNoticeActivity;
import cn.quadato.igs.module.workbench.systemnotice.SystemNoticeFragment;
import cn.quadato.igs.module.workbench.systemnotice.SystemNoticeFragment_MembersInjector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Unchecked and raw-type warnings are muted because createInjectorFactoryMap casts each typed
 * factory provider to a raw Provider to fit the map's wildcard value type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWorkbenchComponent implements WorkbenchComponent {
  // Passed to every subcomponent factory built in initialize; inside those anonymous Provider
  // classes the bare word this names the anonymous object, so the outer component is reached
  // through this field.
  private final DaggerWorkbenchComponent self = this;

  // Each of the nine factory providers below is uncached: every get() builds a new factory that
  // holds only this component, and together they are the values of createInjectorFactoryMap.
  private Provider<WorkbenchModuleBinds_WorkbenchRefactorFragment.WorkbenchFragmentSubcomponent.Factory> workbenchFragmentSubcomponentFactoryProvider;

  private Provider<WorkbenchModuleBinds_SystemNoticeActivity.SystemNoticeActivitySubcomponent.Factory> systemNoticeActivitySubcomponentFactoryProvider;

  private Provider<WorkbenchModuleBinds_SystemNoticeFragment.SystemNoticeFragmentSubcomponent.Factory> systemNoticeFragmentSubcomponentFactoryProvider;

  private Provider<WorkbenchModuleBinds_BriefingListActivity.BriefingListActivitySubcomponent.Factory> briefingListActivitySubcomponentFactoryProvider;

  private Provider<WorkbenchModuleBinds_BriefingDetailActivity.BriefingDetailActivitySubcomponent.Factory> briefingDetailActivitySubcomponentFactoryProvider;

  private Provider<WorkbenchModuleBinds_ReportListActivity.ReportListActivitySubcomponent.Factory> reportListActivitySubcomponentFactoryProvider;

  private Provider<WorkbenchModuleBinds_ReportReceiveFragment.ReportReceiveFragmentSubcomponent.Factory> reportReceiveFragmentSubcomponentFactoryProvider;

  private Provider<WorkbenchModuleBinds_ReportSendFragment.ReportSendFragmentSubcomponent.Factory> reportSendFragmentSubcomponentFactoryProvider;

  private Provider<WorkbenchModuleBinds_ReportDetailActivity.ReportDetailActivitySubcomponent.Factory> reportDetailActivitySubcomponentFactoryProvider;

  // Delegates to coreComponent on every get(), so no GsonBuilder is stored in this component.
  private Provider<GsonBuilder> gsonBuilderProvider;

  // The module's contribution, read as a whole collection rather than element by element;
  // gsonTypePairSetProvider merges it into the set that Gson is built from.
  private Provider<Set<GsonTypePair>> provideGsonTypeAdapterProvider;

  private Provider<Set<GsonTypePair>> gsonTypePairSetProvider;

  // Not wrapped in DoubleCheck, so each get() goes back to the module; in this class its only
  // reader is the cached DeskApi factory.
  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  // Cached through DoubleCheck: the first successful get() builds the API from Gson and a
  // Retrofit.Builder, and later calls return that same object.
  private Provider<DeskApi> provideDeskApiProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  // Also cached, so getDeskRepo and every screen injected through this component share one
  // DeskRepo, built on first request rather than at construction.
  private Provider<DeskRepo> deskRepoProvider;

  // Kept so the subcomponent impls can read core services such as schedulers and the config
  // manager directly during each injection.
  private final CoreComponent coreComponent;

  // Private, so instances come only from Builder.build, which has already checked that a
  // CoreComponent was supplied.
  private DaggerWorkbenchComponent(WorkbenchModule workbenchModuleParam,
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    // Only wires providers; nothing calls get() here, so no Gson, DeskApi or DeskRepo exists until
    // a screen or getDeskRepo asks for one.
    initialize(workbenchModuleParam, coreComponentParam);

  }

  // Callers must call setCoreComponent before build, or build throws.
  public static WorkbenchComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    // Builds a fresh class-keyed factory map and a fresh dispatcher on every call; the empty
    // second map is the string-keyed table, so routing rests only on the classes registered in
    // createInjectorFactoryMap.
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), Collections.emptyMap());
  }

  // Order matters: each provider field is assigned before it is passed to a later factory, because
  // those factories take the field's value at creation time; moving the gsonTypePairSetProvider
  // line above provideGsonTypeAdapterProvider, for example, would hand the set builder a null
  // field value.
  @SuppressWarnings("unchecked")
  private void initialize(final WorkbenchModule workbenchModuleParam,
      final CoreComponent coreComponentParam) {
    // Each anonymous provider returns a new factory bound to self on every get(), so the
    // dispatcher obtains a fresh factory for each screen it injects.
    this.workbenchFragmentSubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_WorkbenchRefactorFragment.WorkbenchFragmentSubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_WorkbenchRefactorFragment.WorkbenchFragmentSubcomponent.Factory get() {
        return new WorkbenchFragmentSubcomponentFactory(self);
      }
    };
    this.systemNoticeActivitySubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_SystemNoticeActivity.SystemNoticeActivitySubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_SystemNoticeActivity.SystemNoticeActivitySubcomponent.Factory get() {
        return new SystemNoticeActivitySubcomponentFactory(self);
      }
    };
    this.systemNoticeFragmentSubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_SystemNoticeFragment.SystemNoticeFragmentSubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_SystemNoticeFragment.SystemNoticeFragmentSubcomponent.Factory get() {
        return new SystemNoticeFragmentSubcomponentFactory(self);
      }
    };
    this.briefingListActivitySubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_BriefingListActivity.BriefingListActivitySubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_BriefingListActivity.BriefingListActivitySubcomponent.Factory get() {
        return new BriefingListActivitySubcomponentFactory(self);
      }
    };
    this.briefingDetailActivitySubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_BriefingDetailActivity.BriefingDetailActivitySubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_BriefingDetailActivity.BriefingDetailActivitySubcomponent.Factory get() {
        return new BriefingDetailActivitySubcomponentFactory(self);
      }
    };
    this.reportListActivitySubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_ReportListActivity.ReportListActivitySubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_ReportListActivity.ReportListActivitySubcomponent.Factory get() {
        return new ReportListActivitySubcomponentFactory(self);
      }
    };
    this.reportReceiveFragmentSubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_ReportReceiveFragment.ReportReceiveFragmentSubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_ReportReceiveFragment.ReportReceiveFragmentSubcomponent.Factory get() {
        return new ReportReceiveFragmentSubcomponentFactory(self);
      }
    };
    this.reportSendFragmentSubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_ReportSendFragment.ReportSendFragmentSubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_ReportSendFragment.ReportSendFragmentSubcomponent.Factory get() {
        return new ReportSendFragmentSubcomponentFactory(self);
      }
    };
    this.reportDetailActivitySubcomponentFactoryProvider = new Provider<WorkbenchModuleBinds_ReportDetailActivity.ReportDetailActivitySubcomponent.Factory>() {
      @Override
      public WorkbenchModuleBinds_ReportDetailActivity.ReportDetailActivitySubcomponent.Factory get() {
        return new ReportDetailActivitySubcomponentFactory(self);
      }
    };
    // Core-backed providers resolve lazily: each get() asks coreComponent again, so no core value
    // is captured while the component is being built.
    this.gsonBuilderProvider = new cn_quadato_igs_di_CoreComponent_gsonBuilder(coreComponentParam);
    this.provideGsonTypeAdapterProvider = WorkbenchModule_ProvideGsonTypeAdapterFactory.create(workbenchModuleParam);
    // builder(0, 1) sizes the set for zero single-element providers and one collection provider;
    // the resulting set holds the distinct pairs of the module's collection, so a collection of
    // two distinct pairs gives a two-element set, and an empty one gives an empty set.
    this.gsonTypePairSetProvider = SetFactory.<GsonTypePair>builder(0, 1).addCollectionProvider(provideGsonTypeAdapterProvider).build();
    // Gson needs both the core builder and the merged pair set, so both providers must already be
    // assigned; this provider in turn must exist before the DeskApi factory below takes it.
    this.provideGsonProvider = WorkbenchModule_ProvideGsonFactory.create(workbenchModuleParam, gsonBuilderProvider, gsonTypePairSetProvider);
    this.retrofitBuilderProvider = new cn_quadato_igs_di_CoreComponent_retrofitBuilder(coreComponentParam);
    // The DoubleCheck wrapper means later calls reuse the first successfully built API, so Gson
    // and the Retrofit.Builder are requested from their providers only when that first DeskApi is
    // made.
    this.provideDeskApiProvider = DoubleCheck.provider(WorkbenchModule_ProvideDeskApiFactory.create(workbenchModuleParam, provideGsonProvider, retrofitBuilderProvider));
    this.schedulersProvider = new cn_quadato_igs_di_CoreComponent_schedulersProvider(coreComponentParam);
    // DeskRepo receives the cached DeskApi and the core schedulers; caching it too is what makes
    // every presenter and screen below share a single repository.
    this.deskRepoProvider = DoubleCheck.provider(DeskRepo_Factory.create(provideDeskApiProvider, schedulersProvider));
  }

  @Override
  public DeskRepo getDeskRepo() {
    // The first call triggers the whole Gson, DeskApi and DeskRepo chain; later calls return the
    // same DeskRepo that screens receive.
    return deskRepoProvider.get();
  }

  @Override
  public void injectModule(ModuleDispatchingInjector moduleDispatchingInjector) {
    // After this, the given ModuleDispatchingInjector can route screen instances to the
    // subcomponent factories registered in createInjectorFactoryMap.
    injectModuleDispatchingInjector(moduleDispatchingInjector);
  }

  private ModuleDispatchingInjector injectModuleDispatchingInjector(
      ModuleDispatchingInjector instance) {
    // A newly built dispatcher is set on each call, so injecting the same
    // ModuleDispatchingInjector twice gives it a second, equivalent dispatcher.
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
    return instance;
  }

  // Keys are exact screen classes; DispatchingAndroidInjector matches an instance by its own
  // class, so a subclass of a listed screen that is not itself listed finds no factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
    // The expected size 9 matches the nine put calls; adding a screen needs a new factory provider
    // field, its assignment in initialize, another put here and a larger count.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(WorkbenchFragment.class, (Provider) workbenchFragmentSubcomponentFactoryProvider).put(SystemNoticeActivity.class, (Provider) systemNoticeActivitySubcomponentFactoryProvider).put(SystemNoticeFragment.class, (Provider) systemNoticeFragmentSubcomponentFactoryProvider).put(BriefingListActivity.class, (Provider) briefingListActivitySubcomponentFactoryProvider).put(BriefingDetailActivity.class, (Provider) briefingDetailActivitySubcomponentFactoryProvider).put(ReportListActivity.class, (Provider) reportListActivitySubcomponentFactoryProvider).put(ReportReceiveFragment.class, (Provider) reportReceiveFragmentSubcomponentFactoryProvider).put(ReportSendFragment.class, (Provider) reportSendFragmentSubcomponentFactoryProvider).put(ReportDetailActivity.class, (Provider) reportDetailActivitySubcomponentFactoryProvider).build();
  }

  // Adapts CoreComponent.getGsonBuilder to a Provider; checkNotNullFromComponent turns a null from
  // the core into an immediate NullPointerException instead of a failure further down the chain.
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

  // Same adapter shape for the core Retrofit.Builder, read fresh on each get() and rejected if
  // null.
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

  // Same adapter shape for the core SchedulersProvider; its only user here is the DeskRepo
  // factory, since screens read schedulers from coreComponent directly.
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

  // Factory for WorkbenchFragment: it rejects a null fragment, then builds a one-shot subcomponent
  // bound to this component.
  private static final class WorkbenchFragmentSubcomponentFactory implements WorkbenchModuleBinds_WorkbenchRefactorFragment.WorkbenchFragmentSubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private WorkbenchFragmentSubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_WorkbenchRefactorFragment.WorkbenchFragmentSubcomponent create(WorkbenchFragment fragment) {
      // A null fragment fails here with NullPointerException rather than later inside injection.
      Preconditions.checkNotNull(fragment);
      return new WorkbenchFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Factory for SystemNoticeActivity, following the same null check and one-shot pattern.
  private static final class SystemNoticeActivitySubcomponentFactory implements WorkbenchModuleBinds_SystemNoticeActivity.SystemNoticeActivitySubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private SystemNoticeActivitySubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_SystemNoticeActivity.SystemNoticeActivitySubcomponent create(SystemNoticeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SystemNoticeActivitySubcomponentImpl(component, activity);
    }
  }

  // Factory for SystemNoticeFragment; the fragment reaches its subcomponent only after the null
  // check.
  private static final class SystemNoticeFragmentSubcomponentFactory implements WorkbenchModuleBinds_SystemNoticeFragment.SystemNoticeFragmentSubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private SystemNoticeFragmentSubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_SystemNoticeFragment.SystemNoticeFragmentSubcomponent create(SystemNoticeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SystemNoticeFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Factory for BriefingListActivity; the activity it checks is later handed to the list presenter
  // as that presenter's first argument.
  private static final class BriefingListActivitySubcomponentFactory implements WorkbenchModuleBinds_BriefingListActivity.BriefingListActivitySubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private BriefingListActivitySubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_BriefingListActivity.BriefingListActivitySubcomponent create(BriefingListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BriefingListActivitySubcomponentImpl(component, activity);
    }
  }

  // Factory for BriefingDetailActivity, following the same null check and one-shot pattern.
  private static final class BriefingDetailActivitySubcomponentFactory implements WorkbenchModuleBinds_BriefingDetailActivity.BriefingDetailActivitySubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private BriefingDetailActivitySubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_BriefingDetailActivity.BriefingDetailActivitySubcomponent create(BriefingDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BriefingDetailActivitySubcomponentImpl(component, activity);
    }
  }

  // Factory for ReportListActivity; the activity passed here is the one its presenter is built
  // with.
  private static final class ReportListActivitySubcomponentFactory implements WorkbenchModuleBinds_ReportListActivity.ReportListActivitySubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private ReportListActivitySubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_ReportListActivity.ReportListActivitySubcomponent create(ReportListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportListActivitySubcomponentImpl(component, activity);
    }
  }

  // Factory for ReportReceiveFragment; the fragment passed here is the one its presenter is built
  // with.
  private static final class ReportReceiveFragmentSubcomponentFactory implements WorkbenchModuleBinds_ReportReceiveFragment.ReportReceiveFragmentSubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private ReportReceiveFragmentSubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_ReportReceiveFragment.ReportReceiveFragmentSubcomponent create(ReportReceiveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportReceiveFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Factory for ReportSendFragment; the fragment passed here is the one its presenter is built
  // with.
  private static final class ReportSendFragmentSubcomponentFactory implements WorkbenchModuleBinds_ReportSendFragment.ReportSendFragmentSubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private ReportSendFragmentSubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_ReportSendFragment.ReportSendFragmentSubcomponent create(ReportSendFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportSendFragmentSubcomponentImpl(component, fragment);
    }
  }

  // Factory for ReportDetailActivity; the activity passed here is the one its presenter is built
  // with.
  private static final class ReportDetailActivitySubcomponentFactory implements WorkbenchModuleBinds_ReportDetailActivity.ReportDetailActivitySubcomponent.Factory {
    private final DaggerWorkbenchComponent component;

    private ReportDetailActivitySubcomponentFactory(DaggerWorkbenchComponent component) {
      this.component = component;
    }

    @Override
    public WorkbenchModuleBinds_ReportDetailActivity.ReportDetailActivitySubcomponent create(ReportDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportDetailActivitySubcomponentImpl(component, activity);
    }
  }

  // Injects a WorkbenchFragment with core services only; the fragment argument is accepted but not
  // stored, since nothing here is built from it.
  private static final class WorkbenchFragmentSubcomponentImpl implements WorkbenchModuleBinds_WorkbenchRefactorFragment.WorkbenchFragmentSubcomponent {
    private final DaggerWorkbenchComponent component;

    private final WorkbenchFragmentSubcomponentImpl self = this;

    private WorkbenchFragmentSubcomponentImpl(DaggerWorkbenchComponent component,
        WorkbenchFragment fragmentParam) {
      this.component = component;
    }

    private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
      // The base-class field is filled first, then the fragment's own; both values are read from
      // coreComponent at each injection, so a null from either core method aborts injection with
      // NullPointerException.
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      WorkbenchFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getConfigManager()));
      return instance;
    }

    @Override
    public void inject(WorkbenchFragment fragment) {
      injectWorkbenchFragment(fragment);
    }
  }

  // SystemNoticeActivity needs only the base schedulers field, so injecting it never triggers the
  // DeskRepo chain.
  private static final class SystemNoticeActivitySubcomponentImpl implements WorkbenchModuleBinds_SystemNoticeActivity.SystemNoticeActivitySubcomponent {
    private final DaggerWorkbenchComponent component;

    private final SystemNoticeActivitySubcomponentImpl self = this;

    private SystemNoticeActivitySubcomponentImpl(DaggerWorkbenchComponent component,
        SystemNoticeActivity activityParam) {
      this.component = component;
    }

    private SystemNoticeActivity injectSystemNoticeActivity(SystemNoticeActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }

    @Override
    public void inject(SystemNoticeActivity activity) {
      injectSystemNoticeActivity(activity);
    }
  }

  // SystemNoticeFragment receives the shared DeskRepo as a plain field, with no presenter in
  // between.
  private static final class SystemNoticeFragmentSubcomponentImpl implements WorkbenchModuleBinds_SystemNoticeFragment.SystemNoticeFragmentSubcomponent {
    private final DaggerWorkbenchComponent component;

    private final SystemNoticeFragmentSubcomponentImpl self = this;

    private SystemNoticeFragmentSubcomponentImpl(DaggerWorkbenchComponent component,
        SystemNoticeFragment fragmentParam) {
      this.component = component;
    }

    private SystemNoticeFragment injectSystemNoticeFragment(SystemNoticeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // Whichever screen first reaches deskRepoProvider causes the shared DeskRepo to be built;
      // later screens receive that same instance.
      SystemNoticeFragment_MembersInjector.injectDeskRepo(instance, component.deskRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SystemNoticeFragment fragment) {
      injectSystemNoticeFragment(fragment);
    }
  }

  // The activity is stored because the presenter is constructed with it.
  private static final class BriefingListActivitySubcomponentImpl implements WorkbenchModuleBinds_BriefingListActivity.BriefingListActivitySubcomponent {
    private final DaggerWorkbenchComponent component;

    private final BriefingListActivitySubcomponentImpl self = this;

    private final BriefingListActivity activity;

    private BriefingListActivitySubcomponentImpl(DaggerWorkbenchComponent component,
        BriefingListActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    private BriefingListPresenter createBriefingListPresenter() {
      // A new presenter on each injection, paired with this activity and the shared DeskRepo; two
      // BriefingListActivity instances get two presenters but one repository.
      return new BriefingListPresenter(activity, component.deskRepoProvider.get());
    }

    private BriefingListActivity injectBriefingListActivity(BriefingListActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // The presenter field is set through the list-activity MVP base, unlike ReportListActivity,
      // which uses the plain MVP activity base.
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, createBriefingListPresenter());
      return instance;
    }

    @Override
    public void inject(BriefingListActivity activity) {
      injectBriefingListActivity(activity);
    }
  }

  // BriefingDetailActivity takes DeskRepo directly as a field instead of through a presenter, so
  // the activity argument is not stored.
  private static final class BriefingDetailActivitySubcomponentImpl implements WorkbenchModuleBinds_BriefingDetailActivity.BriefingDetailActivitySubcomponent {
    private final DaggerWorkbenchComponent component;

    private final BriefingDetailActivitySubcomponentImpl self = this;

    private BriefingDetailActivitySubcomponentImpl(DaggerWorkbenchComponent component,
        BriefingDetailActivity activityParam) {
      this.component = component;
    }

    private BriefingDetailActivity injectBriefingDetailActivity(BriefingDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BriefingDetailActivity_MembersInjector.injectDeskRepo(instance, component.deskRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(BriefingDetailActivity activity) {
      injectBriefingDetailActivity(activity);
    }
  }

  // The activity is stored because ReportListPresenter is constructed with it.
  private static final class ReportListActivitySubcomponentImpl implements WorkbenchModuleBinds_ReportListActivity.ReportListActivitySubcomponent {
    private final DaggerWorkbenchComponent component;

    private final ReportListActivitySubcomponentImpl self = this;

    private final ReportListActivity activity;

    private ReportListActivitySubcomponentImpl(DaggerWorkbenchComponent component,
        ReportListActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    private ReportListPresenter createReportListPresenter() {
      // One presenter per injection, sharing the cached DeskRepo with every other screen of this
      // component.
      return new ReportListPresenter(activity, component.deskRepoProvider.get());
    }

    private ReportListActivity injectReportListActivity(ReportListActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // Schedulers are set through the base activity first, then the presenter through the MVP
      // activity base.
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createReportListPresenter());
      return instance;
    }

    @Override
    public void inject(ReportListActivity activity) {
      injectReportListActivity(activity);
    }
  }

  // The fragment is stored because ReportReceivePresenter is constructed with it.
  private static final class ReportReceiveFragmentSubcomponentImpl implements WorkbenchModuleBinds_ReportReceiveFragment.ReportReceiveFragmentSubcomponent {
    private final DaggerWorkbenchComponent component;

    private final ReportReceiveFragmentSubcomponentImpl self = this;

    private final ReportReceiveFragment fragment;

    private ReportReceiveFragmentSubcomponentImpl(DaggerWorkbenchComponent component,
        ReportReceiveFragment fragmentParam) {
      this.component = component;
      this.fragment = fragmentParam;
    }

    private ReportReceivePresenter createReportReceivePresenter() {
      return new ReportReceivePresenter(fragment, component.deskRepoProvider.get());
    }

    /**
     * Trace for one injection: schedulers come from coreComponent into the base fragment field,
     * then a new ReportReceivePresenter is built from the stored fragment and the shared DeskRepo
     * and set on the MVP fragment base.
     */
    private ReportReceiveFragment injectReportReceiveFragment(ReportReceiveFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createReportReceivePresenter());
      return instance;
    }

    @Override
    public void inject(ReportReceiveFragment fragment) {
      injectReportReceiveFragment(fragment);
    }
  }

  // Same shape as the receive fragment, with ReportSendPresenter as the presenter type.
  private static final class ReportSendFragmentSubcomponentImpl implements WorkbenchModuleBinds_ReportSendFragment.ReportSendFragmentSubcomponent {
    private final DaggerWorkbenchComponent component;

    private final ReportSendFragmentSubcomponentImpl self = this;

    private final ReportSendFragment fragment;

    private ReportSendFragmentSubcomponentImpl(DaggerWorkbenchComponent component,
        ReportSendFragment fragmentParam) {
      this.component = component;
      this.fragment = fragmentParam;
    }

    private ReportSendPresenter createReportSendPresenter() {
      return new ReportSendPresenter(fragment, component.deskRepoProvider.get());
    }

    private ReportSendFragment injectReportSendFragment(ReportSendFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // The presenter is created per injection while the DeskRepo inside it is the shared one, so
      // send and receive fragments on one component use the same repository.
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createReportSendPresenter());
      return instance;
    }

    @Override
    public void inject(ReportSendFragment fragment) {
      injectReportSendFragment(fragment);
    }
  }

  // The activity is stored because ReportDetailPresenter is constructed with it.
  private static final class ReportDetailActivitySubcomponentImpl implements WorkbenchModuleBinds_ReportDetailActivity.ReportDetailActivitySubcomponent {
    private final DaggerWorkbenchComponent component;

    private final ReportDetailActivitySubcomponentImpl self = this;

    private final ReportDetailActivity activity;

    private ReportDetailActivitySubcomponentImpl(DaggerWorkbenchComponent component,
        ReportDetailActivity activityParam) {
      this.component = component;
      this.activity = activityParam;
    }

    private ReportDetailPresenter createReportDetailPresenter() {
      return new ReportDetailPresenter(activity, component.deskRepoProvider.get());
    }

    private ReportDetailActivity injectReportDetailActivity(ReportDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      // Same MVP activity base as ReportListActivity, so the two report screens set their
      // presenters through one field type but get separate presenter instances.
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createReportDetailPresenter());
      return instance;
    }

    @Override
    public void inject(ReportDetailActivity activity) {
      injectReportDetailActivity(activity);
    }
  }

  // Collects the single required dependency; WorkbenchModule is never supplied by callers and is
  // instantiated fresh in build.
  private static final class Builder implements WorkbenchComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder setCoreComponent(CoreComponent coreComponent) {
      // A null argument is rejected at this call rather than later at build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public WorkbenchComponent build() {
      // Throws IllegalStateException naming CoreComponent when setCoreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build yields an independent component with its own cached DeskApi and DeskRepo, so
      // building twice produces two separate repositories.
      return new DaggerWorkbenchComponent(new WorkbenchModule(), coreComponent);
    }
  }
}
