/*
 * Wires the document screens (activities and fragments) to their dependencies, using one parent
 * component for core services and another for contacts. The Builder checks that both parents are
 * present and then runs the constructor, which calls initialize to set up every provider once.
 * inject2 gives a ModuleDispatchingInjector a dispatcher built from a map keyed by screen class.
 * When a screen is injected, the dispatcher looks up its class, gets a factory from the matching
 * provider, creates a subcomponent bound to that screen, and calls inject, which fills the
 * screen's fields and usually builds a new presenter. The DocumentApi and DocumentRepo are
 * memoized and shared by every screen this component injects, while Gson, presenters and helper
 * objects are created anew for each injection.
 */
package cn.quadato.igs.module.document.di;

import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.base.common.GsonTypePair;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.bridge.AuthBridgeApiProvider;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;
import cn.quadato.igs.module.contact.ContactRepo;
import cn.quadato.igs.module.contact.di.UserComponent;
import cn.quadato.igs.module.document.DocHomePresenter;
import cn.quadato.igs.module.document.DocumentApi;
import cn.quadato.igs.module.document.DocumentHomeActivity;
import cn.quadato.igs.module.document.DocumentRepo;
import cn.quadato.igs.module.document.DocumentRepo_Factory;
import cn.quadato.igs.module.document.detail.DocDetailPresenter;
import cn.quadato.igs.module.document.detail.action.DocProcessActivity;
import cn.quadato.igs.module.document.detail.action.DocProcessActivity_MembersInjector;
import cn.quadato.igs.module.document.detail.action.DocProcessPresenter;
import cn.quadato.igs.module.document.detail.action.edit.EditActivity;
import cn.quadato.igs.module.document.detail.action.edit.EditHomeActivity;
import cn.quadato.igs.module.document.detail.action.edit.EditHomePresenter;
import cn.quadato.igs.module.document.detail.action.edit.EditPresenter;
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment;
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment_MembersInjector;
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainPresenter;
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment;
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment_MembersInjector;
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryPresenter;
import cn.quadato.igs.module.document.incoming.DocumentInComingActivity;
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailActivity;
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailActivity_MembersInjector;
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailPresenter;
import cn.quadato.igs.module.document.incoming.list.DocumentInComingListFragment;
import cn.quadato.igs.module.document.incoming.list.DocumentInComingListPresenter;
import cn.quadato.igs.module.document.incoming.register.DocumentOrgServiceProvider;
import cn.quadato.igs.module.document.incoming.register.field.RegisterActivity;
import cn.quadato.igs.module.document.incoming.register.field.RegisterActivity_MembersInjector;
import cn.quadato.igs.module.document.incoming.register.field.RegisterPresenter;
import cn.quadato.igs.module.document.incoming.register.process.ProcessSettingActivity;
import cn.quadato.igs.module.document.incoming.register.process.ProcessSettingActivity_MembersInjector;
import cn.quadato.igs.module.document.incoming.register.process.ProcessSettingPresenter;
import cn.quadato.igs.module.document.incoming.sign.DocumentRegisterActivity;
import cn.quadato.igs.module.document.nizhi.DocumentNiZhiActivity;
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity;
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity_MembersInjector;
import cn.quadato.igs.module.document.nizhi.list.DocumentNiZhiListFragment;
import cn.quadato.igs.module.document.nizhi.list.DocumentNiZhiListPresenter;
import cn.quadato.igs.module.document.outbound.DocumentOutBoundActivity;
import cn.quadato.igs.module.document.outbound.DocumentOutBoundActivity_MembersInjector;
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity;
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity_MembersInjector;
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailPresenter;
import cn.quadato.igs.module.document.outbound.list.DocumentOutBoundListFragment;
import cn.quadato.igs.module.document.outbound.list.DocumentOutBoundListPresenter;
import cn.quadato.igs.module.document.outbound.log.DocOutBoundDistributedLogActivity;
import cn.quadato.igs.module.document.outbound.log.DocOutBoundDistributedLogActivity_MembersInjector;
import cn.quadato.igs.module.document.outbound.statistical.DocumentStatisticalActivity;
import cn.quadato.igs.module.document.outbound.statistical.DocumentStatisticalActivity_MembersInjector;
import cn.quadato.igs.module.document.outbound.written.DocumentWrittenActivity;
import cn.quadato.igs.module.document.outbound.written.DocumentWrittenPresenter;
import cn.quadato.igs.module.document.setting.DocumentSettingActivity;
import cn.quadato.igs.module.document.setting.DocumentSettingPresenter;
import cn.quadato.igs.module.document.signing.DocPaperFragment;
import cn.quadato.igs.module.document.signing.DocPaperFragment_MembersInjector;
import cn.quadato.igs.module.document.signing.DocSignPresenter;
import cn.quadato.igs.module.document.signing.DocSigningActivity;
import cn.quadato.igs.module.document.signing.DocSigningActivity_MembersInjector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements DocumentComponent for the document screens. Each instance owns exactly one lazily
 * built DocumentApi and one DocumentRepo; everything else is rebuilt per injection. The
 * constructor is private, so instances come only from builder(), whose build method refuses to
 * proceed until both parent components are set.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "TypeParameterUnusedInFormals",
    "ArraysAsListWithZeroOrOneArgument"
})
public final class DaggerDocumentComponent implements DocumentComponent {
  // Created by Builder.build with a plain constructor, since the builder has no setter for it;
  // gsonTypeAdapters and createGson read it on every call, and the module factories in initialize
  // capture it.
  private final DocumentModule documentModule;

  // Supplies app-wide services. Subcomponents read it directly as parentComponent.coreComponent
  // and call its getters at every injection, not through cached providers, so each screen receives
  // whatever the getter returns at that moment.
  private final CoreComponent coreComponent;

  // Read in two places only: by UserContactRepoProvider, which feeds DocumentRepo, and directly by
  // the DocumentSetting presenter, which calls getContactRepo on it.
  private final UserComponent userComponent;

  // Passed to every subcomponent factory. The nested classes are static and hold no implicit outer
  // reference, so this explicit reference is how they reach documentRepoProvider, createGson and
  // the parent components.
  private final DaggerDocumentComponent self = this;

  // This and the 23 factory-provider fields after it stay null until initialize assigns them.
  // injectorFactoryMap puts these fields into the dispatch map, so no dispatching can take place
  // before the constructor has returned.
  private Provider<DocumentModuleBinds_DocumentRegisterDoActivity.RegisterActivitySubcomponent.Factory> registerActivityFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentProcessSettingActivityActivity.ProcessSettingActivitySubcomponent.Factory> processSettingActivityFactoryProvider;

  private Provider<DocumentModuleBinds_DocHomeActivity.DocumentHomeActivitySubcomponent.Factory> documentHomeActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentHomeOutBounds.DocumentOutBoundActivitySubcomponent.Factory> documentOutBoundActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentStatistical.DocumentStatisticalActivitySubcomponent.Factory> documentStatisticalActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentHomeNiZhi.DocumentNiZhiActivitySubcomponent.Factory> documentNiZhiActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentNiZhiDetail.DocNiZhiDetailActivitySubcomponent.Factory> docNiZhiDetailActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentHomeInComing.DocumentInComingActivitySubcomponent.Factory> documentInComingActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentHomeRegister.DocumentRegisterActivitySubcomponent.Factory> documentRegisterActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentInComingList.DocumentInComingListFragmentSubcomponent.Factory> documentInComingListFragmentSubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentInComingDetail.DocInComingDetailActivitySubcomponent.Factory> docInComingDetailActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentOutBoundDetail.DocOutBoundDetailActivitySubcomponent.Factory> docOutBoundDetailActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentWritten.DocumentWrittenActivitySubcomponent.Factory> documentWrittenActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentLog.DocOutBoundDistributedLogActivitySubcomponent.Factory> docOutBoundDistributedLogActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentOptionEditHome.EditHomeActivitySubcomponent.Factory> editHomeActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentOutBoundList.DocumentOutBoundListFragmentSubcomponent.Factory> documentOutBoundListFragmentSubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentEditOption.EditActivitySubcomponent.Factory> editActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentNiZhiList.DocumentNiZhiListFragmentSubcomponent.Factory> documentNiZhiListFragmentSubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocApprovalHistory.DocApprovalHistoryFragmentSubcomponent.Factory> docApprovalHistoryFragmentSubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocApprovalChain.DocApprovalChainFragmentSubcomponent.Factory> docApprovalChainFragmentSubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocAgreeOrReturn.DocProcessActivitySubcomponent.Factory> docProcessActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocPaperFragment.DocPaperFragmentSubcomponent.Factory> docPaperFragmentSubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocSigningActivity.DocSigningActivitySubcomponent.Factory> docSigningActivitySubcomponentFactoryProvider;

  private Provider<DocumentModuleBinds_DocumentSettingActivity.DocumentSettingActivitySubcomponent.Factory> documentSettingActivitySubcomponentFactoryProvider;

  // Adapts coreComponent.getGsonBuilder() to a Provider; its only consumer is provideGsonProvider.
  private Provider<GsonBuilder> coreGsonBuilderProvider;

  // Yields the module's collection of type-adapter pairs; it is used only as the single collection
  // contribution to setOfGsonTypePair.
  private Provider<Set<GsonTypePair>> provideGsonTypeAdapterProvider;

  // The Set view of the module's adapter pairs that the Gson factory receives; initialize shows
  // how it is composed.
  private Provider<Set<GsonTypePair>> setOfGsonTypePair;

  // Unscoped, so every get builds a new Gson. Only the API and repository factories consume it;
  // screens get their Gson from createGson instead.
  private Provider<Gson> provideGsonProvider;

  // Core Retrofit builder, needed only when the DocumentApi is first built.
  private Provider<Retrofit.Builder> coreRetrofitBuilderProvider;

  // Memoized: the first get builds the DocumentApi from a Gson and the Retrofit builder, and every
  // later get returns that same object.
  private Provider<DocumentApi> provideDocumentApiProvider;

  // Delegates to the user component at each get; DocumentRepo reads it once, when the repository
  // is first built.
  private Provider<ContactRepo> userContactRepoProvider;

  // Delegates to coreComponent.getUserMe(); it feeds only the repository factory, while screens
  // call the getter directly.
  private Provider<UserMe> coreUserMeProvider;

  // Same delegation for schedulers, used only as a repository input; each screen's base-class
  // scheduler field is filled from the core getter instead.
  private Provider<SchedulersProvider> coreSchedulersProvider;

  // Memoized repository shared by every presenter, by the log activity, by the paper fragment and
  // by documentRepo(). Because it is created once, the Gson, user and scheduler objects it
  // captured at creation stay with it for the component's lifetime.
  private Provider<DocumentRepo> documentRepoProvider;

  // Stores the three inputs for later use by the subcomponents and helpers, then builds all
  // providers. initialize works from the parameters, but the fields are what injection code reads
  // afterwards.
  private DaggerDocumentComponent(DocumentModule documentModuleParam,
      CoreComponent coreComponentParam, UserComponent userComponentParam) {
    this.documentModule = documentModuleParam;
    this.coreComponent = coreComponentParam;
    this.userComponent = userComponentParam;
    initialize(documentModuleParam, coreComponentParam, userComponentParam);

  }

  // Returns a new, empty Builder each time. setCoreComponent and setUserComponent must both be
  // called before build, or build throws.
  public static DocumentComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call, with 24 entries, one per screen type. The dispatcher matches a
  // screen by its exact runtime class, so a subclass of a listed screen does not use its parent's
  // entry. A screen type with no entry gets no factory from this dispatcher at all.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // The raw Provider casts let each narrowly typed factory provider fit the map's wildcard value
    // type. newMapBuilder(24) sizes the map for the entries added here, and build returns the
    // finished map.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(DocumentHomeActivity.class,(Provider) this.documentHomeActivitySubcomponentFactoryProvider).put(DocumentOutBoundActivity.class,(Provider) this.documentOutBoundActivitySubcomponentFactoryProvider).put(DocumentStatisticalActivity.class,(Provider) this.documentStatisticalActivitySubcomponentFactoryProvider).put(DocumentNiZhiActivity.class,(Provider) this.documentNiZhiActivitySubcomponentFactoryProvider).put(DocNiZhiDetailActivity.class,(Provider) this.docNiZhiDetailActivitySubcomponentFactoryProvider).put(DocumentInComingActivity.class,(Provider) this.documentInComingActivitySubcomponentFactoryProvider).put(DocumentRegisterActivity.class,(Provider) this.documentRegisterActivitySubcomponentFactoryProvider).put(DocumentInComingListFragment.class,(Provider) this.documentInComingListFragmentSubcomponentFactoryProvider).put(DocInComingDetailActivity.class,(Provider) this.docInComingDetailActivitySubcomponentFactoryProvider).put(DocOutBoundDetailActivity.class,(Provider) this.docOutBoundDetailActivitySubcomponentFactoryProvider).put(DocumentWrittenActivity.class,(Provider) this.documentWrittenActivitySubcomponentFactoryProvider).put(DocOutBoundDistributedLogActivity.class,(Provider) this.docOutBoundDistributedLogActivitySubcomponentFactoryProvider).put(EditHomeActivity.class,(Provider) this.editHomeActivitySubcomponentFactoryProvider).put(DocumentOutBoundListFragment.class,(Provider) this.documentOutBoundListFragmentSubcomponentFactoryProvider).put(EditActivity.class,(Provider) this.editActivitySubcomponentFactoryProvider).put(DocumentNiZhiListFragment.class,(Provider) this.documentNiZhiListFragmentSubcomponentFactoryProvider).put(DocApprovalHistoryFragment.class,(Provider) this.docApprovalHistoryFragmentSubcomponentFactoryProvider).put(DocApprovalChainFragment.class,(Provider) this.docApprovalChainFragmentSubcomponentFactoryProvider).put(DocProcessActivity.class,(Provider) this.docProcessActivitySubcomponentFactoryProvider).put(DocPaperFragment.class,(Provider) this.docPaperFragmentSubcomponentFactoryProvider).put(DocSigningActivity.class,(Provider) this.docSigningActivitySubcomponentFactoryProvider).put(DocumentSettingActivity.class,(Provider) this.documentSettingActivitySubcomponentFactoryProvider).put(RegisterActivity.class,(Provider) this.registerActivityFactoryProvider).put(ProcessSettingActivity.class,(Provider) this.processSettingActivityFactoryProvider).build();
  }

  // Builds the adapter set straight from the module method on each call, bypassing
  // provideGsonTypeAdapterProvider. newSetBuilder(1) is sized for one contribution, and addAll
  // copies the module collection's elements into a new set, so an empty collection gives an empty
  // set and Gson gets no extra adapters.
  private Set<GsonTypePair> gsonTypeAdapters() {
    return SetBuilder.<GsonTypePair>newSetBuilder(1).addAll(DocumentModule_ProvideGsonTypeAdapterFactory.proxyProvideGsonTypeAdapter(documentModule)).build();
  }

  // Returns a brand-new Gson on every call. The core GsonBuilder is null-checked first (a null
  // getter result throws NullPointerException) and is then passed, with a fresh adapter set, to
  // the module's provideGson. Nothing caches the result, so DocApprovalHistoryFragment, for
  // example, ends up holding one Gson in its presenter and a different one in its own field.
  private Gson createGson() {
    return DocumentModule_ProvideGsonFactory.proxyProvideGson(documentModule, Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder()), gsonTypeAdapters());
  }

  // Creates a new dispatcher over a fresh class-keyed map on every call. The second, string-keyed
  // map is left empty, so a class key from injectorFactoryMap is the only route to a factory.
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Runs once, from the constructor, in two phases. First it sets up the 24 anonymous factory
  // providers. Then it sets up the data-layer providers in dependency order. Each create or
  // builder call captures the provider references passed to it at that moment, so every provider
  // must be assigned before anything that consumes it; moving a line above its inputs would leave
  // the consumer holding null.
  @SuppressWarnings("unchecked")
  private void initialize(final DocumentModule documentModuleParam,
      final CoreComponent coreComponentParam, final UserComponent userComponentParam) {
    // Each get returns a new lightweight factory that holds only the parent reference, so nothing
    // is cached between dispatches. The same shape repeats for every screen below.
    this.documentHomeActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocHomeActivity.DocumentHomeActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocHomeActivity.DocumentHomeActivitySubcomponent.Factory get() {
        return new DocumentHomeActivitySubcomponentFactory(self);
      }
    };
    // The outbound screen's factory provider; its subcomponent injects only schedulers and the
    // config manager, with no presenter.
    this.documentOutBoundActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentHomeOutBounds.DocumentOutBoundActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentHomeOutBounds.DocumentOutBoundActivitySubcomponent.Factory get(
          ) {
        return new DocumentOutBoundActivitySubcomponentFactory(self);
      }
    };
    // The statistical screen needs no repository, only schedulers and a freshly built Gson.
    this.documentStatisticalActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentStatistical.DocumentStatisticalActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentStatistical.DocumentStatisticalActivitySubcomponent.Factory get(
          ) {
        return new DocumentStatisticalActivitySubcomponentFactory(self);
      }
    };
    // DocumentNiZhiActivity gets only the base scheduler field, so its factory provider is the
    // simplest kind here.
    this.documentNiZhiActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentHomeNiZhi.DocumentNiZhiActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentHomeNiZhi.DocumentNiZhiActivitySubcomponent.Factory get(
          ) {
        return new DocumentNiZhiActivitySubcomponentFactory(self);
      }
    };
    // The detail screen for DocNiZhiDetailActivity; its subcomponent is the one that pulls the
    // most core services (user, Gson, auth manager, attachment downloader).
    this.docNiZhiDetailActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentNiZhiDetail.DocNiZhiDetailActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentNiZhiDetail.DocNiZhiDetailActivitySubcomponent.Factory get(
          ) {
        return new DocNiZhiDetailActivitySubcomponentFactory(self);
      }
    };
    // The incoming host activity, which, like the NiZhi host, receives only schedulers.
    this.documentInComingActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentHomeInComing.DocumentInComingActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentHomeInComing.DocumentInComingActivitySubcomponent.Factory get(
          ) {
        return new DocumentInComingActivitySubcomponentFactory(self);
      }
    };
    // Maps DocumentRegisterActivity, which is different from RegisterActivity, whose provider is
    // assigned near the end of this method.
    this.documentRegisterActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentHomeRegister.DocumentRegisterActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentHomeRegister.DocumentRegisterActivitySubcomponent.Factory get(
          ) {
        return new DocumentRegisterActivitySubcomponentFactory(self);
      }
    };
    // The incoming list fragment's factory provider; its subcomponent fills fragment base-class
    // fields rather than activity ones.
    this.documentInComingListFragmentSubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentInComingList.DocumentInComingListFragmentSubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentInComingList.DocumentInComingListFragmentSubcomponent.Factory get(
          ) {
        return new DocumentInComingListFragmentSubcomponentFactory(self);
      }
    };
    // The incoming detail screen, whose presenter gets its own Gson in addition to the shared
    // repository.
    this.docInComingDetailActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentInComingDetail.DocInComingDetailActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentInComingDetail.DocInComingDetailActivitySubcomponent.Factory get(
          ) {
        return new DocInComingDetailActivitySubcomponentFactory(self);
      }
    };
    // The outbound detail screen, whose presenter uses only the view and the shared repository.
    this.docOutBoundDetailActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentOutBoundDetail.DocOutBoundDetailActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentOutBoundDetail.DocOutBoundDetailActivitySubcomponent.Factory get(
          ) {
        return new DocOutBoundDetailActivitySubcomponentFactory(self);
      }
    };
    // The written-document screen, whose presenter also takes the core attachment repository.
    this.documentWrittenActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentWritten.DocumentWrittenActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentWritten.DocumentWrittenActivitySubcomponent.Factory get(
          ) {
        return new DocumentWrittenActivitySubcomponentFactory(self);
      }
    };
    // The distributed-log screen has no presenter, and its subcomponent puts the shared repository
    // straight into the activity.
    this.docOutBoundDistributedLogActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentLog.DocOutBoundDistributedLogActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentLog.DocOutBoundDistributedLogActivitySubcomponent.Factory get(
          ) {
        return new DocOutBoundDistributedLogActivitySubcomponentFactory(self);
      }
    };
    // The edit-home screen.
    this.editHomeActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentOptionEditHome.EditHomeActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentOptionEditHome.EditHomeActivitySubcomponent.Factory get(
          ) {
        return new EditHomeActivitySubcomponentFactory(self);
      }
    };
    // The outbound list fragment.
    this.documentOutBoundListFragmentSubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentOutBoundList.DocumentOutBoundListFragmentSubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentOutBoundList.DocumentOutBoundListFragmentSubcomponent.Factory get(
          ) {
        return new DocumentOutBoundListFragmentSubcomponentFactory(self);
      }
    };
    // The edit-option screen, with the same view-plus-repository presenter shape as the edit-home
    // screen.
    this.editActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentEditOption.EditActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentEditOption.EditActivitySubcomponent.Factory get() {
        return new EditActivitySubcomponentFactory(self);
      }
    };
    // The NiZhi list fragment, with the same list-presenter wiring as the incoming and outbound
    // lists.
    this.documentNiZhiListFragmentSubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentNiZhiList.DocumentNiZhiListFragmentSubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentNiZhiList.DocumentNiZhiListFragmentSubcomponent.Factory get(
          ) {
        return new DocumentNiZhiListFragmentSubcomponentFactory(self);
      }
    };
    // The approval-history fragment, which ends up holding two separate Gson instances.
    this.docApprovalHistoryFragmentSubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocApprovalHistory.DocApprovalHistoryFragmentSubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocApprovalHistory.DocApprovalHistoryFragmentSubcomponent.Factory get(
          ) {
        return new DocApprovalHistoryFragmentSubcomponentFactory(self);
      }
    };
    // The approval-chain fragment, which also receives an org service provider wrapping the shared
    // repository.
    this.docApprovalChainFragmentSubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocApprovalChain.DocApprovalChainFragmentSubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocApprovalChain.DocApprovalChainFragmentSubcomponent.Factory get(
          ) {
        return new DocApprovalChainFragmentSubcomponentFactory(self);
      }
    };
    // Maps DocProcessActivity; the interface path carries the DocAgreeOrReturn binding name.
    this.docProcessActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocAgreeOrReturn.DocProcessActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocAgreeOrReturn.DocProcessActivitySubcomponent.Factory get() {
        return new DocProcessActivitySubcomponentFactory(self);
      }
    };
    // The paper fragment has the largest set of injected fields in this component.
    this.docPaperFragmentSubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocPaperFragment.DocPaperFragmentSubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocPaperFragment.DocPaperFragmentSubcomponent.Factory get() {
        return new DocPaperFragmentSubcomponentFactory(self);
      }
    };
    // The signing activity takes only schedulers and a Gson.
    this.docSigningActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocSigningActivity.DocSigningActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocSigningActivity.DocSigningActivitySubcomponent.Factory get(
          ) {
        return new DocSigningActivitySubcomponentFactory(self);
      }
    };
    // The setting screen is the only one whose presenter skips DocumentRepo and uses the user
    // component's contact repository instead.
    this.documentSettingActivitySubcomponentFactoryProvider = new Provider<DocumentModuleBinds_DocumentSettingActivity.DocumentSettingActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentSettingActivity.DocumentSettingActivitySubcomponent.Factory get(
          ) {
        return new DocumentSettingActivitySubcomponentFactory(self);
      }
    };
    // Assigned after the other screen providers, and also placed last in the map with
    // ProcessSettingActivity; the order of assignment does not affect lookups.
    this.registerActivityFactoryProvider = new Provider<DocumentModuleBinds_DocumentRegisterDoActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentRegisterDoActivity.RegisterActivitySubcomponent.Factory get(
          ) {
        return new RegisterActivitySubcomponentFactory(self);
      }
    };
    // The process-setting screen.
    this.processSettingActivityFactoryProvider = new Provider<DocumentModuleBinds_DocumentProcessSettingActivityActivity.ProcessSettingActivitySubcomponent.Factory>() {
      @Override
      public DocumentModuleBinds_DocumentProcessSettingActivityActivity.ProcessSettingActivitySubcomponent.Factory get(
          ) {
        return new ProcessSettingActivitySubcomponentFactory(self);
      }
    };
    // Reads the core builder lazily: coreComponent.getGsonBuilder() is called on each get, not
    // here.
    this.coreGsonBuilderProvider = new CoreGsonBuilderProvider(coreComponentParam);
    // Wraps the module's type-adapter method; it is created before setOfGsonTypePair because the
    // set captures this reference.
    this.provideGsonTypeAdapterProvider = DocumentModule_ProvideGsonTypeAdapterFactory.create(documentModuleParam);
    // builder(0, 1) declares zero single-element contributions and one collection contribution.
    // Each get of the set asks the module for its collection again and gathers its elements into a
    // new Set.
    this.setOfGsonTypePair = SetFactory.<GsonTypePair>builder(0, 1).addCollectionProvider(provideGsonTypeAdapterProvider).build();
    // Unscoped Gson provider. Both of its inputs, the builder adapter and the adapter set, were
    // assigned on the lines just above.
    this.provideGsonProvider = DocumentModule_ProvideGsonFactory.create(documentModuleParam, coreGsonBuilderProvider, setOfGsonTypePair);
    // Deferred like the Gson builder: the Retrofit builder is fetched only when the API factory
    // asks for it.
    this.coreRetrofitBuilderProvider = new CoreRetrofitBuilderProvider(coreComponentParam);
    // DoubleCheck memoizes the API with double-checked locking, so even concurrent first calls
    // build it only once, and only when first needed, which happens through documentRepoProvider.
    this.provideDocumentApiProvider = DoubleCheck.provider(DocumentModule_ProvideDocumentApiFactory.create(documentModuleParam, provideGsonProvider, coreRetrofitBuilderProvider));
    // This and the next two adapters call their parent getter on each get and throw
    // NullPointerException if the getter returns null.
    this.userContactRepoProvider = new UserContactRepoProvider(userComponentParam);
    this.coreUserMeProvider = new CoreUserMeProvider(coreComponentParam);
    this.coreSchedulersProvider = new CoreSchedulersProvider(coreComponentParam);
    // Memoized repository built from five inputs, all assigned above. Its first get also triggers
    // the first build of the API; the Gson it receives is created at that moment and never
    // replaced.
    this.documentRepoProvider = DoubleCheck.provider(DocumentRepo_Factory.create(provideDocumentApiProvider, userContactRepoProvider, coreUserMeProvider, coreSchedulersProvider, provideGsonProvider));
  }

  // Gives the supplied injector a newly built dispatcher. Each call builds a new map and a new
  // dispatcher, so it costs 24 provider lookups' worth of setup but holds no state between calls.
  @Override
  public void inject2(ModuleDispatchingInjector arg0) {
    injectModuleDispatchingInjector(arg0);
  }

  // Sets the AndroidInjector field through the members injector and returns the same instance,
  // unchanged apart from that field.
  private ModuleDispatchingInjector injectModuleDispatchingInjector(ModuleDispatchingInjector instance) {
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    return instance;
  }

  // The first call builds the DocumentApi and then the repository; every later call returns the
  // same repository that the screens share.
  @Override
  public DocumentRepo documentRepo() {
    return documentRepoProvider.get();
  }

  // Collects the two parent components. The document module needs no input, so build creates it
  // itself.
  private static final class Builder implements DocumentComponent.Builder {
    /**
     * Null until setCoreComponent is called; build rejects null.
     */
    private CoreComponent coreComponent;

    /**
     * Null until setUserComponent is called; also required by build.
     */
    private UserComponent userComponent;

    /**
     * checkBuilderRequirement throws IllegalStateException naming whichever parent class is
     * missing, and core is checked first. Each successful build returns a distinct component with
     * its own DocumentApi and DocumentRepo.
     */
    @Override
    public DocumentComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new DaggerDocumentComponent(new DocumentModule(), coreComponent, userComponent);
    }

    /**
     * Rejects null at once with NullPointerException rather than waiting for build. It returns
     * this for chaining, and a second call overwrites the first value.
     */
    @Override
    public DaggerDocumentComponent.Builder setCoreComponent(CoreComponent arg0) {
      this.coreComponent = Preconditions.checkNotNull(arg0);
      return this;
    }

    /**
     * Same contract as setCoreComponent: null is refused immediately, and the last value set wins.
     */
    @Override
    public DaggerDocumentComponent.Builder setUserComponent(UserComponent arg0) {
      this.userComponent = Preconditions.checkNotNull(arg0);
      return this;
    }
  }

  // Turns a screen instance into a subcomponent bound to it. The dispatcher calls create and then
  // inject with the same object, so the instance captured here is the one being injected.
  private static final class DocumentHomeActivitySubcomponentFactory
      implements DocumentModuleBinds_DocHomeActivity.DocumentHomeActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentHomeActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    /**
     * Refuses a null activity with NullPointerException, and returns a new subcomponent each time,
     * so every activity instance gets its own presenter.
     */
    @Override
    public DocumentModuleBinds_DocHomeActivity.DocumentHomeActivitySubcomponent create(
        DocumentHomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentHomeActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Per-activity subcomponent for DocumentHomeActivity. It keeps the activity because the
  // presenter takes it as its view.
  private static final class DocumentHomeActivitySubcomponentImpl
      implements DocumentModuleBinds_DocHomeActivity.DocumentHomeActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentHomeActivitySubcomponentImpl self = this;

    /**
     * The view handed to the presenter; it is the same object as the inject argument, because the
     * dispatcher passes one instance to both create and inject.
     */
    private final DocumentHomeActivity documentHomeActivity;

    private DocumentHomeActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentHomeActivity documentHomeActivityParam) {
      this.parentComponent = parentComponent;
      this.documentHomeActivity = documentHomeActivityParam;

    }

    /**
     * The dispatcher's single call into this subcomponent.
     */
    @Override
    public void inject(DocumentHomeActivity arg0) {
      injectDocumentHomeActivity(arg0);
    }

    /**
     * A new presenter per injection, built from the view, the shared repository, and the core
     * config manager and schedulers. The two core getters are null-checked, so a null from either
     * throws NullPointerException here, before any field on the activity is set.
     */
    private DocHomePresenter createDocHomePresenter() {
      return new DocHomePresenter(documentHomeActivity, parentComponent.documentRepoProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getConfigManager()), Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
    }

    /**
     * Fills the base-class scheduler field first and then the list-activity presenter field. Both
     * come from this one call, so re-injecting an activity replaces its presenter with a new one.
     */
    private DocumentHomeActivity injectDocumentHomeActivity(DocumentHomeActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, createDocHomePresenter());
      return instance;
    }
  }

  // Factory for DocumentOutBoundActivity, with the same null check and new subcomponent per call
  // as the others.
  private static final class DocumentOutBoundActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentHomeOutBounds.DocumentOutBoundActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentOutBoundActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentHomeOutBounds.DocumentOutBoundActivitySubcomponent create(
        DocumentOutBoundActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentOutBoundActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Outbound host subcomponent. With no presenter it has no need for the activity, so the
  // constructor ignores its parameter.
  private static final class DocumentOutBoundActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentHomeOutBounds.DocumentOutBoundActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentOutBoundActivitySubcomponentImpl self = this;

    private DocumentOutBoundActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentOutBoundActivity documentOutBoundActivityParam) {
      this.parentComponent = parentComponent;

    }

    @Override
    public void inject(DocumentOutBoundActivity arg0) {
      injectDocumentOutBoundActivity(arg0);
    }

    /**
     * Injects only the base scheduler field and the config manager, each fetched from the core
     * component at this moment.
     */
    private DocumentOutBoundActivity injectDocumentOutBoundActivity(
        DocumentOutBoundActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      DocumentOutBoundActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getConfigManager()));
      return instance;
    }
  }

  private static final class DocumentStatisticalActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentStatistical.DocumentStatisticalActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentStatisticalActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentStatistical.DocumentStatisticalActivitySubcomponent create(
        DocumentStatisticalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentStatisticalActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Statistical subcomponent. The constructor drops the activity because nothing here needs it as
  // a view.
  private static final class DocumentStatisticalActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentStatistical.DocumentStatisticalActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentStatisticalActivitySubcomponentImpl self = this;

    private DocumentStatisticalActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentStatisticalActivity documentStatisticalActivityParam) {
      this.parentComponent = parentComponent;

    }

    @Override
    public void inject(DocumentStatisticalActivity arg0) {
      injectDocumentStatisticalActivity(arg0);
    }

    /**
     * The Gson comes from createGson, so this activity holds its own instance, not the one inside
     * the shared repository.
     */
    private DocumentStatisticalActivity injectDocumentStatisticalActivity(
        DocumentStatisticalActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      DocumentStatisticalActivity_MembersInjector.injectGson(instance, parentComponent.createGson());
      return instance;
    }
  }

  private static final class DocumentNiZhiActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentHomeNiZhi.DocumentNiZhiActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentNiZhiActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentHomeNiZhi.DocumentNiZhiActivitySubcomponent create(
        DocumentNiZhiActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentNiZhiActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // NiZhi host subcomponent, which injects nothing but schedulers.
  private static final class DocumentNiZhiActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentHomeNiZhi.DocumentNiZhiActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentNiZhiActivitySubcomponentImpl self = this;

    private DocumentNiZhiActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentNiZhiActivity documentNiZhiActivityParam) {
      this.parentComponent = parentComponent;

    }

    @Override
    public void inject(DocumentNiZhiActivity arg0) {
      injectDocumentNiZhiActivity(arg0);
    }

    /**
     * The scheduler field is the only member set; every other field of this activity is left as
     * the activity initialises it.
     */
    private DocumentNiZhiActivity injectDocumentNiZhiActivity(DocumentNiZhiActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class DocNiZhiDetailActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentNiZhiDetail.DocNiZhiDetailActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocNiZhiDetailActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentNiZhiDetail.DocNiZhiDetailActivitySubcomponent create(
        DocNiZhiDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocNiZhiDetailActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // NiZhi detail subcomponent. It keeps the activity as the view for DocDetailPresenter.
  private static final class DocNiZhiDetailActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentNiZhiDetail.DocNiZhiDetailActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocNiZhiDetailActivitySubcomponentImpl self = this;

    private final DocNiZhiDetailActivity docNiZhiDetailActivity;

    private DocNiZhiDetailActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocNiZhiDetailActivity docNiZhiDetailActivityParam) {
      this.parentComponent = parentComponent;
      this.docNiZhiDetailActivity = docNiZhiDetailActivityParam;

    }

    @Override
    public void inject(DocNiZhiDetailActivity arg0) {
      injectDocNiZhiDetailActivity(arg0);
    }

    /**
     * The presenter combines the shared repository with the core attachment repository; the
     * DocDetailPresenter type is reused by name here for the NiZhi detail screen.
     */
    private DocDetailPresenter createDocDetailPresenter() {
      return new DocDetailPresenter(docNiZhiDetailActivity, parentComponent.documentRepoProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getAttachmentRepo()));
    }

    /**
     * Sets six fields in order: schedulers, presenter, current user, a new Gson, auth manager and
     * attachment downloader. Each core getter is null-checked on the spot, so one null stops the
     * remaining fields from being set.
     */
    private DocNiZhiDetailActivity injectDocNiZhiDetailActivity(DocNiZhiDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createDocDetailPresenter());
      DocNiZhiDetailActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getUserMe()));
      DocNiZhiDetailActivity_MembersInjector.injectGson(instance, parentComponent.createGson());
      DocNiZhiDetailActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getAuthManager()));
      DocNiZhiDetailActivity_MembersInjector.injectAttachmentDownloader(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getAttachmentDownloader()));
      return instance;
    }
  }

  private static final class DocumentInComingActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentHomeInComing.DocumentInComingActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentInComingActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentHomeInComing.DocumentInComingActivitySubcomponent create(
        DocumentInComingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentInComingActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Incoming host subcomponent, which keeps no reference to its activity.
  private static final class DocumentInComingActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentHomeInComing.DocumentInComingActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentInComingActivitySubcomponentImpl self = this;

    private DocumentInComingActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentInComingActivity documentInComingActivityParam) {
      this.parentComponent = parentComponent;

    }

    @Override
    public void inject(DocumentInComingActivity arg0) {
      injectDocumentInComingActivity(arg0);
    }

    /**
     * Sets only the scheduler field.
     */
    private DocumentInComingActivity injectDocumentInComingActivity(
        DocumentInComingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class DocumentRegisterActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentHomeRegister.DocumentRegisterActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentRegisterActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentHomeRegister.DocumentRegisterActivitySubcomponent create(
        DocumentRegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentRegisterActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Subcomponent for DocumentRegisterActivity; it keeps no view because there is no presenter.
  private static final class DocumentRegisterActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentHomeRegister.DocumentRegisterActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentRegisterActivitySubcomponentImpl self = this;

    private DocumentRegisterActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentRegisterActivity documentRegisterActivityParam) {
      this.parentComponent = parentComponent;

    }

    @Override
    public void inject(DocumentRegisterActivity arg0) {
      injectDocumentRegisterActivity(arg0);
    }

    /**
     * Sets schedulers only, like the other host screens.
     */
    private DocumentRegisterActivity injectDocumentRegisterActivity(
        DocumentRegisterActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class DocumentInComingListFragmentSubcomponentFactory
      implements DocumentModuleBinds_DocumentInComingList.DocumentInComingListFragmentSubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentInComingListFragmentSubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentInComingList.DocumentInComingListFragmentSubcomponent create(
        DocumentInComingListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentInComingListFragmentSubcomponentImpl(parentComponent, arg0);
    }
  }

  // List-fragment subcomponent. It keeps the fragment as its presenter's view.
  private static final class DocumentInComingListFragmentSubcomponentImpl
      implements DocumentModuleBinds_DocumentInComingList.DocumentInComingListFragmentSubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentInComingListFragmentSubcomponentImpl self = this;

    private final DocumentInComingListFragment documentInComingListFragment;

    private DocumentInComingListFragmentSubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentInComingListFragment documentInComingListFragmentParam) {
      this.parentComponent = parentComponent;
      this.documentInComingListFragment = documentInComingListFragmentParam;

    }

    @Override
    public void inject(DocumentInComingListFragment arg0) {
      injectDocumentInComingListFragment(arg0);
    }

    /**
     * The presenter needs only the view and the shared repository; it gets no scheduler provider
     * of its own.
     */
    private DocumentInComingListPresenter createDocumentInComingListPresenter() {
      return new DocumentInComingListPresenter(documentInComingListFragment, parentComponent.documentRepoProvider.get());
    }

    /**
     * Uses the fragment-side members injectors: BaseFragment for schedulers and
     * BaseMVPListFragment for the presenter.
     */
    private DocumentInComingListFragment injectDocumentInComingListFragment(
        DocumentInComingListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createDocumentInComingListPresenter());
      return instance;
    }
  }

  private static final class DocInComingDetailActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentInComingDetail.DocInComingDetailActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocInComingDetailActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentInComingDetail.DocInComingDetailActivitySubcomponent create(
        DocInComingDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocInComingDetailActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Incoming detail subcomponent, which keeps the activity for the presenter.
  private static final class DocInComingDetailActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentInComingDetail.DocInComingDetailActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocInComingDetailActivitySubcomponentImpl self = this;

    private final DocInComingDetailActivity docInComingDetailActivity;

    private DocInComingDetailActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocInComingDetailActivity docInComingDetailActivityParam) {
      this.parentComponent = parentComponent;
      this.docInComingDetailActivity = docInComingDetailActivityParam;

    }

    @Override
    public void inject(DocInComingDetailActivity arg0) {
      injectDocInComingDetailActivity(arg0);
    }

    /**
     * The presenter receives its own Gson from createGson, separate from the repository's.
     */
    private DocInComingDetailPresenter createDocInComingDetailPresenter() {
      return new DocInComingDetailPresenter(docInComingDetailActivity, parentComponent.documentRepoProvider.get(), parentComponent.createGson());
    }

    /**
     * Schedulers first, then the presenter, then the current user fetched from the core component.
     */
    private DocInComingDetailActivity injectDocInComingDetailActivity(
        DocInComingDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createDocInComingDetailPresenter());
      DocInComingDetailActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getUserMe()));
      return instance;
    }
  }

  private static final class DocOutBoundDetailActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentOutBoundDetail.DocOutBoundDetailActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocOutBoundDetailActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentOutBoundDetail.DocOutBoundDetailActivitySubcomponent create(
        DocOutBoundDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocOutBoundDetailActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Outbound detail subcomponent.
  private static final class DocOutBoundDetailActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentOutBoundDetail.DocOutBoundDetailActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocOutBoundDetailActivitySubcomponentImpl self = this;

    private final DocOutBoundDetailActivity docOutBoundDetailActivity;

    private DocOutBoundDetailActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocOutBoundDetailActivity docOutBoundDetailActivityParam) {
      this.parentComponent = parentComponent;
      this.docOutBoundDetailActivity = docOutBoundDetailActivityParam;

    }

    @Override
    public void inject(DocOutBoundDetailActivity arg0) {
      injectDocOutBoundDetailActivity(arg0);
    }

    /**
     * View plus shared repository, with no Gson or core services.
     */
    private DocOutBoundDetailPresenter createDocOutBoundDetailPresenter() {
      return new DocOutBoundDetailPresenter(docOutBoundDetailActivity, parentComponent.documentRepoProvider.get());
    }

    /**
     * Adds the current user after the presenter; a null user from the core getter throws
     * NullPointerException.
     */
    private DocOutBoundDetailActivity injectDocOutBoundDetailActivity(
        DocOutBoundDetailActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createDocOutBoundDetailPresenter());
      DocOutBoundDetailActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getUserMe()));
      return instance;
    }
  }

  private static final class DocumentWrittenActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentWritten.DocumentWrittenActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentWrittenActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentWritten.DocumentWrittenActivitySubcomponent create(
        DocumentWrittenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentWrittenActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Written-document subcomponent.
  private static final class DocumentWrittenActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentWritten.DocumentWrittenActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentWrittenActivitySubcomponentImpl self = this;

    private final DocumentWrittenActivity documentWrittenActivity;

    private DocumentWrittenActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentWrittenActivity documentWrittenActivityParam) {
      this.parentComponent = parentComponent;
      this.documentWrittenActivity = documentWrittenActivityParam;

    }

    @Override
    public void inject(DocumentWrittenActivity arg0) {
      injectDocumentWrittenActivity(arg0);
    }

    /**
     * The third argument is the core attachment repository, null-checked at creation time.
     */
    private DocumentWrittenPresenter createDocumentWrittenPresenter() {
      return new DocumentWrittenPresenter(documentWrittenActivity, parentComponent.documentRepoProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getAttachmentRepo()));
    }

    /**
     * Sets only schedulers and the presenter.
     */
    private DocumentWrittenActivity injectDocumentWrittenActivity(
        DocumentWrittenActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createDocumentWrittenPresenter());
      return instance;
    }
  }

  private static final class DocOutBoundDistributedLogActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentLog.DocOutBoundDistributedLogActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocOutBoundDistributedLogActivitySubcomponentFactory(
        DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentLog.DocOutBoundDistributedLogActivitySubcomponent create(
        DocOutBoundDistributedLogActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocOutBoundDistributedLogActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Log subcomponent; no presenter is built, so the activity parameter is not stored.
  private static final class DocOutBoundDistributedLogActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentLog.DocOutBoundDistributedLogActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocOutBoundDistributedLogActivitySubcomponentImpl self = this;

    private DocOutBoundDistributedLogActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocOutBoundDistributedLogActivity docOutBoundDistributedLogActivityParam) {
      this.parentComponent = parentComponent;

    }

    @Override
    public void inject(DocOutBoundDistributedLogActivity arg0) {
      injectDocOutBoundDistributedLogActivity(arg0);
    }

    /**
     * Injects the shared repository itself, the same object every presenter in this component
     * uses, so state kept in the repository is visible here as well.
     */
    private DocOutBoundDistributedLogActivity injectDocOutBoundDistributedLogActivity(
        DocOutBoundDistributedLogActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      DocOutBoundDistributedLogActivity_MembersInjector.injectRepo(instance, parentComponent.documentRepoProvider.get());
      return instance;
    }
  }

  private static final class EditHomeActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentOptionEditHome.EditHomeActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private EditHomeActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentOptionEditHome.EditHomeActivitySubcomponent create(
        EditHomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditHomeActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Edit-home subcomponent.
  private static final class EditHomeActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentOptionEditHome.EditHomeActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final EditHomeActivitySubcomponentImpl self = this;

    private final EditHomeActivity editHomeActivity;

    private EditHomeActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        EditHomeActivity editHomeActivityParam) {
      this.parentComponent = parentComponent;
      this.editHomeActivity = editHomeActivityParam;

    }

    @Override
    public void inject(EditHomeActivity arg0) {
      injectEditHomeActivity(arg0);
    }

    /**
     * Presenter from the view and the shared repository.
     */
    private EditHomePresenter createEditHomePresenter() {
      return new EditHomePresenter(editHomeActivity, parentComponent.documentRepoProvider.get());
    }

    /**
     * Presenter goes through the plain MVP-activity injector, not the list variant used for the
     * home screen.
     */
    private EditHomeActivity injectEditHomeActivity(EditHomeActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createEditHomePresenter());
      return instance;
    }
  }

  private static final class DocumentOutBoundListFragmentSubcomponentFactory
      implements DocumentModuleBinds_DocumentOutBoundList.DocumentOutBoundListFragmentSubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentOutBoundListFragmentSubcomponentFactory(
        DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentOutBoundList.DocumentOutBoundListFragmentSubcomponent create(
        DocumentOutBoundListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentOutBoundListFragmentSubcomponentImpl(parentComponent, arg0);
    }
  }

  // Outbound list-fragment subcomponent.
  private static final class DocumentOutBoundListFragmentSubcomponentImpl
      implements DocumentModuleBinds_DocumentOutBoundList.DocumentOutBoundListFragmentSubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentOutBoundListFragmentSubcomponentImpl self = this;

    private final DocumentOutBoundListFragment documentOutBoundListFragment;

    private DocumentOutBoundListFragmentSubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentOutBoundListFragment documentOutBoundListFragmentParam) {
      this.parentComponent = parentComponent;
      this.documentOutBoundListFragment = documentOutBoundListFragmentParam;

    }

    @Override
    public void inject(DocumentOutBoundListFragment arg0) {
      injectDocumentOutBoundListFragment(arg0);
    }

    /**
     * View and shared repository only, mirroring the incoming list presenter.
     */
    private DocumentOutBoundListPresenter createDocumentOutBoundListPresenter() {
      return new DocumentOutBoundListPresenter(documentOutBoundListFragment, parentComponent.documentRepoProvider.get());
    }

    /**
     * Fragment base-class scheduler field, then the list presenter.
     */
    private DocumentOutBoundListFragment injectDocumentOutBoundListFragment(
        DocumentOutBoundListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createDocumentOutBoundListPresenter());
      return instance;
    }
  }

  private static final class EditActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentEditOption.EditActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private EditActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentEditOption.EditActivitySubcomponent create(EditActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Edit-option subcomponent.
  private static final class EditActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentEditOption.EditActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final EditActivitySubcomponentImpl self = this;

    private final EditActivity editActivity;

    private EditActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        EditActivity editActivityParam) {
      this.parentComponent = parentComponent;
      this.editActivity = editActivityParam;

    }

    @Override
    public void inject(EditActivity arg0) {
      injectEditActivity(arg0);
    }

    /**
     * New presenter per injection over the shared repository.
     */
    private EditPresenter createEditPresenter() {
      return new EditPresenter(editActivity, parentComponent.documentRepoProvider.get());
    }

    /**
     * Schedulers, then the presenter, and nothing more.
     */
    private EditActivity injectEditActivity(EditActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createEditPresenter());
      return instance;
    }
  }

  private static final class DocumentNiZhiListFragmentSubcomponentFactory
      implements DocumentModuleBinds_DocumentNiZhiList.DocumentNiZhiListFragmentSubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentNiZhiListFragmentSubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentNiZhiList.DocumentNiZhiListFragmentSubcomponent create(
        DocumentNiZhiListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentNiZhiListFragmentSubcomponentImpl(parentComponent, arg0);
    }
  }

  // NiZhi list-fragment subcomponent.
  private static final class DocumentNiZhiListFragmentSubcomponentImpl
      implements DocumentModuleBinds_DocumentNiZhiList.DocumentNiZhiListFragmentSubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentNiZhiListFragmentSubcomponentImpl self = this;

    private final DocumentNiZhiListFragment documentNiZhiListFragment;

    private DocumentNiZhiListFragmentSubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentNiZhiListFragment documentNiZhiListFragmentParam) {
      this.parentComponent = parentComponent;
      this.documentNiZhiListFragment = documentNiZhiListFragmentParam;

    }

    @Override
    public void inject(DocumentNiZhiListFragment arg0) {
      injectDocumentNiZhiListFragment(arg0);
    }

    /**
     * Same shape as the other list presenters: view plus shared repository.
     */
    private DocumentNiZhiListPresenter createDocumentNiZhiListPresenter() {
      return new DocumentNiZhiListPresenter(documentNiZhiListFragment, parentComponent.documentRepoProvider.get());
    }

    /**
     * Fragment scheduler field, then the list presenter.
     */
    private DocumentNiZhiListFragment injectDocumentNiZhiListFragment(
        DocumentNiZhiListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createDocumentNiZhiListPresenter());
      return instance;
    }
  }

  private static final class DocApprovalHistoryFragmentSubcomponentFactory
      implements DocumentModuleBinds_DocApprovalHistory.DocApprovalHistoryFragmentSubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocApprovalHistoryFragmentSubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocApprovalHistory.DocApprovalHistoryFragmentSubcomponent create(
        DocApprovalHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocApprovalHistoryFragmentSubcomponentImpl(parentComponent, arg0);
    }
  }

  // Approval-history fragment subcomponent.
  private static final class DocApprovalHistoryFragmentSubcomponentImpl
      implements DocumentModuleBinds_DocApprovalHistory.DocApprovalHistoryFragmentSubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocApprovalHistoryFragmentSubcomponentImpl self = this;

    private final DocApprovalHistoryFragment docApprovalHistoryFragment;

    private DocApprovalHistoryFragmentSubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocApprovalHistoryFragment docApprovalHistoryFragmentParam) {
      this.parentComponent = parentComponent;
      this.docApprovalHistoryFragment = docApprovalHistoryFragmentParam;

    }

    @Override
    public void inject(DocApprovalHistoryFragment arg0) {
      injectDocApprovalHistoryFragment(arg0);
    }

    /**
     * The presenter's Gson is one createGson call.
     */
    private DocApprovalHistoryPresenter createDocApprovalHistoryPresenter() {
      return new DocApprovalHistoryPresenter(docApprovalHistoryFragment, parentComponent.documentRepoProvider.get(), parentComponent.createGson());
    }

    /**
     * The Gson field gets a second createGson call, so the fragment and its presenter each hold a
     * distinct Gson instance with identical configuration.
     */
    private DocApprovalHistoryFragment injectDocApprovalHistoryFragment(
        DocApprovalHistoryFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createDocApprovalHistoryPresenter());
      DocApprovalHistoryFragment_MembersInjector.injectGson(instance, parentComponent.createGson());
      return instance;
    }
  }

  private static final class DocApprovalChainFragmentSubcomponentFactory
      implements DocumentModuleBinds_DocApprovalChain.DocApprovalChainFragmentSubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocApprovalChainFragmentSubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocApprovalChain.DocApprovalChainFragmentSubcomponent create(
        DocApprovalChainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocApprovalChainFragmentSubcomponentImpl(parentComponent, arg0);
    }
  }

  // Approval-chain fragment subcomponent.
  private static final class DocApprovalChainFragmentSubcomponentImpl
      implements DocumentModuleBinds_DocApprovalChain.DocApprovalChainFragmentSubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocApprovalChainFragmentSubcomponentImpl self = this;

    private final DocApprovalChainFragment docApprovalChainFragment;

    private DocApprovalChainFragmentSubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocApprovalChainFragment docApprovalChainFragmentParam) {
      this.parentComponent = parentComponent;
      this.docApprovalChainFragment = docApprovalChainFragmentParam;

    }

    @Override
    public void inject(DocApprovalChainFragment arg0) {
      injectDocApprovalChainFragment(arg0);
    }

    /**
     * A new org service provider per injection, wrapping the shared repository.
     */
    private DocumentOrgServiceProvider createDocumentOrgServiceProvider() {
      return new DocumentOrgServiceProvider(parentComponent.documentRepoProvider.get());
    }

    /**
     * This presenter takes the repository first and the view second, unlike most others here, plus
     * the core scheduler provider.
     */
    private DocApprovalChainPresenter createDocApprovalChainPresenter() {
      return new DocApprovalChainPresenter(parentComponent.documentRepoProvider.get(), docApprovalChainFragment, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
    }

    /**
     * Four fields: schedulers, presenter, the new org service provider, and the current user.
     */
    private DocApprovalChainFragment injectDocApprovalChainFragment(
        DocApprovalChainFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createDocApprovalChainPresenter());
      DocApprovalChainFragment_MembersInjector.injectDocumentOrgServiceProvider(instance, createDocumentOrgServiceProvider());
      DocApprovalChainFragment_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getUserMe()));
      return instance;
    }
  }

  private static final class DocProcessActivitySubcomponentFactory
      implements DocumentModuleBinds_DocAgreeOrReturn.DocProcessActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocProcessActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocAgreeOrReturn.DocProcessActivitySubcomponent create(
        DocProcessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocProcessActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // DocProcessActivity subcomponent.
  private static final class DocProcessActivitySubcomponentImpl
      implements DocumentModuleBinds_DocAgreeOrReturn.DocProcessActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocProcessActivitySubcomponentImpl self = this;

    private final DocProcessActivity docProcessActivity;

    private DocProcessActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocProcessActivity docProcessActivityParam) {
      this.parentComponent = parentComponent;
      this.docProcessActivity = docProcessActivityParam;

    }

    @Override
    public void inject(DocProcessActivity arg0) {
      injectDocProcessActivity(arg0);
    }

    /**
     * View plus shared repository.
     */
    private DocProcessPresenter createDocProcessPresenter() {
      return new DocProcessPresenter(docProcessActivity, parentComponent.documentRepoProvider.get());
    }

    /**
     * After the presenter it sets a fresh Gson and the current user.
     */
    private DocProcessActivity injectDocProcessActivity(DocProcessActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createDocProcessPresenter());
      DocProcessActivity_MembersInjector.injectGson(instance, parentComponent.createGson());
      DocProcessActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getUserMe()));
      return instance;
    }
  }

  private static final class DocPaperFragmentSubcomponentFactory
      implements DocumentModuleBinds_DocPaperFragment.DocPaperFragmentSubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocPaperFragmentSubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocPaperFragment.DocPaperFragmentSubcomponent create(
        DocPaperFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocPaperFragmentSubcomponentImpl(parentComponent, arg0);
    }
  }

  // Paper-fragment subcomponent. It keeps the fragment as the DocSignPresenter view.
  private static final class DocPaperFragmentSubcomponentImpl
      implements DocumentModuleBinds_DocPaperFragment.DocPaperFragmentSubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocPaperFragmentSubcomponentImpl self = this;

    private final DocPaperFragment docPaperFragment;

    private DocPaperFragmentSubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocPaperFragment docPaperFragmentParam) {
      this.parentComponent = parentComponent;
      this.docPaperFragment = docPaperFragmentParam;

    }

    @Override
    public void inject(DocPaperFragment arg0) {
      injectDocPaperFragment(arg0);
    }

    /**
     * A new AuthBridgeApiProvider per injection, built around the core auth manager; a null auth
     * manager throws NullPointerException.
     */
    private AuthBridgeApiProvider createAuthBridgeApiProvider() {
      return new AuthBridgeApiProvider(Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getAuthManager()));
    }

    /**
     * Repository first, then view, then its own Gson; this presenter's Gson is separate from the
     * one placed in the fragment's Gson field.
     */
    private DocSignPresenter createDocSignPresenter() {
      return new DocSignPresenter(parentComponent.documentRepoProvider.get(), docPaperFragment, parentComponent.createGson());
    }

    /**
     * Sets eight fields. The repository field and the presenter share one DocumentRepo, but the
     * two Gson instances differ. Every core getter is null-checked as it is reached, so an early
     * null leaves the later fields unset.
     */
    private DocPaperFragment injectDocPaperFragment(DocPaperFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createDocSignPresenter());
      DocPaperFragment_MembersInjector.injectDocumentRepo(instance, parentComponent.documentRepoProvider.get());
      DocPaperFragment_MembersInjector.injectAttachmentRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getAttachmentRepo()));
      DocPaperFragment_MembersInjector.injectCoreRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getCoreRepo()));
      DocPaperFragment_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getUserMe()));
      DocPaperFragment_MembersInjector.injectAuthApiProvider(instance, createAuthBridgeApiProvider());
      DocPaperFragment_MembersInjector.injectRequestInterceptor(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getWebRequestInterceptor()));
      DocPaperFragment_MembersInjector.injectGson(instance, parentComponent.createGson());
      return instance;
    }
  }

  private static final class DocSigningActivitySubcomponentFactory
      implements DocumentModuleBinds_DocSigningActivity.DocSigningActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocSigningActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocSigningActivity.DocSigningActivitySubcomponent create(
        DocSigningActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocSigningActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Signing-activity subcomponent, which keeps no view.
  private static final class DocSigningActivitySubcomponentImpl
      implements DocumentModuleBinds_DocSigningActivity.DocSigningActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocSigningActivitySubcomponentImpl self = this;

    private DocSigningActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocSigningActivity docSigningActivityParam) {
      this.parentComponent = parentComponent;

    }

    @Override
    public void inject(DocSigningActivity arg0) {
      injectDocSigningActivity(arg0);
    }

    /**
     * Schedulers and a new Gson only.
     */
    private DocSigningActivity injectDocSigningActivity(DocSigningActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      DocSigningActivity_MembersInjector.injectGson(instance, parentComponent.createGson());
      return instance;
    }
  }

  private static final class DocumentSettingActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentSettingActivity.DocumentSettingActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private DocumentSettingActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentSettingActivity.DocumentSettingActivitySubcomponent create(
        DocumentSettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentSettingActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Setting subcomponent, which keeps the activity for the presenter.
  private static final class DocumentSettingActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentSettingActivity.DocumentSettingActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final DocumentSettingActivitySubcomponentImpl self = this;

    private final DocumentSettingActivity documentSettingActivity;

    private DocumentSettingActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        DocumentSettingActivity documentSettingActivityParam) {
      this.parentComponent = parentComponent;
      this.documentSettingActivity = documentSettingActivityParam;

    }

    @Override
    public void inject(DocumentSettingActivity arg0) {
      injectDocumentSettingActivity(arg0);
    }

    /**
     * Uses neither the repository nor the contact-repo provider; it calls the user component's
     * getContactRepo directly, and passes the view last.
     */
    private DocumentSettingPresenter createDocumentSettingPresenter() {
      return new DocumentSettingPresenter(Preconditions.checkNotNullFromComponent(parentComponent.userComponent.getContactRepo()), Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getUserMe()), documentSettingActivity);
    }

    /**
     * Schedulers, then the presenter.
     */
    private DocumentSettingActivity injectDocumentSettingActivity(DocumentSettingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createDocumentSettingPresenter());
      return instance;
    }
  }

  private static final class RegisterActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentRegisterDoActivity.RegisterActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private RegisterActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentRegisterDoActivity.RegisterActivitySubcomponent create(
        RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // RegisterActivity subcomponent, separate from the DocumentRegisterActivity one.
  private static final class RegisterActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentRegisterDoActivity.RegisterActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final RegisterActivitySubcomponentImpl self = this;

    private final RegisterActivity registerActivity;

    private RegisterActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        RegisterActivity registerActivityParam) {
      this.parentComponent = parentComponent;
      this.registerActivity = registerActivityParam;

    }

    @Override
    public void inject(RegisterActivity arg0) {
      injectRegisterActivity(arg0);
    }

    /**
     * Presenter built from the view, the shared repository, and the core attachment and core
     * repositories, both null-checked.
     */
    private RegisterPresenter createRegisterPresenter() {
      return new RegisterPresenter(registerActivity, parentComponent.documentRepoProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getCoreRepo()));
    }

    /**
     * Schedulers, presenter, and then a fresh Gson.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createRegisterPresenter());
      RegisterActivity_MembersInjector.injectGson(instance, parentComponent.createGson());
      return instance;
    }
  }

  private static final class ProcessSettingActivitySubcomponentFactory
      implements DocumentModuleBinds_DocumentProcessSettingActivityActivity.ProcessSettingActivitySubcomponent.Factory {
    private final DaggerDocumentComponent parentComponent;

    private ProcessSettingActivitySubcomponentFactory(DaggerDocumentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public DocumentModuleBinds_DocumentProcessSettingActivityActivity.ProcessSettingActivitySubcomponent create(
        ProcessSettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProcessSettingActivitySubcomponentImpl(parentComponent, arg0);
    }
  }

  // Process-setting subcomponent. Its presenter helper is declared after the inject method, which
  // has no effect on the order of calls.
  private static final class ProcessSettingActivitySubcomponentImpl
      implements DocumentModuleBinds_DocumentProcessSettingActivityActivity.ProcessSettingActivitySubcomponent {
    private final DaggerDocumentComponent parentComponent;

    private final ProcessSettingActivitySubcomponentImpl self = this;

    private final ProcessSettingActivity processSettingActivity;

    private ProcessSettingActivitySubcomponentImpl(DaggerDocumentComponent parentComponent,
        ProcessSettingActivity processSettingActivity) {
      this.parentComponent = parentComponent;
      this.processSettingActivity = processSettingActivity;

    }

    @Override
    public void inject(ProcessSettingActivity arg0) {
      injectProcessSettingActivity(arg0);
    }

    /**
     * Sets schedulers, then the presenter built by the helper below, then the current user and a
     * fresh Gson.
     */
    private ProcessSettingActivity injectProcessSettingActivity(ProcessSettingActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createProcessSettingPresenter());
      ProcessSettingActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(parentComponent.coreComponent.getUserMe()));
      ProcessSettingActivity_MembersInjector.injectGson(instance, parentComponent.createGson());
      return instance;
    }

    /**
     * View plus shared repository.
     */
    private ProcessSettingPresenter createProcessSettingPresenter() {
      return new ProcessSettingPresenter(processSettingActivity, parentComponent.documentRepoProvider.get());
    }
  }

  // Exposes the core component's GsonBuilder getter as a Provider, calling it on every get with no
  // caching; a null result throws NullPointerException at get time, not at construction.
  private static final class CoreGsonBuilderProvider implements Provider<GsonBuilder> {
    private final CoreComponent coreComponent;

    CoreGsonBuilderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GsonBuilder get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder());
    }
  }

  // Provider view of the core Retrofit builder getter; the memoized API factory is its only
  // caller.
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

  // Provider view of the user component's contact repository, read when the repository is first
  // built.
  private static final class UserContactRepoProvider implements Provider<ContactRepo> {
    private final UserComponent userComponent;

    UserContactRepoProvider(UserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public ContactRepo get() {
      return Preconditions.checkNotNullFromComponent(userComponent.getContactRepo());
    }
  }

  // Provider view of the core current-user getter, used only by the repository factory.
  private static final class CoreUserMeProvider implements Provider<UserMe> {
    private final CoreComponent coreComponent;

    CoreUserMeProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserMe get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserMe());
    }
  }

  // Provider view of the core scheduler getter, used only by the repository factory; screens call
  // the getter directly instead.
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
}
