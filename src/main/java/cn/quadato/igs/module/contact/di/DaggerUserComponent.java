/*
 * Builds the contact module's object graph on top of a CoreComponent and exposes parts of it
 * through getters. initialize wraps core values in providers and chains them into the user
 * database, its DepartmentDao, ContactApi, Gson, ContactRepo and ContactManager; the ones wrapped
 * in DoubleCheck hold one instance per DaggerUserComponent. It also holds one subcomponent factory
 * per contact screen. injectModule gives a ModuleDispatchingInjector a DispatchingAndroidInjector
 * keyed by screen class. When a screen is injected, its factory builds a short-lived subcomponent
 * that sets the screen's SchedulersProvider, creates a fresh presenter bound to that screen, and
 * fills any extra fields. Instances come only from builder(), which needs a CoreComponent before
 * build().
 */
package cn.quadato.igs.module.contact.di;

import android.content.Context;
import android.content.SharedPreferences;

import cn.quadato.igs.base.common.GsonTypePair;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPListFragment_MembersInjector;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.core.ConfigManager;
import cn.quadato.igs.di.CoreComponent;
import cn.quadato.igs.di.ModuleDispatchingInjector;
import cn.quadato.igs.di.ModuleDispatchingInjector_MembersInjector;
import cn.quadato.igs.module.contact.ContactApi;
import cn.quadato.igs.module.contact.ContactManager;
import cn.quadato.igs.module.contact.ContactManager_Factory;
import cn.quadato.igs.module.contact.ContactRepo;
import cn.quadato.igs.module.contact.ContactRepo_Factory;
import cn.quadato.igs.module.contact.add.AddContactActivity;
import cn.quadato.igs.module.contact.add.AddContactActivity_MembersInjector;
import cn.quadato.igs.module.contact.add.AddContactPresenter;
import cn.quadato.igs.module.contact.addlist.AddListPresenter;
import cn.quadato.igs.module.contact.addlist.ContactAddListActivity;
import cn.quadato.igs.module.contact.choose.ContactChooseActivity;
import cn.quadato.igs.module.contact.choose.ContactChoosePresenter;
import cn.quadato.igs.module.contact.choose.department.ContactResultSelectActivity;
import cn.quadato.igs.module.contact.choose.department.ContactResultSelectPresenter;
import cn.quadato.igs.module.contact.choose.department.DepartmentFragment;
import cn.quadato.igs.module.contact.choose.department.DepartmentPresenter;
import cn.quadato.igs.module.contact.choose.department.PersonListFragment;
import cn.quadato.igs.module.contact.choose.department.PersonPresenter;
import cn.quadato.igs.module.contact.choose.org.ContactOrgFragment;
import cn.quadato.igs.module.contact.choose.org.ContactOrgPresenter;
import cn.quadato.igs.module.contact.collection.CollectionActivity;
import cn.quadato.igs.module.contact.collection.CollectionFragment;
import cn.quadato.igs.module.contact.collection.CollectionPresenter;
import cn.quadato.igs.module.contact.data.UserDatabase;
import cn.quadato.igs.module.contact.data.dao.DepartmentDao;
import cn.quadato.igs.module.contact.home.AddressBookFragment;
import cn.quadato.igs.module.contact.home.AddressBookFragment_MembersInjector;
import cn.quadato.igs.module.contact.home.AddressBookPresenter;
import cn.quadato.igs.module.contact.organization.OrganizationActivity;
import cn.quadato.igs.module.contact.organization.OrganizationPresenter;
import cn.quadato.igs.module.contact.search.AllFragment;
import cn.quadato.igs.module.contact.search.AllFragment_MembersInjector;
import cn.quadato.igs.module.contact.search.AllPresenter;
import cn.quadato.igs.module.contact.search.ContactSearchFragment;
import cn.quadato.igs.module.contact.search.ContactSearchPresenter;
import cn.quadato.igs.module.contact.search.DepartmentSearchFragment;
import cn.quadato.igs.module.contact.search.DepartmentSearchPresenter;
import cn.quadato.igs.module.contact.search.GlobalSearchActivity;
import cn.quadato.igs.module.contact.search.GlobalSearchActivity_MembersInjector;
import cn.quadato.igs.module.contact.search.ImGroupFragment;
import cn.quadato.igs.module.contact.search.ImGroupPresenter;
import cn.quadato.igs.module.contact.search.SearchActivity;
import cn.quadato.igs.module.contact.search.SearchPresenter;
import cn.quadato.igs.module.contact.search.TalkFragment;
import cn.quadato.igs.module.contact.search.TalkPresenter;
import cn.quadato.igs.module.contact.search.WorkFragment;
import cn.quadato.igs.module.contact.search.WorkFragment_MembersInjector;
import cn.quadato.igs.module.contact.search.WorkPresenter;
import cn.quadato.igs.module.contact.userdetail.ContactPersonRemarkActivity;
import cn.quadato.igs.module.contact.userdetail.ContactPersonalCardActivity;
import cn.quadato.igs.module.contact.userdetail.ContactPersonalCardActivity_MembersInjector;
import cn.quadato.igs.module.contact.userdetail.ContactPersonalCardPresenter;
import cn.quadato.igs.module.contact.userdetail.ContactRemarkPresenter;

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
 * Nested subcomponents keep a reference to this component and read its provider fields and
 * coreComponent directly, so the scoped singletons (database, DAO, API, repo, manager) are shared
 * by every screen injected through the same component instance. The unchecked and rawtypes
 * warnings are suppressed for the raw Provider casts in createInjectorFactoryMap.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserComponent implements UserComponent {
  // The anonymous Provider classes in initialize use self to pass the outer component to each
  // subcomponent factory, because inside those classes plain this refers to the anonymous
  // provider.
  private final DaggerUserComponent self = this;

  // Unscoped: every get asks CoreComponent.getUserKey again. Its only consumer is the database
  // factory, which is memoized, so in practice it is read when the database is first opened.
  private Provider<String> userKeyProvider;

  // Memoized by DoubleCheck. The first get opens the database through UserModule with the context,
  // data password and user key; every later get, from the DAO provider or getUserDatabase, returns
  // that same instance.
  private Provider<UserDatabase> userDatabaseProvider;

  // Memoized and derived from the single database instance, so all callers share one DAO, and
  // resolving it opens the database if nothing has yet.
  private Provider<DepartmentDao> departmentDaoProvider;

  // Pass-through to CoreComponent.getRetrofitBuilder with no caching; contactApiProvider is
  // memoized, so the builder is consulted once, when the API is first needed.
  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  // Memoized: the ContactApi is created once from the Retrofit builder and reused by ContactRepo
  // and getContactApi.
  private Provider<ContactApi> contactApiProvider;

  // Pass-through to CoreComponent.getGsonBuilder, read each time gsonProvider builds a Gson.
  private Provider<GsonBuilder> gsonBuilderProvider;

  // Unscoped: each get calls the module's type-adapter method again and returns that whole set.
  private Provider<Set<GsonTypePair>> gsonTypePairSetProvider;

  // Wraps gsonTypePairSetProvider as the set-multibinding that gsonProvider consumes; each get
  // assembles a new set from the single collection contribution.
  private Provider<Set<GsonTypePair>> gsonTypePairSetFactory;

  // Not wrapped in DoubleCheck, so each get builds a new Gson. ContactRepo is memoized, so in
  // practice the repo's Gson is built once per component.
  private Provider<Gson> gsonProvider;

  // Pass-through to CoreComponent.getUserPreferences, read when ContactRepo is first built.
  private Provider<SharedPreferences> sharedPreferencesProvider;

  // Pass-through to CoreComponent.getSchedulersProvider, shared as an input by ContactRepo and
  // ContactManager. Subcomponents do not use it; they call coreComponent directly.
  private Provider<SchedulersProvider> schedulersProviderField;

  // Memoized: one ContactRepo per component. Almost every presenter and GlobalSearchActivity
  // receive this same instance, so state held in the repo is visible across screens.
  private Provider<ContactRepo> contactRepoProvider;

  // Pass-through to CoreComponent.getConfigManager, used only as a ContactManager input; screens
  // that need a ConfigManager call coreComponent directly.
  private Provider<ConfigManager> configManagerProvider;

  // Memoized: one ContactManager per component, shared by getContactManager and
  // AddressBookPresenter.
  private Provider<ContactManager> contactManagerProvider;

  // Each subcomponent-factory provider below creates a new, stateless factory on every get; the
  // factory only carries the component reference, so nothing screen-specific is built until a
  // screen of that class is injected.
  private Provider<UserModuleBinds_ContactChooseActivity.ContactChooseActivitySubcomponent.Factory> contactChooseFactoryProvider;

  private Provider<UserModuleBinds_ContactOrgFragment.ContactOrgFragmentSubcomponent.Factory> contactOrgFactoryProvider;

  private Provider<UserModuleBinds_AddressBookFragment.AddressBookFragmentSubcomponent.Factory> addressBookFactoryProvider;

  private Provider<UserModuleBinds_SearchActivity.SearchActivitySubcomponent.Factory> searchActivityFactoryProvider;

  private Provider<UserModuleBinds_CollectionActivity.CollectionActivitySubcomponent.Factory> collectionActivityFactoryProvider;

  private Provider<UserModuleBinds_CollectionFragment.CollectionFragmentSubcomponent.Factory> collectionFragmentFactoryProvider;

  private Provider<UserModuleBinds_OrganizationActivity.OrganizationActivitySubcomponent.Factory> organizationFactoryProvider;

  private Provider<UserModuleBinds_ContactPersonalCardActivity.ContactPersonalCardActivitySubcomponent.Factory> personalCardFactoryProvider;

  private Provider<UserModuleBinds_ContactRemarkActivity.ContactPersonRemarkActivitySubcomponent.Factory> remarkFactoryProvider;

  private Provider<UserModuleBinds_ContactAddActivity.AddContactActivitySubcomponent.Factory> addContactFactoryProvider;

  private Provider<UserModuleBinds_ContactAddListActivity.ContactAddListActivitySubcomponent.Factory> addListFactoryProvider;

  private Provider<UserModuleBinds_ContactResultSelectActivity.ContactResultSelectActivitySubcomponent.Factory> resultSelectFactoryProvider;

  private Provider<UserModuleBinds_PersonListFragment.PersonListFragmentSubcomponent.Factory> personListFactoryProvider;

  private Provider<UserModuleBinds_DepartmentFragment.DepartmentFragmentSubcomponent.Factory> departmentFragmentFactoryProvider;

  // GlobalSearchActivity's factory provider; the six fields after it cover the search-result
  // fragments whose subcomponents follow the same pattern.
  private Provider<UserModuleBinds_GlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory> globalSearchFactoryProvider;

  private Provider<UserModuleBinds_GlobalDepartmentFragment.DepartmentSearchFragmentSubcomponent.Factory> departmentSearchFactoryProvider;

  private Provider<UserModuleBinds_GlobalContactFragment.ContactSearchFragmentSubcomponent.Factory> contactSearchFactoryProvider;

  private Provider<UserModuleBinds_GlobalAllFragment.AllFragmentSubcomponent.Factory> allFragmentFactoryProvider;

  private Provider<UserModuleBinds_GlobalWorkFragment.WorkFragmentSubcomponent.Factory> workFragmentFactoryProvider;

  private Provider<UserModuleBinds_GlobalImGroupFragment.ImGroupFragmentSubcomponent.Factory> imGroupFactoryProvider;

  private Provider<UserModuleBinds_GlobalTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentFactoryProvider;

  // Pass-through to CoreComponent.getContext, consumed only by the database factory.
  private Provider<Context> contextProvider;

  // Reads CoreComponent.getDataPassword on every get; it is handed to the database factory
  // together with the user key.
  private Provider<String> userPasswordProvider;

  // Kept so subcomponents and createGson can call core getters directly, bypassing the wrapper
  // providers; each such call is checked for null at that point.
  private final CoreComponent coreComponent;

  // Kept for createGson and createGsonTypeAdapters, which call the module's provide methods
  // directly instead of going through the provider fields.
  private final UserModule userModule;

  // Maps each injectable Android class to the factory of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
    // Has 21 entries, one per factory field, and the capacity passed to newMapBuilder matches that
    // count. Each (Provider) cast only widens the specific factory type to the map's wildcard
    // value type. DispatchingAndroidInjector looks an object up by its own class, so a subclass of
    // one of these screens has no entry unless it is added here.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(ContactChooseActivity.class, (Provider) contactChooseFactoryProvider).put(ContactOrgFragment.class, (Provider) contactOrgFactoryProvider).put(AddressBookFragment.class, (Provider) addressBookFactoryProvider).put(SearchActivity.class, (Provider) searchActivityFactoryProvider).put(CollectionActivity.class, (Provider) collectionActivityFactoryProvider).put(CollectionFragment.class, (Provider) collectionFragmentFactoryProvider).put(OrganizationActivity.class, (Provider) organizationFactoryProvider).put(ContactPersonalCardActivity.class, (Provider) personalCardFactoryProvider).put(ContactPersonRemarkActivity.class, (Provider) remarkFactoryProvider).put(AddContactActivity.class, (Provider) addContactFactoryProvider).put(ContactAddListActivity.class, (Provider) addListFactoryProvider).put(ContactResultSelectActivity.class, (Provider) resultSelectFactoryProvider).put(PersonListFragment.class, (Provider) personListFactoryProvider).put(DepartmentFragment.class, (Provider) departmentFragmentFactoryProvider).put(GlobalSearchActivity.class, (Provider) globalSearchFactoryProvider).put(DepartmentSearchFragment.class, (Provider) departmentSearchFactoryProvider).put(ContactSearchFragment.class, (Provider) contactSearchFactoryProvider).put(AllFragment.class, (Provider) allFragmentFactoryProvider).put(WorkFragment.class, (Provider) workFragmentFactoryProvider).put(ImGroupFragment.class, (Provider) imGroupFactoryProvider).put(TalkFragment.class, (Provider) talkFragmentFactoryProvider).build();
  }

  // Builds the Gson type-adapter set for direct use, without the provider fields. Each call asks
  // the module for a fresh set, and set semantics collapse duplicate pairs.
  private Set<GsonTypePair> createGsonTypeAdapters() {
    // The builder is sized for exactly one contribution, the collection the module returns, added
    // in one addAll.
    return SetBuilder.<GsonTypePair>newSetBuilder(1).addAll(UserModule_ProvideGsonTypeAdapterFactory.provideGsonTypeAdapter(userModule)).build();
  }

  // Builds a new Gson on every call by passing core's GsonBuilder and this module's type adapters
  // to UserModule. WorkFragment and AllFragment each get their own instance this way, separate
  // from the one inside ContactRepo. A null GsonBuilder from core throws NullPointerException
  // here.
  private Gson createGson() {
    return UserModule_ProvideGsonFactory.provideGson(userModule, Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder()), createGsonTypeAdapters());
  }

  // The only way to obtain a component. The returned Builder must receive a CoreComponent before
  // build().
  public static UserComponent.Builder builder() {
    return new DaggerUserComponent.Builder();
  }

  // Builds a fresh map and injector on each call. The second argument is the string-keyed factory
  // map, which is empty here, so only the 21 class keys can be matched.
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), Collections.emptyMap());
  }

  // Assignment order matters. Each factory create call below receives the current value of the
  // fields it depends on, so every input field must be set before the line that uses it, or that
  // factory would hold a null provider and fail on first get.
  @SuppressWarnings("unchecked")
  private void initialize(final UserModule userModuleParam, final CoreComponent coreComponentParam) {
    // Like the 20 providers after it, this returns a new factory on each get. It captures self
    // rather than any provider field, so its position in this method does not depend on the rest.
    this.contactChooseFactoryProvider = new Provider<UserModuleBinds_ContactChooseActivity.ContactChooseActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_ContactChooseActivity.ContactChooseActivitySubcomponent.Factory get() {
        return new ContactChooseActivitySubcomponentFactory(self);
      }
    };
    this.contactOrgFactoryProvider = new Provider<UserModuleBinds_ContactOrgFragment.ContactOrgFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_ContactOrgFragment.ContactOrgFragmentSubcomponent.Factory get() {
        return new ContactOrgFragmentSubcomponentFactory(self);
      }
    };
    this.addressBookFactoryProvider = new Provider<UserModuleBinds_AddressBookFragment.AddressBookFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_AddressBookFragment.AddressBookFragmentSubcomponent.Factory get() {
        return new AddressBookFragmentSubcomponentFactory(self);
      }
    };
    this.searchActivityFactoryProvider = new Provider<UserModuleBinds_SearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_SearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory(self);
      }
    };
    this.collectionActivityFactoryProvider = new Provider<UserModuleBinds_CollectionActivity.CollectionActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_CollectionActivity.CollectionActivitySubcomponent.Factory get() {
        return new CollectionActivitySubcomponentFactory(self);
      }
    };
    this.collectionFragmentFactoryProvider = new Provider<UserModuleBinds_CollectionFragment.CollectionFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_CollectionFragment.CollectionFragmentSubcomponent.Factory get() {
        return new CollectionFragmentSubcomponentFactory(self);
      }
    };
    this.organizationFactoryProvider = new Provider<UserModuleBinds_OrganizationActivity.OrganizationActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_OrganizationActivity.OrganizationActivitySubcomponent.Factory get() {
        return new OrganizationActivitySubcomponentFactory(self);
      }
    };
    this.personalCardFactoryProvider = new Provider<UserModuleBinds_ContactPersonalCardActivity.ContactPersonalCardActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_ContactPersonalCardActivity.ContactPersonalCardActivitySubcomponent.Factory get() {
        return new ContactPersonalCardActivitySubcomponentFactory(self);
      }
    };
    this.remarkFactoryProvider = new Provider<UserModuleBinds_ContactRemarkActivity.ContactPersonRemarkActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_ContactRemarkActivity.ContactPersonRemarkActivitySubcomponent.Factory get() {
        return new ContactPersonRemarkActivitySubcomponentFactory(self);
      }
    };
    this.addContactFactoryProvider = new Provider<UserModuleBinds_ContactAddActivity.AddContactActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_ContactAddActivity.AddContactActivitySubcomponent.Factory get() {
        return new AddContactActivitySubcomponentFactory(self);
      }
    };
    this.addListFactoryProvider = new Provider<UserModuleBinds_ContactAddListActivity.ContactAddListActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_ContactAddListActivity.ContactAddListActivitySubcomponent.Factory get() {
        return new ContactAddListActivitySubcomponentFactory(self);
      }
    };
    this.resultSelectFactoryProvider = new Provider<UserModuleBinds_ContactResultSelectActivity.ContactResultSelectActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_ContactResultSelectActivity.ContactResultSelectActivitySubcomponent.Factory get() {
        return new ContactResultSelectActivitySubcomponentFactory(self);
      }
    };
    this.personListFactoryProvider = new Provider<UserModuleBinds_PersonListFragment.PersonListFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_PersonListFragment.PersonListFragmentSubcomponent.Factory get() {
        return new PersonListFragmentSubcomponentFactory(self);
      }
    };
    this.departmentFragmentFactoryProvider = new Provider<UserModuleBinds_DepartmentFragment.DepartmentFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_DepartmentFragment.DepartmentFragmentSubcomponent.Factory get() {
        return new DepartmentFragmentSubcomponentFactory(self);
      }
    };
    this.globalSearchFactoryProvider = new Provider<UserModuleBinds_GlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory>() {
      @Override
      public UserModuleBinds_GlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory get() {
        return new GlobalSearchActivitySubcomponentFactory(self);
      }
    };
    this.departmentSearchFactoryProvider = new Provider<UserModuleBinds_GlobalDepartmentFragment.DepartmentSearchFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_GlobalDepartmentFragment.DepartmentSearchFragmentSubcomponent.Factory get() {
        return new DepartmentSearchFragmentSubcomponentFactory(self);
      }
    };
    this.contactSearchFactoryProvider = new Provider<UserModuleBinds_GlobalContactFragment.ContactSearchFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_GlobalContactFragment.ContactSearchFragmentSubcomponent.Factory get() {
        return new ContactSearchFragmentSubcomponentFactory(self);
      }
    };
    this.allFragmentFactoryProvider = new Provider<UserModuleBinds_GlobalAllFragment.AllFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_GlobalAllFragment.AllFragmentSubcomponent.Factory get() {
        return new AllFragmentSubcomponentFactory(self);
      }
    };
    this.workFragmentFactoryProvider = new Provider<UserModuleBinds_GlobalWorkFragment.WorkFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_GlobalWorkFragment.WorkFragmentSubcomponent.Factory get() {
        return new WorkFragmentSubcomponentFactory(self);
      }
    };
    this.imGroupFactoryProvider = new Provider<UserModuleBinds_GlobalImGroupFragment.ImGroupFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_GlobalImGroupFragment.ImGroupFragmentSubcomponent.Factory get() {
        return new ImGroupFragmentSubcomponentFactory(self);
      }
    };
    this.talkFragmentFactoryProvider = new Provider<UserModuleBinds_GlobalTalkFragment.TalkFragmentSubcomponent.Factory>() {
      @Override
      public UserModuleBinds_GlobalTalkFragment.TalkFragmentSubcomponent.Factory get() {
        return new TalkFragmentSubcomponentFactory(self);
      }
    };
    // The core wrappers come first because the database factory two lines down consumes context,
    // password and key.
    this.contextProvider = new cn_quadato_igs_di_CoreComponent_context(coreComponentParam);
    this.userPasswordProvider = new cn_quadato_igs_di_CoreComponent_userPassword(coreComponentParam);
    this.userKeyProvider = new cn_quadato_igs_di_CoreComponent_userKey(coreComponentParam);
    // Nothing is opened here: DoubleCheck defers the work until the first get, then caches the
    // result for the life of this component.
    this.userDatabaseProvider = DoubleCheck.provider(UserModule_ProvideUserDatabaseFactory.create(userModuleParam, contextProvider, userPasswordProvider, userKeyProvider));
    // Must follow userDatabaseProvider, which it receives as its input.
    this.departmentDaoProvider = DoubleCheck.provider(UserModule_ProvideDepartmentDaoFactory.create(userModuleParam, userDatabaseProvider));
    this.retrofitBuilderProvider = new cn_quadato_igs_di_CoreComponent_retrofitBuilder(coreComponentParam);
    // Reads retrofitBuilderProvider, so it has to come after it. The Retrofit builder is used
    // once, on first resolution.
    this.contactApiProvider = DoubleCheck.provider(UserModule_ProvideContactApiFactory.create(userModuleParam, retrofitBuilderProvider));
    this.gsonBuilderProvider = new cn_quadato_igs_di_CoreComponent_gsonBuilder(coreComponentParam);
    // Provides the module's GsonTypePair collection as one unit; the set factory below consumes
    // it.
    this.gsonTypePairSetProvider = UserModule_ProvideGsonTypeAdapterFactory.create(userModuleParam);
    // No single-element providers, one provider contributing a whole set.
    this.gsonTypePairSetFactory = SetFactory.<GsonTypePair>builder(0, 1).addCollectionProvider(gsonTypePairSetProvider).build();
    // Left unscoped, matching gsonProvider's per-get construction.
    this.gsonProvider = UserModule_ProvideGsonFactory.create(userModuleParam, gsonBuilderProvider, gsonTypePairSetFactory);
    // These two wrappers must exist before contactRepoProvider, which consumes both.
    this.sharedPreferencesProvider = new cn_quadato_igs_di_CoreComponent_userPreferences(coreComponentParam);
    this.schedulersProviderField = new cn_quadato_igs_di_CoreComponent_schedulersProvider(coreComponentParam);
    // Placed after all five inputs (Gson, API, DAO, preferences, schedulers) are assigned. The
    // first get therefore cascades: the API and DAO resolve, and the DAO opens the database.
    this.contactRepoProvider = DoubleCheck.provider(ContactRepo_Factory.create(gsonProvider, contactApiProvider, departmentDaoProvider, sharedPreferencesProvider, schedulersProviderField));
    this.configManagerProvider = new cn_quadato_igs_di_CoreComponent_configManager(coreComponentParam);
    // Last, because it depends on contactRepoProvider, configManagerProvider and
    // schedulersProviderField.
    this.contactManagerProvider = DoubleCheck.provider(ContactManager_Factory.create(contactRepoProvider, configManagerProvider, schedulersProviderField));
  }

  @Override
  public void injectModule(ModuleDispatchingInjector instance) {
    injectDispatchingMembers(instance);
  }

  // Returns the instance so the call can be chained, though injectModule ignores it.
  private ModuleDispatchingInjector injectDispatchingMembers(ModuleDispatchingInjector instance) {
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
    return instance;
  }

  @Override
  public ContactManager getContactManager() {
    return contactManagerProvider.get();
  }

  @Override
  public ContactRepo getContactRepo() {
    return contactRepoProvider.get();
  }

  @Override
  public ContactApi getContactApi() {
    return contactApiProvider.get();
  }

  @Override
  public DepartmentDao getDepartmentDao() {
    return departmentDaoProvider.get();
  }

  @Override
  public UserDatabase getUserDatabase() {
    return userDatabaseProvider.get();
  }

  // Private, so builder() is the only entry point. The two fields are stored first because
  // createGson and the subcomponents read them later; initialize itself only reads its parameters.
  private DaggerUserComponent(UserModule userModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    this.userModule = userModuleParam;
    initialize(userModuleParam, coreComponentParam);
  }

  // Each factory below follows one contract: dagger.android calls create(screen) and then
  // inject(screen) with the same object.
  private static final class TalkFragmentSubcomponentFactory implements UserModuleBinds_GlobalTalkFragment.TalkFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private TalkFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_GlobalTalkFragment.TalkFragmentSubcomponent create(TalkFragment arg0) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new TalkFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // Lives for a single injection; it keeps the fragment so the presenter can be bound to it.
  private static final class TalkFragmentSubcomponentImpl implements UserModuleBinds_GlobalTalkFragment.TalkFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final TalkFragment fragment;

    private final TalkFragmentSubcomponentImpl self = this;

    private TalkFragmentSubcomponentImpl(DaggerUserComponent userComponent, TalkFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    /**
     * Creates a new presenter on each call. The fragment passed to create becomes its view, and
     * the repo is the component-wide instance.
     */
    private TalkPresenter createTalkPresenter() {
      return new TalkPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    /**
     * The SchedulersProvider comes from core on each injection. The presenter is constructed
     * before being stored, and its constructor sees the fragment before that field is set.
     */
    private TalkFragment injectTalkFragment(TalkFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createTalkPresenter());
      return instance;
    }

    @Override
    public void inject(TalkFragment arg0) {
      injectTalkFragment(arg0);
    }
  }

  private static final class ImGroupFragmentSubcomponentFactory implements UserModuleBinds_GlobalImGroupFragment.ImGroupFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private ImGroupFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_GlobalImGroupFragment.ImGroupFragmentSubcomponent create(
        ImGroupFragment arg0) {
      // A null ImGroupFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ImGroupFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // Same shape as the Talk subcomponent: schedulers, then a fresh ImGroupPresenter over the shared
  // repo.
  private static final class ImGroupFragmentSubcomponentImpl implements UserModuleBinds_GlobalImGroupFragment.ImGroupFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final ImGroupFragment fragment;

    private final ImGroupFragmentSubcomponentImpl self = this;

    private ImGroupFragmentSubcomponentImpl(DaggerUserComponent userComponent,
        ImGroupFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    private ImGroupPresenter createImGroupPresenter() {
      // New presenter per injection, bound to the fragment captured at create time.
      return new ImGroupPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    private ImGroupFragment injectImGroupFragment(ImGroupFragment instance) {
      // Schedulers first, then the presenter, through the BaseMVPFragment field.
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createImGroupPresenter());
      return instance;
    }

    @Override
    public void inject(ImGroupFragment arg0) {
      injectImGroupFragment(arg0);
    }
  }

  private static final class WorkFragmentSubcomponentFactory implements UserModuleBinds_GlobalWorkFragment.WorkFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private WorkFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_GlobalWorkFragment.WorkFragmentSubcomponent create(WorkFragment arg0) {
      // A null WorkFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new WorkFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // Differs from the plain search fragments by also injecting a Gson.
  private static final class WorkFragmentSubcomponentImpl implements UserModuleBinds_GlobalWorkFragment.WorkFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final WorkFragment fragment;

    private final WorkFragmentSubcomponentImpl self = this;

    private WorkFragmentSubcomponentImpl(DaggerUserComponent userComponent, WorkFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    /**
     * Three steps in order: schedulers, presenter, then a Gson built on the spot by createGson.
     * That Gson is a separate instance from the one in ContactRepo, so adapter changes made in
     * UserModule reach both paths.
     */
    private WorkFragment injectWorkFragment(WorkFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createWorkPresenter());
      WorkFragment_MembersInjector.injectGson(instance, userComponent.createGson());
      return instance;
    }

    private WorkPresenter createWorkPresenter() {
      // Fresh WorkPresenter sharing the component's ContactRepo.
      return new WorkPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    @Override
    public void inject(WorkFragment arg0) {
      injectWorkFragment(arg0);
    }
  }

  private static final class AllFragmentSubcomponentFactory implements UserModuleBinds_GlobalAllFragment.AllFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private AllFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_GlobalAllFragment.AllFragmentSubcomponent create(AllFragment arg0) {
      // A null AllFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AllFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // Mirrors WorkFragmentSubcomponentImpl: presenter plus its own Gson per injection.
  private static final class AllFragmentSubcomponentImpl implements UserModuleBinds_GlobalAllFragment.AllFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final AllFragment fragment;

    private final AllFragmentSubcomponentImpl self = this;

    private AllFragmentSubcomponentImpl(DaggerUserComponent userComponent, AllFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    private AllPresenter createAllPresenter() {
      // Fresh AllPresenter sharing the component's ContactRepo.
      return new AllPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    private AllFragment injectAllFragment(AllFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createAllPresenter());
      // Builds a new Gson here, so each AllFragment injection pays for constructing one.
      AllFragment_MembersInjector.injectGson(instance, userComponent.createGson());
      return instance;
    }

    @Override
    public void inject(AllFragment arg0) {
      injectAllFragment(arg0);
    }
  }

  private static final class ContactSearchFragmentSubcomponentFactory implements UserModuleBinds_GlobalContactFragment.ContactSearchFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private ContactSearchFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_GlobalContactFragment.ContactSearchFragmentSubcomponent create(
        ContactSearchFragment arg0) {
      // A null ContactSearchFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ContactSearchFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // This fragment keeps its presenter in the BaseMVPListFragment field rather than
  // BaseMVPFragment.
  private static final class ContactSearchFragmentSubcomponentImpl implements UserModuleBinds_GlobalContactFragment.ContactSearchFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final ContactSearchFragment fragment;

    private final ContactSearchFragmentSubcomponentImpl self = this;

    private ContactSearchFragmentSubcomponentImpl(DaggerUserComponent userComponent,
        ContactSearchFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    private ContactSearchPresenter createContactSearchPresenter() {
      // Fresh ContactSearchPresenter bound to the captured fragment and the shared repo.
      return new ContactSearchPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    private ContactSearchFragment injectContactSearchFragment(ContactSearchFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      // Uses the list-fragment injector; swapping in BaseMVPFragment's would set a different
      // field.
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createContactSearchPresenter());
      return instance;
    }

    @Override
    public void inject(ContactSearchFragment arg0) {
      injectContactSearchFragment(arg0);
    }
  }

  private static final class DepartmentSearchFragmentSubcomponentFactory implements UserModuleBinds_GlobalDepartmentFragment.DepartmentSearchFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private DepartmentSearchFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_GlobalDepartmentFragment.DepartmentSearchFragmentSubcomponent create(
        DepartmentSearchFragment arg0) {
      // A null DepartmentSearchFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new DepartmentSearchFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // List-fragment variant, like ContactSearchFragmentSubcomponentImpl.
  private static final class DepartmentSearchFragmentSubcomponentImpl implements UserModuleBinds_GlobalDepartmentFragment.DepartmentSearchFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final DepartmentSearchFragment fragment;

    private final DepartmentSearchFragmentSubcomponentImpl self = this;

    private DepartmentSearchFragmentSubcomponentImpl(DaggerUserComponent userComponent,
        DepartmentSearchFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    private DepartmentSearchPresenter createDepartmentSearchPresenter() {
      // Fresh DepartmentSearchPresenter on the shared repo.
      return new DepartmentSearchPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    private DepartmentSearchFragment injectDepartmentSearchFragment(
        DepartmentSearchFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createDepartmentSearchPresenter());
      return instance;
    }

    @Override
    public void inject(DepartmentSearchFragment arg0) {
      injectDepartmentSearchFragment(arg0);
    }
  }

  private static final class GlobalSearchActivitySubcomponentFactory implements UserModuleBinds_GlobalSearchActivity.GlobalSearchActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private GlobalSearchActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_GlobalSearchActivity.GlobalSearchActivitySubcomponent create(
        GlobalSearchActivity arg0) {
      // A null GlobalSearchActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new GlobalSearchActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // Keeps no reference to the activity, because no presenter is constructed for it.
  private static final class GlobalSearchActivitySubcomponentImpl implements UserModuleBinds_GlobalSearchActivity.GlobalSearchActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final GlobalSearchActivitySubcomponentImpl self = this;

    private GlobalSearchActivitySubcomponentImpl(DaggerUserComponent userComponent,
        GlobalSearchActivity arg0) {
      this.userComponent = userComponent;
    }

    /**
     * The activity receives the shared ContactRepo directly instead of a presenter; this is the
     * only screen here wired that way.
     */
    private GlobalSearchActivity injectGlobalSearchActivity(GlobalSearchActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      GlobalSearchActivity_MembersInjector.injectContactRepo(instance, userComponent.contactRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(GlobalSearchActivity arg0) {
      injectGlobalSearchActivity(arg0);
    }
  }

  private static final class DepartmentFragmentSubcomponentFactory implements UserModuleBinds_DepartmentFragment.DepartmentFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private DepartmentFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_DepartmentFragment.DepartmentFragmentSubcomponent create(
        DepartmentFragment arg0) {
      // A null DepartmentFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new DepartmentFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // Builds a DepartmentPresenter for the department picker; the presenter goes into the
  // BaseMVPFragment field.
  private static final class DepartmentFragmentSubcomponentImpl implements UserModuleBinds_DepartmentFragment.DepartmentFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final DepartmentFragment fragment;

    private final DepartmentFragmentSubcomponentImpl self = this;

    private DepartmentFragmentSubcomponentImpl(DaggerUserComponent userComponent,
        DepartmentFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    private DepartmentPresenter createDepartmentPresenter() {
      // Fresh presenter on the shared repo; it is not reused across fragment instances.
      return new DepartmentPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    private DepartmentFragment injectDepartmentFragment(DepartmentFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createDepartmentPresenter());
      return instance;
    }

    @Override
    public void inject(DepartmentFragment arg0) {
      injectDepartmentFragment(arg0);
    }
  }

  private static final class PersonListFragmentSubcomponentFactory implements UserModuleBinds_PersonListFragment.PersonListFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private PersonListFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_PersonListFragment.PersonListFragmentSubcomponent create(
        PersonListFragment arg0) {
      // A null PersonListFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new PersonListFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // Same MVP-fragment wiring, with a PersonPresenter.
  private static final class PersonListFragmentSubcomponentImpl implements UserModuleBinds_PersonListFragment.PersonListFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final PersonListFragment fragment;

    private final PersonListFragmentSubcomponentImpl self = this;

    private PersonListFragmentSubcomponentImpl(DaggerUserComponent userComponent,
        PersonListFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    /**
     * createPersonPresenter is called during this injection, after the schedulers are set.
     */
    private PersonListFragment injectPersonListFragment(PersonListFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createPersonPresenter());
      return instance;
    }

    private PersonPresenter createPersonPresenter() {
      return new PersonPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    @Override
    public void inject(PersonListFragment arg0) {
      injectPersonListFragment(arg0);
    }
  }

  private static final class ContactResultSelectActivitySubcomponentFactory implements UserModuleBinds_ContactResultSelectActivity.ContactResultSelectActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private ContactResultSelectActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_ContactResultSelectActivity.ContactResultSelectActivitySubcomponent create(
        ContactResultSelectActivity arg0) {
      // A null ContactResultSelectActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ContactResultSelectActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // Activity subcomponent: both steps use the Activity-side member injectors.
  private static final class ContactResultSelectActivitySubcomponentImpl implements UserModuleBinds_ContactResultSelectActivity.ContactResultSelectActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final ContactResultSelectActivity activity;

    private final ContactResultSelectActivitySubcomponentImpl self = this;

    private ContactResultSelectActivitySubcomponentImpl(DaggerUserComponent userComponent,
        ContactResultSelectActivity arg0) {
      this.userComponent = userComponent;
      this.activity = arg0;
    }

    private ContactResultSelectPresenter createResultSelectPresenter() {
      // Fresh presenter whose view is the activity captured at create time.
      return new ContactResultSelectPresenter(self.activity, userComponent.contactRepoProvider.get());
    }

    private ContactResultSelectActivity injectResultSelectActivity(
        ContactResultSelectActivity instance) {
      // BaseActivity receives the schedulers, then BaseMVPActivity receives the presenter.
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createResultSelectPresenter());
      return instance;
    }

    @Override
    public void inject(ContactResultSelectActivity arg0) {
      injectResultSelectActivity(arg0);
    }
  }

  private static final class ContactAddListActivitySubcomponentFactory implements UserModuleBinds_ContactAddListActivity.ContactAddListActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private ContactAddListActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_ContactAddListActivity.ContactAddListActivitySubcomponent create(
        ContactAddListActivity arg0) {
      // A null ContactAddListActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ContactAddListActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // Uses the list-activity base, so the presenter goes into the BaseMVPListActivity field.
  private static final class ContactAddListActivitySubcomponentImpl implements UserModuleBinds_ContactAddListActivity.ContactAddListActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final ContactAddListActivity activity;

    private final ContactAddListActivitySubcomponentImpl self = this;

    private ContactAddListActivitySubcomponentImpl(DaggerUserComponent userComponent,
        ContactAddListActivity arg0) {
      this.userComponent = userComponent;
      this.activity = arg0;
    }

    private AddListPresenter createAddListPresenter() {
      // Fresh AddListPresenter on the shared repo.
      return new AddListPresenter(self.activity, userComponent.contactRepoProvider.get());
    }

    private ContactAddListActivity injectContactAddListActivity(
        ContactAddListActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, createAddListPresenter());
      return instance;
    }

    @Override
    public void inject(ContactAddListActivity arg0) {
      injectContactAddListActivity(arg0);
    }
  }

  private static final class AddContactActivitySubcomponentFactory implements UserModuleBinds_ContactAddActivity.AddContactActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private AddContactActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_ContactAddActivity.AddContactActivitySubcomponent create(
        AddContactActivity arg0) {
      // A null AddContactActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddContactActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // Besides the presenter, the activity also receives the current user from core.
  private static final class AddContactActivitySubcomponentImpl implements UserModuleBinds_ContactAddActivity.AddContactActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final AddContactActivity activity;

    private final AddContactActivitySubcomponentImpl self = this;

    private AddContactActivitySubcomponentImpl(DaggerUserComponent userComponent,
        AddContactActivity arg0) {
      this.userComponent = userComponent;
      this.activity = arg0;
    }

    private AddContactPresenter createAddContactPresenter() {
      // The presenter takes a SchedulersProvider as a constructor argument as well. It comes from
      // a separate core call, so it matches the activity's field only if core returns the same
      // object each time.
      return new AddContactPresenter(self.activity, userComponent.contactRepoProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
    }

    private AddContactActivity injectAddContactActivity(AddContactActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createAddContactPresenter());
      // getUserMe is read from core at injection time, and a null result throws
      // NullPointerException.
      AddContactActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getUserMe()));
      return instance;
    }

    @Override
    public void inject(AddContactActivity arg0) {
      injectAddContactActivity(arg0);
    }
  }

  private static final class ContactPersonRemarkActivitySubcomponentFactory implements UserModuleBinds_ContactRemarkActivity.ContactPersonRemarkActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private ContactPersonRemarkActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_ContactRemarkActivity.ContactPersonRemarkActivitySubcomponent create(
        ContactPersonRemarkActivity arg0) {
      // A null ContactPersonRemarkActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ContactPersonRemarkActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // Remark screen: plain MVP-activity wiring around ContactRemarkPresenter.
  private static final class ContactPersonRemarkActivitySubcomponentImpl implements UserModuleBinds_ContactRemarkActivity.ContactPersonRemarkActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final ContactPersonRemarkActivity activity;

    private final ContactPersonRemarkActivitySubcomponentImpl self = this;

    private ContactPersonRemarkActivitySubcomponentImpl(DaggerUserComponent userComponent,
        ContactPersonRemarkActivity arg0) {
      this.userComponent = userComponent;
      this.activity = arg0;
    }

    private ContactRemarkPresenter createRemarkPresenter() {
      // Fresh presenter on the shared repo.
      return new ContactRemarkPresenter(self.activity, userComponent.contactRepoProvider.get());
    }

    private ContactPersonRemarkActivity injectContactPersonRemarkActivity(
        ContactPersonRemarkActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createRemarkPresenter());
      return instance;
    }

    @Override
    public void inject(ContactPersonRemarkActivity arg0) {
      injectContactPersonRemarkActivity(arg0);
    }
  }

  private static final class ContactPersonalCardActivitySubcomponentFactory implements UserModuleBinds_ContactPersonalCardActivity.ContactPersonalCardActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private ContactPersonalCardActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_ContactPersonalCardActivity.ContactPersonalCardActivitySubcomponent create(
        ContactPersonalCardActivity arg0) {
      // A null ContactPersonalCardActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ContactPersonalCardActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // Receives the most dependencies of the activity screens: presenter, current user and
  // ConfigManager.
  private static final class ContactPersonalCardActivitySubcomponentImpl implements UserModuleBinds_ContactPersonalCardActivity.ContactPersonalCardActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final ContactPersonalCardActivity activity;

    private final ContactPersonalCardActivitySubcomponentImpl self = this;

    private ContactPersonalCardActivitySubcomponentImpl(DaggerUserComponent userComponent,
        ContactPersonalCardActivity arg0) {
      this.userComponent = userComponent;
      this.activity = arg0;
    }

    private ContactPersonalCardPresenter createPersonalCardPresenter() {
      // getUserMe is called here for the presenter and again for the activity field, so both hold
      // whatever core returns on each call.
      return new ContactPersonalCardPresenter(self.activity, userComponent.contactRepoProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getUserMe()));
    }

    private ContactPersonalCardActivity injectContactPersonalCardActivity(
        ContactPersonalCardActivity instance) {
      // Order: schedulers, presenter, user, then ConfigManager. Each core value is null-checked as
      // it is read.
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createPersonalCardPresenter());
      ContactPersonalCardActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getUserMe()));
      // Reads ConfigManager from core directly rather than through configManagerProvider; both
      // reach the same core getter.
      ContactPersonalCardActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getConfigManager()));
      return instance;
    }

    @Override
    public void inject(ContactPersonalCardActivity arg0) {
      injectContactPersonalCardActivity(arg0);
    }
  }

  private static final class OrganizationActivitySubcomponentFactory implements UserModuleBinds_OrganizationActivity.OrganizationActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private OrganizationActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_OrganizationActivity.OrganizationActivitySubcomponent create(
        OrganizationActivity arg0) {
      // A null OrganizationActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new OrganizationActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // Its presenter needs neither repo nor core values, so injecting this screen never resolves
  // ContactRepo.
  private static final class OrganizationActivitySubcomponentImpl implements UserModuleBinds_OrganizationActivity.OrganizationActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final OrganizationActivity activity;

    private final OrganizationActivitySubcomponentImpl self = this;

    private OrganizationActivitySubcomponentImpl(DaggerUserComponent userComponent,
        OrganizationActivity arg0) {
      this.userComponent = userComponent;
      this.activity = arg0;
    }

    private OrganizationActivity injectOrganizationActivity(OrganizationActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createOrganizationPresenter());
      return instance;
    }

    private OrganizationPresenter createOrganizationPresenter() {
      // Built from the activity alone.
      return new OrganizationPresenter(self.activity);
    }

    @Override
    public void inject(OrganizationActivity arg0) {
      injectOrganizationActivity(arg0);
    }
  }

  private static final class CollectionFragmentSubcomponentFactory implements UserModuleBinds_CollectionFragment.CollectionFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private CollectionFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_CollectionFragment.CollectionFragmentSubcomponent create(
        CollectionFragment arg0) {
      // A null CollectionFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new CollectionFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // List-fragment wiring around CollectionPresenter.
  private static final class CollectionFragmentSubcomponentImpl implements UserModuleBinds_CollectionFragment.CollectionFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final CollectionFragment fragment;

    private final CollectionFragmentSubcomponentImpl self = this;

    private CollectionFragmentSubcomponentImpl(DaggerUserComponent userComponent,
        CollectionFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    private CollectionPresenter createCollectionPresenter() {
      // Fresh CollectionPresenter on the shared repo.
      return new CollectionPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createCollectionPresenter());
      return instance;
    }

    @Override
    public void inject(CollectionFragment arg0) {
      injectCollectionFragment(arg0);
    }
  }

  private static final class CollectionActivitySubcomponentFactory implements UserModuleBinds_CollectionActivity.CollectionActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private CollectionActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_CollectionActivity.CollectionActivitySubcomponent create(
        CollectionActivity arg0) {
      // A null CollectionActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new CollectionActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // Keeps no activity reference; the only dependency is the SchedulersProvider.
  private static final class CollectionActivitySubcomponentImpl implements UserModuleBinds_CollectionActivity.CollectionActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final CollectionActivitySubcomponentImpl self = this;

    private CollectionActivitySubcomponentImpl(DaggerUserComponent userComponent,
        CollectionActivity arg0) {
      this.userComponent = userComponent;
    }

    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
      // Sets only the BaseActivity schedulers; no presenter or repo is created.
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }

    @Override
    public void inject(CollectionActivity arg0) {
      injectCollectionActivity(arg0);
    }
  }

  private static final class SearchActivitySubcomponentFactory implements UserModuleBinds_SearchActivity.SearchActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private SearchActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_SearchActivity.SearchActivitySubcomponent create(SearchActivity arg0) {
      // A null SearchActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SearchActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // List-activity wiring; its presenter also takes schedulers in the constructor.
  private static final class SearchActivitySubcomponentImpl implements UserModuleBinds_SearchActivity.SearchActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final SearchActivity activity;

    private final SearchActivitySubcomponentImpl self = this;

    private SearchActivitySubcomponentImpl(DaggerUserComponent userComponent,
        SearchActivity arg0) {
      this.userComponent = userComponent;
      this.activity = arg0;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      // createSearchPresenter runs during this injection; the presenter goes into the
      // BaseMVPListActivity field.
      BaseMVPListActivity_MembersInjector.injectPresenter(instance, createSearchPresenter());
      return instance;
    }

    private SearchPresenter createSearchPresenter() {
      // Takes its own SchedulersProvider from a separate core call, the same pattern as
      // AddContactPresenter.
      return new SearchPresenter(self.activity, userComponent.contactRepoProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }
  }

  private static final class AddressBookFragmentSubcomponentFactory implements UserModuleBinds_AddressBookFragment.AddressBookFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private AddressBookFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_AddressBookFragment.AddressBookFragmentSubcomponent create(
        AddressBookFragment arg0) {
      // A null AddressBookFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddressBookFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // The only presenter that also uses ContactManager and an auth manager from core.
  private static final class AddressBookFragmentSubcomponentImpl implements UserModuleBinds_AddressBookFragment.AddressBookFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final AddressBookFragment fragment;

    private final AddressBookFragmentSubcomponentImpl self = this;

    private AddressBookFragmentSubcomponentImpl(DaggerUserComponent userComponent,
        AddressBookFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    private AddressBookPresenter createAddressBookPresenter() {
      // Combines the shared repo, the shared ContactManager (creating it on first use), and core's
      // AuthManager, which must not be null.
      return new AddressBookPresenter(self.fragment, userComponent.contactRepoProvider.get(), userComponent.contactManagerProvider.get(), Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getAuthManager()));
    }

    private AddressBookFragment injectAddressBookFragment(AddressBookFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPListFragment_MembersInjector.injectPresenter(instance, createAddressBookPresenter());
      // The ConfigManager is set last, after the presenter is already stored.
      AddressBookFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getConfigManager()));
      return instance;
    }

    @Override
    public void inject(AddressBookFragment arg0) {
      injectAddressBookFragment(arg0);
    }
  }

  private static final class ContactOrgFragmentSubcomponentFactory implements UserModuleBinds_ContactOrgFragment.ContactOrgFragmentSubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private ContactOrgFragmentSubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_ContactOrgFragment.ContactOrgFragmentSubcomponent create(
        ContactOrgFragment arg0) {
      // A null ContactOrgFragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ContactOrgFragmentSubcomponentImpl(userComponent, arg0);
    }
  }

  // MVP-fragment wiring around ContactOrgPresenter.
  private static final class ContactOrgFragmentSubcomponentImpl implements UserModuleBinds_ContactOrgFragment.ContactOrgFragmentSubcomponent {
    private final DaggerUserComponent userComponent;

    private final ContactOrgFragment fragment;

    private final ContactOrgFragmentSubcomponentImpl self = this;

    private ContactOrgFragmentSubcomponentImpl(DaggerUserComponent userComponent,
        ContactOrgFragment arg0) {
      this.userComponent = userComponent;
      this.fragment = arg0;
    }

    private ContactOrgPresenter createContactOrgPresenter() {
      // Fresh presenter on the shared repo.
      return new ContactOrgPresenter(self.fragment, userComponent.contactRepoProvider.get());
    }

    private ContactOrgFragment injectContactOrgFragment(ContactOrgFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createContactOrgPresenter());
      return instance;
    }

    @Override
    public void inject(ContactOrgFragment arg0) {
      injectContactOrgFragment(arg0);
    }
  }

  private static final class ContactChooseActivitySubcomponentFactory implements UserModuleBinds_ContactChooseActivity.ContactChooseActivitySubcomponent.Factory {
    private final DaggerUserComponent userComponent;

    private ContactChooseActivitySubcomponentFactory(DaggerUserComponent userComponent) {
      this.userComponent = userComponent;
    }

    @Override
    public UserModuleBinds_ContactChooseActivity.ContactChooseActivitySubcomponent create(
        ContactChooseActivity arg0) {
      // A null ContactChooseActivity is rejected here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ContactChooseActivitySubcomponentImpl(userComponent, arg0);
    }
  }

  // MVP-activity wiring around ContactChoosePresenter.
  private static final class ContactChooseActivitySubcomponentImpl implements UserModuleBinds_ContactChooseActivity.ContactChooseActivitySubcomponent {
    private final DaggerUserComponent userComponent;

    private final ContactChooseActivity activity;

    private final ContactChooseActivitySubcomponentImpl self = this;

    private ContactChooseActivitySubcomponentImpl(DaggerUserComponent userComponent,
        ContactChooseActivity arg0) {
      this.userComponent = userComponent;
      this.activity = arg0;
    }

    private ContactChooseActivity injectContactChooseActivity(ContactChooseActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(userComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createContactChoosePresenter());
      return instance;
    }

    private ContactChoosePresenter createContactChoosePresenter() {
      // Fresh presenter bound to the activity captured at create time.
      return new ContactChoosePresenter(self.activity, userComponent.contactRepoProvider.get());
    }

    @Override
    public void inject(ContactChooseActivity arg0) {
      injectContactChooseActivity(arg0);
    }
  }

  // Each of the eight core adapters below turns one CoreComponent getter into a Provider. It does
  // not cache, so every get calls core again, and a null result throws NullPointerException.
  // Caching comes only from the DoubleCheck consumers in initialize.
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

  private static final class cn_quadato_igs_di_CoreComponent_schedulersProvider implements Provider<SchedulersProvider> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_schedulersProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulersProvider get() {
      // Read by ContactRepo and ContactManager when they are first built.
      return Preconditions.checkNotNullFromComponent(coreComponent.getSchedulersProvider());
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_userPreferences implements Provider<SharedPreferences> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_userPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPreferences get() {
      // Read once, when the memoized ContactRepo is created.
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserPreferences());
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_gsonBuilder implements Provider<GsonBuilder> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_gsonBuilder(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GsonBuilder get() {
      // Called on every gsonProvider get, so each new Gson starts from whatever builder core
      // returns then.
      return Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder());
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_retrofitBuilder implements Provider<Retrofit.Builder> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_retrofitBuilder(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit.Builder get() {
      // Consumed only by the memoized ContactApi factory.
      return Preconditions.checkNotNullFromComponent(coreComponent.getRetrofitBuilder());
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_userKey implements Provider<String> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_userKey(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public String get() {
      // Consumed only by the database factory, together with the password and context.
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserKey());
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_userPassword implements Provider<String> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_userPassword(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public String get() {
      // Reads getDataPassword from core even though the field is named userPassword.
      return Preconditions.checkNotNullFromComponent(coreComponent.getDataPassword());
    }
  }

  private static final class cn_quadato_igs_di_CoreComponent_context implements Provider<Context> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_context(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // The context the database is opened with.
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }

  // Collects the one required dependency; UserModule is created internally and cannot be supplied
  // by the caller.
  private static final class Builder implements UserComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public DaggerUserComponent.Builder setCoreComponent(CoreComponent coreComponent) {
      // A null CoreComponent is rejected at once with NullPointerException. A later call replaces
      // an earlier one.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public UserComponent build() {
      // build() without a prior setCoreComponent throws IllegalStateException. Each build creates
      // a new component, with its own database, repo and manager singletons.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerUserComponent(new UserModule(), coreComponent);
    }
  }
}
