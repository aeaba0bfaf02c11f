/*
 * Connects the instant-messaging screens and services to what a CoreComponent and a UserComponent
 * expose. The Builder takes both parents, and construction runs initialize once to chain the
 * providers: a Gson feeds an IgsIMApi, the API and schedulers feed an IgsIMRepo, and the repo with
 * the auth manager and user repo feeds an IgsIMManager. The API, repo and manager are each cached
 * for the life of one component. injectModule gives a ModuleDispatchingInjector a dispatcher that
 * maps seventeen activity and fragment classes to factories for small per-screen subcomponents.
 * Each subcomponent sets the screen's base-class fields first, then any presenter it builds around
 * that screen and the shared repo, then screen-specific fields. Every value read from a parent
 * component is null-checked, so a parent returning null fails with a NullPointerException where
 * the value is used.
 */
package com.quadato.igs.module.di;

import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.UserRepo;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;
import cn.quadato.igs.module.contact.di.UserComponent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quadato.igs.module.IgsIMApi;
import com.quadato.igs.module.IgsIMManager;
import com.quadato.igs.module.IgsIMManager_Factory;
import com.quadato.igs.module.IgsIMRepo;
import com.quadato.igs.module.IgsIMRepo_Factory;
import com.quadato.igs.module.conversation.ConversationInfoActivity;
import com.quadato.igs.module.conversation.forward.ForwardActivity;
import com.quadato.igs.module.conversation.mention.AllMemberFragment;
import com.quadato.igs.module.conversation.mention.GroupMentionedActivity;
import com.quadato.igs.module.conversation.mention.MentionedPresenter;
import com.quadato.igs.module.conversation.mention.SearchMemberFragment;
import com.quadato.igs.module.conversation.mention.SearchMemberPresenter;
import com.quadato.igs.module.conversation.search.IMSearchActivity;
import com.quadato.igs.module.conversation.search.IMSearchFragment;
import com.quadato.igs.module.conversation.search.IMSearchFragment_MembersInjector;
import com.quadato.igs.module.conversation.search.IMSearchPresenter;
import com.quadato.igs.module.conversationlist.HomeConversationListFragment;
import com.quadato.igs.module.conversationlist.HomeConversationListFragment_MembersInjector;
import com.quadato.igs.module.group.GroupConversationInfoFragment;
import com.quadato.igs.module.group.GroupConversationInfoFragment_MembersInjector;
import com.quadato.igs.module.group.GroupCreateActivity;
import com.quadato.igs.module.group.GroupCreateActivity_MembersInjector;
import com.quadato.igs.module.group.GroupDetailPresenter;
import com.quadato.igs.module.group.GroupMemberPresenter;
import com.quadato.igs.module.group.GroupMembersActivity;
import com.quadato.igs.module.group.GroupNameModifyPresenter;
import com.quadato.igs.module.group.GroupNoticeModifyPresenter;
import com.quadato.igs.module.group.GroupPresenter;
import com.quadato.igs.module.group.SetGroupNameActivity;
import com.quadato.igs.module.group.SetGroupNoticeActivity;
import com.quadato.igs.module.group.mine.GroupMinePresenter;
import com.quadato.igs.module.group.mine.MyGroupsActivity;
import com.quadato.igs.module.group.mine.MyGroupsActivity_MembersInjector;
import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusActivity;
import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusFragment;
import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusPresenter;
import com.quadato.igs.module.preview.IMFilePreviewActivity;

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
 * Implements IMComponent and can only be made through builder(), since the constructor is private.
 * The suppressed warnings cover the raw Provider casts in injectorFactories and the unchecked
 * generic assignments in initialize.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerIMComponent implements IMComponent {
  // Parent that supplies schedulers, Gson and Retrofit builders, auth, user data and config.
  // Nested subcomponents read it as component.coreComponent on every injection, so its getters are
  // called again each time a screen is injected rather than once here.
  private final CoreComponent coreComponent;

  // The IMModule that Builder.build creates with new IMModule(). It is passed to the Gson and API
  // factories in initialize and used directly by provideGson.
  private final IMModule imModule;

  // Second parent. Only the IMSearchPresenter build reads it, to get the contact repo.
  private final UserComponent userComponent;

  // Lets the anonymous Provider classes in initialize hand the enclosing component to each
  // factory, because inside those classes this refers to the Provider, not to the component.
  private final DaggerIMComponent self = this;

  // authManager, gsonBuilder, retrofitBuilder, schedulersProvider and userRepo are uncached
  // bridges to core getters. They exist because the factory create calls below take Provider
  // arguments rather than plain values.
  private Provider<AuthManager> authManager;

  private Provider<GsonBuilder> gsonBuilder;

  private Provider<Retrofit.Builder> retrofitBuilder;

  // Wrapped in DoubleCheck, so the first get() builds the API from a Gson and a Retrofit builder,
  // and every later get() returns that same instance. The repo provider below depends on it.
  private Provider<IgsIMApi> provideIMApiProvider;

  private Provider<SchedulersProvider> schedulersProvider;

  // Shared, cached repo. Every presenter the subcomponents build takes its repo from this field,
  // and so does the IgsIMManager, so all screens and the manager work against one IgsIMRepo per
  // component.
  private Provider<IgsIMRepo> provideIMRepoProvider;

  private Provider<UserRepo> userRepoProvider;

  // Cached manager returned by getIMManager. Building it pulls in the repo, and through the repo
  // the API, on first use.
  private Provider<IgsIMManager> provideIMManagerProvider;

  // One provider per screen subcomponent factory, all assigned in initialize. Each get() makes a
  // new factory that holds only this component, so any number of factories share the component's
  // cached API, repo and manager.
  private Provider<IMModuleBinds_ImFilePreviewActivity.IMFilePreviewActivitySubcomponent.Factory> iMFilePreviewActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupCreateActivity.GroupCreateActivitySubcomponent.Factory> groupCreateActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupInfoActivity.ConversationInfoActivitySubcomponent.Factory> conversationInfoActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_ForwardActivity.ForwardActivitySubcomponent.Factory> forwardActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_SearchFragment.IMSearchFragmentSubcomponent.Factory> iMSearchFragmentSubcomponentFactoryProvider;

  private Provider<IMModuleBinds_SearchActivity.IMSearchActivitySubcomponent.Factory> iMSearchActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupDetailFragment.GroupConversationInfoFragmentSubcomponent.Factory> groupConversationInfoFragmentSubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupNameModify.SetGroupNameActivitySubcomponent.Factory> setGroupNameActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupNoticeModify.SetGroupNoticeActivitySubcomponent.Factory> setGroupNoticeActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupMembersActivity.GroupMembersActivitySubcomponent.Factory> groupMembersActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupMentionMembersAll.AllMemberFragmentSubcomponent.Factory> allMemberFragmentSubcomponentFactoryProvider;

  private Provider<IMModuleBinds_SearchMemberFragment.SearchMemberFragmentSubcomponent.Factory> searchMemberFragmentSubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupMentionActivity.GroupMentionedActivitySubcomponent.Factory> groupMentionedActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupMsgReadStatusActivity.GroupMsgReadStatusActivitySubcomponent.Factory> groupMsgReadStatusActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_GroupMsgReadStatusFragment.GroupMsgReadStatusFragmentSubcomponent.Factory> groupMsgReadStatusFragmentSubcomponentFactoryProvider;

  private Provider<IMModuleBinds_MyGroupActivity.MyGroupsActivitySubcomponent.Factory> myGroupsActivitySubcomponentFactoryProvider;

  private Provider<IMModuleBinds_HomeConversationFragment.HomeConversationListFragmentSubcomponent.Factory> homeConversationListFragmentSubcomponentFactoryProvider;

  // Not wrapped in DoubleCheck, so each get() asks the core for a GsonBuilder and calls the module
  // again. Its only reader is the API factory, whose result is cached, so in practice it is read
  // on the first request for the API.
  private Provider<Gson> provideGsonProvider;

  // Private, reached only from Builder.build. The fields are stored before initialize runs, and
  // initialize completes before the instance is returned. That ordering matters because the
  // subcomponents later read coreComponent, userComponent and provideIMRepoProvider through this
  // object.
  private DaggerIMComponent(IMModule imModuleParam, CoreComponent coreComponentParam,
      UserComponent userComponentParam) {
    this.coreComponent = coreComponentParam;
    this.imModule = imModuleParam;
    this.userComponent = userComponentParam;
    // After this returns every provider field is non-null, but nothing has been built yet. The
    // API, repo, manager and screen factories are all created lazily on first get().
    initialize(imModuleParam, coreComponentParam, userComponentParam);

  }

  // Builds the class-keyed map the dispatcher consults when a screen asks to be injected. The key
  // is the screen's exact runtime class and the value a provider of that screen's subcomponent
  // factory. The size hint 17 matches the seventeen put calls, one per screen. A new map is built
  // on each call, but its values are the same provider fields, so no factory exists until a lookup
  // calls get().
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    // The raw (Provider) casts are needed because, under Java generics, a Provider of one specific
    // Factory type is not a Provider<AndroidInjector.Factory<?>>, even though the dispatcher
    // treats each value as such a factory.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17).put(IMFilePreviewActivity.class, (Provider) iMFilePreviewActivitySubcomponentFactoryProvider).put(GroupCreateActivity.class, (Provider) groupCreateActivitySubcomponentFactoryProvider).put(ConversationInfoActivity.class, (Provider) conversationInfoActivitySubcomponentFactoryProvider).put(ForwardActivity.class, (Provider) forwardActivitySubcomponentFactoryProvider).put(IMSearchFragment.class, (Provider) iMSearchFragmentSubcomponentFactoryProvider).put(IMSearchActivity.class, (Provider) iMSearchActivitySubcomponentFactoryProvider).put(GroupConversationInfoFragment.class, (Provider) groupConversationInfoFragmentSubcomponentFactoryProvider).put(SetGroupNameActivity.class, (Provider) setGroupNameActivitySubcomponentFactoryProvider).put(SetGroupNoticeActivity.class, (Provider) setGroupNoticeActivitySubcomponentFactoryProvider).put(GroupMembersActivity.class, (Provider) groupMembersActivitySubcomponentFactoryProvider).put(AllMemberFragment.class, (Provider) allMemberFragmentSubcomponentFactoryProvider).put(SearchMemberFragment.class, (Provider) searchMemberFragmentSubcomponentFactoryProvider).put(GroupMentionedActivity.class, (Provider) groupMentionedActivitySubcomponentFactoryProvider).put(GroupMsgReadStatusActivity.class, (Provider) groupMsgReadStatusActivitySubcomponentFactoryProvider).put(GroupMsgReadStatusFragment.class, (Provider) groupMsgReadStatusFragmentSubcomponentFactoryProvider).put(MyGroupsActivity.class, (Provider) myGroupsActivitySubcomponentFactoryProvider).put(HomeConversationListFragment.class, (Provider) homeConversationListFragmentSubcomponentFactoryProvider).build();
  }

  // Only IMSearchPresenter uses this. Unlike provideGsonProvider it skips the provider fields and
  // calls the module with a GsonBuilder fetched just now, so each search presenter gets the result
  // of its own module call.
  private Gson provideGson() {
    // A null GsonBuilder from the core throws NullPointerException here, before the module method
    // runs.
    return IMModule_ProvideGsonFactory.provideGson(imModule, Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder()));
  }

  // Entry point for callers. Both parents must be set on the returned Builder before build(),
  // which rejects a missing one.
  public static IMComponent.Builder builder() {
    return new Builder();
  }

  // Creates a new DispatchingAndroidInjector on each call from the class-keyed map and an empty
  // map keyed by class name, so lookups succeed only by class. For a class outside the seventeen
  // keys, the dispatcher's inject call fails and maybeInject reports false.
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns every provider field in an order where each create call reads only fields already set.
  // Java passes the field's current value, so moving the provideIMApiProvider line above
  // provideGsonProvider, for example, would hand a null provider to the API factory and fail on
  // first use. The screen factory providers can come first because creating them reads nothing;
  // they touch the component only when a screen is injected.
  @SuppressWarnings("unchecked")
  private void initialize(final IMModule imModuleParam, final CoreComponent coreComponentParam,
      final UserComponent userComponentParam) {
    // Each of these anonymous providers returns a new factory on every get() and captures self
    // rather than this. The same pattern repeats for all seventeen screens down to the home
    // conversation list.
    this.iMFilePreviewActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_ImFilePreviewActivity.IMFilePreviewActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_ImFilePreviewActivity.IMFilePreviewActivitySubcomponent.Factory get() {
        return new IMFilePreviewActivitySubcomponentFactory(self);
      }
    };
    this.groupCreateActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupCreateActivity.GroupCreateActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupCreateActivity.GroupCreateActivitySubcomponent.Factory get() {
        return new GroupCreateActivitySubcomponentFactory(self);
      }
    };
    this.conversationInfoActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupInfoActivity.ConversationInfoActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupInfoActivity.ConversationInfoActivitySubcomponent.Factory get() {
        return new ConversationInfoActivitySubcomponentFactory(self);
      }
    };
    this.forwardActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_ForwardActivity.ForwardActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_ForwardActivity.ForwardActivitySubcomponent.Factory get() {
        return new ForwardActivitySubcomponentFactory(self);
      }
    };
    this.iMSearchFragmentSubcomponentFactoryProvider = new Provider<IMModuleBinds_SearchFragment.IMSearchFragmentSubcomponent.Factory>() {
      @Override
      public IMModuleBinds_SearchFragment.IMSearchFragmentSubcomponent.Factory get() {
        return new IMSearchFragmentSubcomponentFactory(self);
      }
    };
    this.iMSearchActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_SearchActivity.IMSearchActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_SearchActivity.IMSearchActivitySubcomponent.Factory get() {
        return new IMSearchActivitySubcomponentFactory(self);
      }
    };
    this.groupConversationInfoFragmentSubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupDetailFragment.GroupConversationInfoFragmentSubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupDetailFragment.GroupConversationInfoFragmentSubcomponent.Factory get(
          ) {
        return new GroupConversationInfoFragmentSubcomponentFactory(self);
      }
    };
    this.setGroupNameActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupNameModify.SetGroupNameActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupNameModify.SetGroupNameActivitySubcomponent.Factory get() {
        return new SetGroupNameActivitySubcomponentFactory(self);
      }
    };
    this.setGroupNoticeActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupNoticeModify.SetGroupNoticeActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupNoticeModify.SetGroupNoticeActivitySubcomponent.Factory get() {
        return new SetGroupNoticeActivitySubcomponentFactory(self);
      }
    };
    this.groupMembersActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupMembersActivity.GroupMembersActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupMembersActivity.GroupMembersActivitySubcomponent.Factory get() {
        return new GroupMembersActivitySubcomponentFactory(self);
      }
    };
    this.allMemberFragmentSubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupMentionMembersAll.AllMemberFragmentSubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupMentionMembersAll.AllMemberFragmentSubcomponent.Factory get() {
        return new AllMemberFragmentSubcomponentFactory(self);
      }
    };
    this.searchMemberFragmentSubcomponentFactoryProvider = new Provider<IMModuleBinds_SearchMemberFragment.SearchMemberFragmentSubcomponent.Factory>() {
      @Override
      public IMModuleBinds_SearchMemberFragment.SearchMemberFragmentSubcomponent.Factory get() {
        return new SearchMemberFragmentSubcomponentFactory(self);
      }
    };
    this.groupMentionedActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupMentionActivity.GroupMentionedActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupMentionActivity.GroupMentionedActivitySubcomponent.Factory get() {
        return new GroupMentionedActivitySubcomponentFactory(self);
      }
    };
    this.groupMsgReadStatusActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupMsgReadStatusActivity.GroupMsgReadStatusActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupMsgReadStatusActivity.GroupMsgReadStatusActivitySubcomponent.Factory get(
          ) {
        return new GroupMsgReadStatusActivitySubcomponentFactory(self);
      }
    };
    this.groupMsgReadStatusFragmentSubcomponentFactoryProvider = new Provider<IMModuleBinds_GroupMsgReadStatusFragment.GroupMsgReadStatusFragmentSubcomponent.Factory>() {
      @Override
      public IMModuleBinds_GroupMsgReadStatusFragment.GroupMsgReadStatusFragmentSubcomponent.Factory get(
          ) {
        return new GroupMsgReadStatusFragmentSubcomponentFactory(self);
      }
    };
    this.myGroupsActivitySubcomponentFactoryProvider = new Provider<IMModuleBinds_MyGroupActivity.MyGroupsActivitySubcomponent.Factory>() {
      @Override
      public IMModuleBinds_MyGroupActivity.MyGroupsActivitySubcomponent.Factory get() {
        return new MyGroupsActivitySubcomponentFactory(self);
      }
    };
    this.homeConversationListFragmentSubcomponentFactoryProvider = new Provider<IMModuleBinds_HomeConversationFragment.HomeConversationListFragmentSubcomponent.Factory>() {
      @Override
      public IMModuleBinds_HomeConversationFragment.HomeConversationListFragmentSubcomponent.Factory get(
          ) {
        return new HomeConversationListFragmentSubcomponentFactory(self);
      }
    };
    // The cn_quadato_igs_di_CoreComponent_* providers do not cache. Each get() calls through to
    // coreComponent again.
    this.authManager = new cn_quadato_igs_di_CoreComponent_authManager(coreComponentParam);
    // The GsonBuilder is requested from the core only when the Gson provider on the next line is
    // asked for a value, not now.
    this.gsonBuilder = new cn_quadato_igs_di_CoreComponent_gsonBuilder(coreComponentParam);
    // Takes the gsonBuilder field assigned just above. The result is uncached; see
    // provideGsonProvider.
    this.provideGsonProvider = IMModule_ProvideGsonFactory.create(imModuleParam, gsonBuilder);
    this.retrofitBuilder = new cn_quadato_igs_di_CoreComponent_retrofitBuilder(coreComponentParam);
    // DoubleCheck caches the first result, so Gson and the Retrofit builder are read from the core
    // only on the first call. Example: the first getIMManager() call runs manager, then repo, then
    // API, then Gson, then GsonBuilder, each once. A later GroupCreateActivity injection gets the
    // cached repo and triggers none of these.
    this.provideIMApiProvider = DoubleCheck.provider(IMModule_ProvideIMApiFactory.create(imModuleParam, provideGsonProvider, retrofitBuilder));
    // The repo factory is the only reader of this provider; screens call the core's
    // getSchedulersProvider directly during injection instead.
    this.schedulersProvider = new cn_quadato_igs_di_CoreComponent_schedulersProvider(coreComponentParam);
    // Cached like the API, so the manager and every presenter share this one repo. Its inputs are
    // the cached API and the uncached schedulers bridge.
    this.provideIMRepoProvider = DoubleCheck.provider(IgsIMRepo_Factory.create(provideIMApiProvider, schedulersProvider));
    // Because the manager is cached, the core's user repo is read only when the manager is first
    // built.
    this.userRepoProvider = new cn_quadato_igs_di_CoreComponent_userRepo(coreComponentParam);
    // The auth manager and user repo are fetched through the uncached bridges, but only once,
    // since DoubleCheck keeps the built manager. If building throws, nothing is cached and the
    // next get() tries again.
    this.provideIMManagerProvider = DoubleCheck.provider(IgsIMManager_Factory.create(authManager, provideIMRepoProvider, userRepoProvider));
  }

  // Sets the target's AndroidInjector field to a new dispatcher and returns the same instance.
  // Calling it twice on one target replaces the first dispatcher with another built from the same
  // provider fields.
  private ModuleDispatchingInjector injectModuleDispatchingInjector(
      ModuleDispatchingInjector instance) {
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
    return instance;
  }

  // Public entry used by the host. Afterwards the given instance holds a dispatcher that knows the
  // seventeen screen classes listed in injectorFactories.
  @Override
  public void injectModule(ModuleDispatchingInjector moduleDispatchingInjector) {
    injectModuleDispatchingInjector(moduleDispatchingInjector);
  }

  // Returns the one IgsIMManager cached by this component. The first call can throw
  // NullPointerException if the core returns null for the auth manager, user repo, schedulers,
  // GsonBuilder or Retrofit builder, and then a later call retries the build.
  @Override
  public IgsIMManager getIMManager() {
    return provideIMManagerProvider.get();
  }

  // Bridge from the core's getAuthManager to a Provider. Each get() calls the core and null-checks
  // the result, with no caching. The four bridge classes below follow the same pattern for their
  // own getters.
  private static final class cn_quadato_igs_di_CoreComponent_authManager implements Provider<AuthManager> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_authManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAuthManager());
    }
  }

  // Read only through provideGsonProvider, which means only when the API is first built.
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

  // Read only by the API factory, so with the API cached it is fetched on the first request for
  // the API.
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

  // Read only by the repo factory. Screen injection bypasses it and calls the core getter
  // directly.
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

  // Read only by the manager factory, which DoubleCheck guards.
  private static final class cn_quadato_igs_di_CoreComponent_userRepo implements Provider<UserRepo> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_userRepo(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserRepo get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserRepo());
    }
  }

  // Factory shape shared by all seventeen screens: create rejects a null screen with
  // NullPointerException, then builds a new subcomponent tied to this component. A new
  // subcomponent is made on every create call, so screens share nothing except what the component
  // itself caches.
  private static final class IMFilePreviewActivitySubcomponentFactory implements IMModuleBinds_ImFilePreviewActivity.IMFilePreviewActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private IMFilePreviewActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_ImFilePreviewActivity.IMFilePreviewActivitySubcomponent create(
        IMFilePreviewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new IMFilePreviewActivitySubcomponentImpl(component, arg0);
    }
  }

  // Subcomponent for a screen that needs only base-class injection. The screen passed to the
  // constructor is not stored, because no presenter is built around it.
  private static final class IMFilePreviewActivitySubcomponentImpl implements IMModuleBinds_ImFilePreviewActivity.IMFilePreviewActivitySubcomponent {
    private final IMFilePreviewActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private IMFilePreviewActivitySubcomponentImpl(DaggerIMComponent component,
        IMFilePreviewActivity arg0Param) {
      this.component = component;
    }

    @Override
    public void inject(IMFilePreviewActivity arg0) {
      injectIMFilePreviewActivity(arg0);
    }

    /**
     * Sets only the BaseActivity schedulers field. The core getter is called on each injection,
     * and a null result raises NullPointerException before the field is set.
     */
    private IMFilePreviewActivity injectIMFilePreviewActivity(IMFilePreviewActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class GroupCreateActivitySubcomponentFactory implements IMModuleBinds_GroupCreateActivity.GroupCreateActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private GroupCreateActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupCreateActivity.GroupCreateActivitySubcomponent create(
        GroupCreateActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupCreateActivitySubcomponentImpl(component, arg0);
    }
  }

  // Stores the screen given to create in arg0Param because the presenter is built around it.
  private static final class GroupCreateActivitySubcomponentImpl implements IMModuleBinds_GroupCreateActivity.GroupCreateActivitySubcomponent {
    private final GroupCreateActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final GroupCreateActivity arg0Param;

    private GroupCreateActivitySubcomponentImpl(DaggerIMComponent component,
        GroupCreateActivity arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(GroupCreateActivity arg0) {
      injectGroupCreateActivity(arg0);
    }

    /**
     * Returns a new GroupPresenter on every call, built from arg0Param and the shared repo.
     * arg0Param is the instance given to create, not the one given to inject.
     */
    private GroupPresenter groupPresenter() {
      return new GroupPresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    /**
     * Follows the class hierarchy: first the BaseActivity field, then the MVP presenter, then
     * GroupCreateActivity's own current-user field from getUserMe. Each inject call builds a fresh
     * presenter, so injecting the same activity twice sets a second presenter.
     */
    private GroupCreateActivity injectGroupCreateActivity(GroupCreateActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, groupPresenter());
      GroupCreateActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
      return instance;
    }
  }

  private static final class ConversationInfoActivitySubcomponentFactory implements IMModuleBinds_GroupInfoActivity.ConversationInfoActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private ConversationInfoActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupInfoActivity.ConversationInfoActivitySubcomponent create(
        ConversationInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConversationInfoActivitySubcomponentImpl(component, arg0);
    }
  }

  // Same shape as the file preview subcomponent. The screen is not kept after construction, and
  // only the schedulers field is set.
  private static final class ConversationInfoActivitySubcomponentImpl implements IMModuleBinds_GroupInfoActivity.ConversationInfoActivitySubcomponent {
    private final ConversationInfoActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private ConversationInfoActivitySubcomponentImpl(DaggerIMComponent component,
        ConversationInfoActivity arg0Param) {
      this.component = component;
    }

    @Override
    public void inject(ConversationInfoActivity arg0) {
      injectConversationInfoActivity(arg0);
    }

    private ConversationInfoActivity injectConversationInfoActivity(
        ConversationInfoActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class ForwardActivitySubcomponentFactory implements IMModuleBinds_ForwardActivity.ForwardActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private ForwardActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_ForwardActivity.ForwardActivitySubcomponent create(ForwardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ForwardActivitySubcomponentImpl(component, arg0);
    }
  }

  // Subcomponent for the forward screen. It keeps no screen reference because it builds nothing
  // around it.
  private static final class ForwardActivitySubcomponentImpl implements IMModuleBinds_ForwardActivity.ForwardActivitySubcomponent {
    private final ForwardActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private ForwardActivitySubcomponentImpl(DaggerIMComponent component,
        ForwardActivity arg0Param) {
      this.component = component;
    }

    @Override
    public void inject(ForwardActivity arg0) {
      injectForwardActivity(arg0);
    }

    /**
     * Only base-class injection happens here; this activity gets no presenter or user field from
     * this component.
     */
    private ForwardActivity injectForwardActivity(ForwardActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class IMSearchFragmentSubcomponentFactory implements IMModuleBinds_SearchFragment.IMSearchFragmentSubcomponent.Factory {
    private final DaggerIMComponent component;

    private IMSearchFragmentSubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_SearchFragment.IMSearchFragmentSubcomponent create(IMSearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new IMSearchFragmentSubcomponentImpl(component, arg0);
    }
  }

  // Keeps the fragment because IMSearchPresenter is built around it.
  private static final class IMSearchFragmentSubcomponentImpl implements IMModuleBinds_SearchFragment.IMSearchFragmentSubcomponent {
    private final IMSearchFragmentSubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final IMSearchFragment arg0Param;

    private IMSearchFragmentSubcomponentImpl(DaggerIMComponent component,
        IMSearchFragment arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(IMSearchFragment arg0) {
      injectIMSearchFragment(arg0);
    }

    /**
     * The most heavily wired presenter here. It takes the fragment, the current user from the
     * core, a Gson from provideGson, the contact repo from the user component and the shared IM
     * repo. The arguments are evaluated left to right, so the first parent getter that returns
     * null aborts the build with NullPointerException before the presenter exists.
     */
    private IMSearchPresenter iMSearchPresenter() {
      return new IMSearchPresenter(arg0Param, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()), component.provideGson(), Preconditions.checkNotNullFromComponent(component.userComponent.getContactRepo()), component.provideIMRepoProvider.get());
    }

    /**
     * Uses the fragment-side injectors (BaseFragment, BaseMVPListFragment) rather than the
     * activity ones. getUserMe is called twice, once inside the presenter build and once for the
     * fragment field, so each receives what the core returns at that call.
     */
    private IMSearchFragment injectIMSearchFragment(IMSearchFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, iMSearchPresenter());
      IMSearchFragment_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
      return instance;
    }
  }

  private static final class IMSearchActivitySubcomponentFactory implements IMModuleBinds_SearchActivity.IMSearchActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private IMSearchActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_SearchActivity.IMSearchActivitySubcomponent create(IMSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new IMSearchActivitySubcomponentImpl(component, arg0);
    }
  }

  // IMSearchFragment has its own map entry and subcomponent, so injecting this activity does not
  // inject that fragment.
  private static final class IMSearchActivitySubcomponentImpl implements IMModuleBinds_SearchActivity.IMSearchActivitySubcomponent {
    private final IMSearchActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private IMSearchActivitySubcomponentImpl(DaggerIMComponent component,
        IMSearchActivity arg0Param) {
      this.component = component;
    }

    @Override
    public void inject(IMSearchActivity arg0) {
      injectIMSearchActivity(arg0);
    }

    /**
     * Only the schedulers field is set; the search presenter is built only through the fragment's
     * subcomponent.
     */
    private IMSearchActivity injectIMSearchActivity(IMSearchActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class GroupConversationInfoFragmentSubcomponentFactory implements IMModuleBinds_GroupDetailFragment.GroupConversationInfoFragmentSubcomponent.Factory {
    private final DaggerIMComponent component;

    private GroupConversationInfoFragmentSubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupDetailFragment.GroupConversationInfoFragmentSubcomponent create(
        GroupConversationInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupConversationInfoFragmentSubcomponentImpl(component, arg0);
    }
  }

  // Keeps the fragment for GroupDetailPresenter.
  private static final class GroupConversationInfoFragmentSubcomponentImpl implements IMModuleBinds_GroupDetailFragment.GroupConversationInfoFragmentSubcomponent {
    private final GroupConversationInfoFragmentSubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final GroupConversationInfoFragment arg0Param;

    private GroupConversationInfoFragmentSubcomponentImpl(DaggerIMComponent component,
        GroupConversationInfoFragment arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(GroupConversationInfoFragment arg0) {
      injectGroupConversationInfoFragment(arg0);
    }

    /**
     * A new GroupDetailPresenter on each call, sharing the cached repo with every other presenter.
     */
    private GroupDetailPresenter groupDetailPresenter() {
      return new GroupDetailPresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    /**
     * Sets the presenter through BaseMVPFragment's injector, not the list variant, then the
     * current user from getUserMe after the presenter.
     */
    private GroupConversationInfoFragment injectGroupConversationInfoFragment(
        GroupConversationInfoFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, groupDetailPresenter());
      GroupConversationInfoFragment_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getUserMe()));
      return instance;
    }
  }

  private static final class SetGroupNameActivitySubcomponentFactory implements IMModuleBinds_GroupNameModify.SetGroupNameActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private SetGroupNameActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupNameModify.SetGroupNameActivitySubcomponent create(
        SetGroupNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetGroupNameActivitySubcomponentImpl(component, arg0);
    }
  }

  // Keeps the activity because GroupNameModifyPresenter takes it as its first argument.
  private static final class SetGroupNameActivitySubcomponentImpl implements IMModuleBinds_GroupNameModify.SetGroupNameActivitySubcomponent {
    private final SetGroupNameActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final SetGroupNameActivity arg0Param;

    private SetGroupNameActivitySubcomponentImpl(DaggerIMComponent component,
        SetGroupNameActivity arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(SetGroupNameActivity arg0) {
      injectSetGroupNameActivity(arg0);
    }

    /**
     * Built fresh on each call from arg0Param and the shared repo, with no other inputs.
     */
    private GroupNameModifyPresenter groupNameModifyPresenter() {
      return new GroupNameModifyPresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    /**
     * There are no screen-specific fields: schedulers first, then the presenter.
     */
    private SetGroupNameActivity injectSetGroupNameActivity(SetGroupNameActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, groupNameModifyPresenter());
      return instance;
    }
  }

  private static final class SetGroupNoticeActivitySubcomponentFactory implements IMModuleBinds_GroupNoticeModify.SetGroupNoticeActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private SetGroupNoticeActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupNoticeModify.SetGroupNoticeActivitySubcomponent create(
        SetGroupNoticeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetGroupNoticeActivitySubcomponentImpl(component, arg0);
    }
  }

  // Same shape as the group-name subcomponent, with a notice presenter instead.
  private static final class SetGroupNoticeActivitySubcomponentImpl implements IMModuleBinds_GroupNoticeModify.SetGroupNoticeActivitySubcomponent {
    private final SetGroupNoticeActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final SetGroupNoticeActivity arg0Param;

    private SetGroupNoticeActivitySubcomponentImpl(DaggerIMComponent component,
        SetGroupNoticeActivity arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(SetGroupNoticeActivity arg0) {
      injectSetGroupNoticeActivity(arg0);
    }

    /**
     * A new GroupNoticeModifyPresenter per call. Any change it makes through the repo goes to the
     * same repo the other group screens hold.
     */
    private GroupNoticeModifyPresenter groupNoticeModifyPresenter() {
      return new GroupNoticeModifyPresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    private SetGroupNoticeActivity injectSetGroupNoticeActivity(SetGroupNoticeActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, groupNoticeModifyPresenter());
      return instance;
    }
  }

  private static final class GroupMembersActivitySubcomponentFactory implements IMModuleBinds_GroupMembersActivity.GroupMembersActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private GroupMembersActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupMembersActivity.GroupMembersActivitySubcomponent create(
        GroupMembersActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupMembersActivitySubcomponentImpl(component, arg0);
    }
  }

  // Keeps the activity for GroupMemberPresenter.
  private static final class GroupMembersActivitySubcomponentImpl implements IMModuleBinds_GroupMembersActivity.GroupMembersActivitySubcomponent {
    private final GroupMembersActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final GroupMembersActivity arg0Param;

    private GroupMembersActivitySubcomponentImpl(DaggerIMComponent component,
        GroupMembersActivity arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(GroupMembersActivity arg0) {
      injectGroupMembersActivity(arg0);
    }

    private GroupMemberPresenter groupMemberPresenter() {
      return new GroupMemberPresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    /**
     * A list activity, so the presenter goes through BaseMVPListActivity's injector after the base
     * schedulers field.
     */
    private GroupMembersActivity injectGroupMembersActivity(GroupMembersActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, groupMemberPresenter());
      return instance;
    }
  }

  private static final class AllMemberFragmentSubcomponentFactory implements IMModuleBinds_GroupMentionMembersAll.AllMemberFragmentSubcomponent.Factory {
    private final DaggerIMComponent component;

    private AllMemberFragmentSubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupMentionMembersAll.AllMemberFragmentSubcomponent create(
        AllMemberFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AllMemberFragmentSubcomponentImpl(component, arg0);
    }
  }

  // Keeps the fragment for MentionedPresenter.
  private static final class AllMemberFragmentSubcomponentImpl implements IMModuleBinds_GroupMentionMembersAll.AllMemberFragmentSubcomponent {
    private final AllMemberFragmentSubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final AllMemberFragment arg0Param;

    private AllMemberFragmentSubcomponentImpl(DaggerIMComponent component,
        AllMemberFragment arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(AllMemberFragment arg0) {
      injectAllMemberFragment(arg0);
    }

    /**
     * The MentionedPresenter is built around AllMemberFragment. GroupMentionedActivity's own
     * subcomponent builds no presenter.
     */
    private MentionedPresenter mentionedPresenter() {
      return new MentionedPresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    /**
     * Uses the list-fragment injector for the presenter after the base fragment's schedulers
     * field.
     */
    private AllMemberFragment injectAllMemberFragment(AllMemberFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, mentionedPresenter());
      return instance;
    }
  }

  private static final class SearchMemberFragmentSubcomponentFactory implements IMModuleBinds_SearchMemberFragment.SearchMemberFragmentSubcomponent.Factory {
    private final DaggerIMComponent component;

    private SearchMemberFragmentSubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_SearchMemberFragment.SearchMemberFragmentSubcomponent create(
        SearchMemberFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchMemberFragmentSubcomponentImpl(component, arg0);
    }
  }

  // Keeps the fragment for SearchMemberPresenter.
  private static final class SearchMemberFragmentSubcomponentImpl implements IMModuleBinds_SearchMemberFragment.SearchMemberFragmentSubcomponent {
    private final SearchMemberFragmentSubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final SearchMemberFragment arg0Param;

    private SearchMemberFragmentSubcomponentImpl(DaggerIMComponent component,
        SearchMemberFragment arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(SearchMemberFragment arg0) {
      injectSearchMemberFragment(arg0);
    }

    /**
     * A new SearchMemberPresenter per call, built from the fragment and the shared repo only.
     */
    private SearchMemberPresenter searchMemberPresenter() {
      return new SearchMemberPresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    /**
     * Same order as AllMemberFragment: base schedulers, then the list presenter.
     */
    private SearchMemberFragment injectSearchMemberFragment(SearchMemberFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, searchMemberPresenter());
      return instance;
    }
  }

  private static final class GroupMentionedActivitySubcomponentFactory implements IMModuleBinds_GroupMentionActivity.GroupMentionedActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private GroupMentionedActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupMentionActivity.GroupMentionedActivitySubcomponent create(
        GroupMentionedActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupMentionedActivitySubcomponentImpl(component, arg0);
    }
  }

  // Drops the activity after construction because only base-class injection is done.
  private static final class GroupMentionedActivitySubcomponentImpl implements IMModuleBinds_GroupMentionActivity.GroupMentionedActivitySubcomponent {
    private final GroupMentionedActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private GroupMentionedActivitySubcomponentImpl(DaggerIMComponent component,
        GroupMentionedActivity arg0Param) {
      this.component = component;
    }

    @Override
    public void inject(GroupMentionedActivity arg0) {
      injectGroupMentionedActivity(arg0);
    }

    /**
     * Only the schedulers field. The member lists under this screen are injected through their own
     * fragment subcomponents.
     */
    private GroupMentionedActivity injectGroupMentionedActivity(GroupMentionedActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class GroupMsgReadStatusActivitySubcomponentFactory implements IMModuleBinds_GroupMsgReadStatusActivity.GroupMsgReadStatusActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private GroupMsgReadStatusActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupMsgReadStatusActivity.GroupMsgReadStatusActivitySubcomponent create(
        GroupMsgReadStatusActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupMsgReadStatusActivitySubcomponentImpl(component, arg0);
    }
  }

  // The activity is not stored, since its subcomponent builds no presenter.
  private static final class GroupMsgReadStatusActivitySubcomponentImpl implements IMModuleBinds_GroupMsgReadStatusActivity.GroupMsgReadStatusActivitySubcomponent {
    private final GroupMsgReadStatusActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private GroupMsgReadStatusActivitySubcomponentImpl(DaggerIMComponent component,
        GroupMsgReadStatusActivity arg0Param) {
      this.component = component;
    }

    @Override
    public void inject(GroupMsgReadStatusActivity arg0) {
      injectGroupMsgReadStatusActivity(arg0);
    }

    /**
     * Base injection only. The read-status presenter is built by the fragment subcomponent below.
     */
    private GroupMsgReadStatusActivity injectGroupMsgReadStatusActivity(
        GroupMsgReadStatusActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  private static final class GroupMsgReadStatusFragmentSubcomponentFactory implements IMModuleBinds_GroupMsgReadStatusFragment.GroupMsgReadStatusFragmentSubcomponent.Factory {
    private final DaggerIMComponent component;

    private GroupMsgReadStatusFragmentSubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_GroupMsgReadStatusFragment.GroupMsgReadStatusFragmentSubcomponent create(
        GroupMsgReadStatusFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupMsgReadStatusFragmentSubcomponentImpl(component, arg0);
    }
  }

  // Keeps the fragment because GroupMsgReadStatusPresenter is built around it.
  private static final class GroupMsgReadStatusFragmentSubcomponentImpl implements IMModuleBinds_GroupMsgReadStatusFragment.GroupMsgReadStatusFragmentSubcomponent {
    private final GroupMsgReadStatusFragmentSubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final GroupMsgReadStatusFragment arg0Param;

    private GroupMsgReadStatusFragmentSubcomponentImpl(DaggerIMComponent component,
        GroupMsgReadStatusFragment arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(GroupMsgReadStatusFragment arg0) {
      injectGroupMsgReadStatusFragment(arg0);
    }

    /**
     * A new presenter per call, built from the fragment given to create and the shared repo.
     */
    private GroupMsgReadStatusPresenter groupMsgReadStatusPresenter() {
      return new GroupMsgReadStatusPresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    /**
     * Schedulers through BaseFragment, then the presenter through the list-fragment injector.
     */
    private GroupMsgReadStatusFragment injectGroupMsgReadStatusFragment(
        GroupMsgReadStatusFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, groupMsgReadStatusPresenter());
      return instance;
    }
  }

  private static final class MyGroupsActivitySubcomponentFactory implements IMModuleBinds_MyGroupActivity.MyGroupsActivitySubcomponent.Factory {
    private final DaggerIMComponent component;

    private MyGroupsActivitySubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_MyGroupActivity.MyGroupsActivitySubcomponent create(MyGroupsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyGroupsActivitySubcomponentImpl(component, arg0);
    }
  }

  // Keeps the activity for GroupMinePresenter.
  private static final class MyGroupsActivitySubcomponentImpl implements IMModuleBinds_MyGroupActivity.MyGroupsActivitySubcomponent {
    private final MyGroupsActivitySubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private final MyGroupsActivity arg0Param;

    private MyGroupsActivitySubcomponentImpl(DaggerIMComponent component,
        MyGroupsActivity arg0Param) {
      this.component = component;
      this.arg0Param = arg0Param;
    }

    @Override
    public void inject(MyGroupsActivity arg0) {
      injectMyGroupsActivity(arg0);
    }

    /**
     * A new GroupMinePresenter per call over the shared repo.
     */
    private GroupMinePresenter groupMinePresenter() {
      return new GroupMinePresenter(arg0Param, component.provideIMRepoProvider.get());
    }

    /**
     * The only activity that gets the core's config manager, set after the presenter. A null
     * config manager throws after the first two fields are already set.
     */
    private MyGroupsActivity injectMyGroupsActivity(MyGroupsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, groupMinePresenter());
      MyGroupsActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getConfigManager()));
      return instance;
    }
  }

  private static final class HomeConversationListFragmentSubcomponentFactory implements IMModuleBinds_HomeConversationFragment.HomeConversationListFragmentSubcomponent.Factory {
    private final DaggerIMComponent component;

    private HomeConversationListFragmentSubcomponentFactory(DaggerIMComponent component) {
      this.component = component;
    }

    @Override
    public IMModuleBinds_HomeConversationFragment.HomeConversationListFragmentSubcomponent create(
        HomeConversationListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeConversationListFragmentSubcomponentImpl(component, arg0);
    }
  }

  // The fragment is not stored, because nothing is built around it.
  private static final class HomeConversationListFragmentSubcomponentImpl implements IMModuleBinds_HomeConversationFragment.HomeConversationListFragmentSubcomponent {
    private final HomeConversationListFragmentSubcomponentImpl self = this;

    private final DaggerIMComponent component;

    private HomeConversationListFragmentSubcomponentImpl(DaggerIMComponent component,
        HomeConversationListFragment arg0Param) {
      this.component = component;
    }

    @Override
    public void inject(HomeConversationListFragment arg0) {
      injectHomeConversationListFragment(arg0);
    }

    /**
     * Gets the config manager but no presenter, after the BaseFragment schedulers field.
     */
    private HomeConversationListFragment injectHomeConversationListFragment(
        HomeConversationListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getSchedulersProvider()));
      HomeConversationListFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(component.coreComponent.getConfigManager()));
      return instance;
    }
  }

  // Single-use holder for the two parents. Each setter null-checks at once and returns this for
  // chaining. build() makes a new IMModule each time, so two builds give two components with
  // separate caches and therefore two distinct IgsIMManager instances.
  private static final class Builder implements IMComponent.Builder {
    private CoreComponent coreComponent;

    private UserComponent userComponent;

    @Override
    public DaggerIMComponent.Builder setCoreComponent(CoreComponent coreComponent) {
      // A null argument throws NullPointerException here, not later at build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerIMComponent.Builder setUserComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    @Override
    public IMComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped. Core is
      // checked before user, so with neither set, the core is the one reported.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      // The parents are passed as given; any later change made to this Builder does not affect the
      // component already built.
      return new DaggerIMComponent(new IMModule(), coreComponent, userComponent);
    }
  }
}
