/*
 * Builds the application-wide object graph that supplies dependencies to activities, fragments,
 * one service and the app-level Gson. A Builder takes a CoreComponent and a UserComponent; the
 * constructor stores them and initialize wires every provider. After that, injectModule gives a
 * ModuleDispatchingInjector a dispatcher that maps each screen class to a per-type factory. Each
 * factory makes a small nested component that copies values out of CoreComponent (and once out of
 * UserComponent) into the target's fields, building presenters on the spot. Only the talk service
 * and CorePreferences are held as single instances here; everything else is fetched or built again
 * for each request.
 */
package cn.quadato.igs.di;

import android.content.SharedPreferences;

import cn.quadato.igs.AppModule;
import cn.quadato.igs.AppModuleBinds_HomeActivity;
import cn.quadato.igs.AppModuleBinds_HybridWebActivity;
import cn.quadato.igs.AppModuleBinds_HybridWebFragment;
import cn.quadato.igs.AppModuleBinds_SyncService;
import cn.quadato.igs.AppModuleBinds_WebTestActivity;
import cn.quadato.igs.AppModule_ProvideGsonFactory;
import cn.quadato.igs.AppModule_ProvideGsonTypeAdapterFactory;
import cn.quadato.igs.IGSApp;
import cn.quadato.igs.SyncService;
import cn.quadato.igs.SyncService_MembersInjector;
import cn.quadato.igs.base.common.GsonTypePair;
import cn.quadato.igs.base.component.BaseActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseFragment_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPActivity_MembersInjector;
import cn.quadato.igs.base.component.BaseMVPFragment_MembersInjector;
import cn.quadato.igs.common.FileModuleBinds_AttachmentPreviewFragment;
import cn.quadato.igs.common.FileModuleBinds_AttachmentPrviewActivity;
import cn.quadato.igs.common.FileModuleBinds_FilePreviewFragment;
import cn.quadato.igs.common.FileModuleBinds_ImagePreviewFragment;
import cn.quadato.igs.common.FileModuleBinds_ImagePrviewActivity;
import cn.quadato.igs.common.preview.AttachmentPreviewActivity;
import cn.quadato.igs.common.preview.AttachmentPreviewFragment;
import cn.quadato.igs.common.preview.AttachmentPreviewFragment_MembersInjector;
import cn.quadato.igs.common.preview.ImagePreviewActivity;
import cn.quadato.igs.common.preview.ImagePreviewFragment;
import cn.quadato.igs.common.preview.igs.FilePreviewFragment;
import cn.quadato.igs.common.preview.igs.FilePreviewFragment_MembersInjector;
import cn.quadato.igs.common.preview.igs.PreviewPresenter;
import cn.quadato.igs.common.uploader.ImageUploader;
import cn.quadato.igs.core.ConfigManager;
import cn.quadato.igs.core.CorePreferences;
import cn.quadato.igs.core.CorePreferences_Factory;
import cn.quadato.igs.core.bridge.AuthBridgeApiProvider;
import cn.quadato.igs.module.account.AccountModule_BindPhoneActivity;
import cn.quadato.igs.module.account.AccountModule_BindPhoneResultActivity;
import cn.quadato.igs.module.account.AccountModule_ForgetPwdActivity;
import cn.quadato.igs.module.account.AccountModule_LoginActivity;
import cn.quadato.igs.module.account.AccountModule_MeFragment;
import cn.quadato.igs.module.account.AccountModule_PasswordModificationActivity;
import cn.quadato.igs.module.account.AccountModule_SecurityActivityActivity;
import cn.quadato.igs.module.account.AccountModule_SettingsActivity;
import cn.quadato.igs.module.account.AccountModule_TelephoneCheckActivity;
import cn.quadato.igs.module.account.AccountModule_ThirdPartLoginActivity;
import cn.quadato.igs.module.account.AccountModule_UserAvatarActivity;
import cn.quadato.igs.module.account.AccountModule_UserInfoActivity;
import cn.quadato.igs.module.account.avatar.UserAvatarActivity;
import cn.quadato.igs.module.account.avatar.UserAvatarActivity_MembersInjector;
import cn.quadato.igs.module.account.avatar.UserAvatarPresenter;
import cn.quadato.igs.module.account.bindphone.BindPhoneActivity;
import cn.quadato.igs.module.account.bindphone.BindPhoneActivity_MembersInjector;
import cn.quadato.igs.module.account.bindphone.BindPhonePresenter;
import cn.quadato.igs.module.account.bindphone.BindPhoneResultActivity;
import cn.quadato.igs.module.account.bindphone.BindPhoneResultActivity_MembersInjector;
import cn.quadato.igs.module.account.home.MeFragment;
import cn.quadato.igs.module.account.home.MeFragment_MembersInjector;
import cn.quadato.igs.module.account.home.UserInfoActivity;
import cn.quadato.igs.module.account.home.UserInfoActivity_MembersInjector;
import cn.quadato.igs.module.account.login.LoginActivity;
import cn.quadato.igs.module.account.login.LoginActivity_MembersInjector;
import cn.quadato.igs.module.account.login.LoginPresenter;
import cn.quadato.igs.module.account.login.pwd.ForgetPwdActivity;
import cn.quadato.igs.module.account.login.pwd.ForgetPwdActivity_MembersInjector;
import cn.quadato.igs.module.account.login.pwd.ForgetPwdPresenter;
import cn.quadato.igs.module.account.login.pwd.PhoneCheckPresenter;
import cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity;
import cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity_MembersInjector;
import cn.quadato.igs.module.account.security.PasswordModificationActivity;
import cn.quadato.igs.module.account.security.PasswordModificationActivity_MembersInjector;
import cn.quadato.igs.module.account.security.SecurityActivity;
import cn.quadato.igs.module.account.security.SecurityActivity_MembersInjector;
import cn.quadato.igs.module.account.security.ThirdPartLoginActivity;
import cn.quadato.igs.module.account.security.ThirdPartLoginActivity_MembersInjector;
import cn.quadato.igs.module.account.security.ThirdPartLoginPresenter;
import cn.quadato.igs.module.account.setting.SettingsActivity;
import cn.quadato.igs.module.account.setting.SettingsActivity_MembersInjector;
import cn.quadato.igs.module.account.setting.SettingsPresenter;
import cn.quadato.igs.module.contact.di.UserComponent;
import cn.quadato.igs.module.home.HomeActivity;
import cn.quadato.igs.module.home.HomeActivity_MembersInjector;
import cn.quadato.igs.module.hybrid.HybridWebActivity;
import cn.quadato.igs.module.hybrid.HybridWebFragment;
import cn.quadato.igs.module.hybrid.HybridWebFragment_MembersInjector;
import cn.quadato.igs.module.talk.GanTangTalkService;
import cn.quadato.igs.module.talk.GanTangTalkService_Factory;
import cn.quadato.igs.module.test.WebTestActivity;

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

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The "unchecked", "rawtypes" and "cast" suppressions cover createInjectorFactories. That method
 * casts each typed factory provider to a raw Provider so it fits the map's wider value type,
 * Provider<AndroidInjector.Factory<?>>.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // This is the first of 22 factory-provider fields, one per injectable activity, fragment or
  // service type. All are assigned in initialize and read only by createInjectorFactories. Each
  // get() on them allocates a brand-new factory bound to this component, so no factory object is
  // reused between lookups.
  private Provider<FileModuleBinds_ImagePreviewFragment.ImagePreviewFragmentSubcomponent.Factory> imagePreviewFragmentSubcomponentFactoryProvider;

  private Provider<FileModuleBinds_ImagePrviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  private Provider<FileModuleBinds_AttachmentPreviewFragment.AttachmentPreviewFragmentSubcomponent.Factory> attachmentPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FileModuleBinds_FilePreviewFragment.FilePreviewFragmentSubcomponent.Factory> filePreviewFragmentSubcomponentFactoryProvider;

  private Provider<FileModuleBinds_AttachmentPrviewActivity.AttachmentPreviewActivitySubcomponent.Factory> attachmentPreviewActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent.Factory> forgetPwdActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_TelephoneCheckActivity.TelephoneCheckActivitySubcomponent.Factory> telephoneCheckActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_ThirdPartLoginActivity.ThirdPartLoginActivitySubcomponent.Factory> thirdPartLoginActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_MeFragment.MeFragmentSubcomponent.Factory> meFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_UserAvatarActivity.UserAvatarActivitySubcomponent.Factory> userAvatarActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory> userInfoActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_BindPhoneResultActivity.BindPhoneResultActivitySubcomponent.Factory> bindPhoneResultActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_SecurityActivityActivity.SecurityActivitySubcomponent.Factory> securityActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_PasswordModificationActivity.PasswordModificationActivitySubcomponent.Factory> passwordModificationActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_BindPhoneActivity.BindPhoneActivitySubcomponent.Factory> bindPhoneActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<AccountModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModuleBinds_HybridWebFragment.HybridWebFragmentSubcomponent.Factory> hybridWebFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinds_HybridWebActivity.HybridWebActivitySubcomponent.Factory> hybridWebActivitySubcomponentFactoryProvider;

  private Provider<AppModuleBinds_WebTestActivity.WebTestActivitySubcomponent.Factory> webTestActivitySubcomponentFactoryProvider;

  private Provider<AppModuleBinds_SyncService.SyncServiceSubcomponent.Factory> syncServiceSubcomponentFactoryProvider;

  private Provider<AppModuleBinds_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  // Each get() asks CoreComponent.getUserPreferences again. Both the talk service factory and the
  // CorePreferences factory receive this same provider, so the two singletons draw user
  // preferences from one source.
  private Provider<SharedPreferences> userPreferencesProvider;

  // This provider feeds only the talk service factory. The nested components below call
  // coreComponent.getConfigManager directly instead of going through it.
  private Provider<ConfigManager> configManagerProvider;

  // This provider is wrapped in DoubleCheck, so at most one talk service exists per
  // DaggerAppComponent. It is created lazily on the first get(). HomeActivity injection is its
  // only reader in this class.
  private Provider<GanTangTalkService> ganTangTalkServiceProvider;

  // This provider feeds only CorePreferences, pairing global preferences with the user preferences
  // from userPreferencesProvider.
  private Provider<SharedPreferences> globalPreferencesProvider;

  // This provider is also DoubleCheck-wrapped, so CorePreferences is built once on first use and
  // then shared. SyncService injection is its only reader here.
  private Provider<CorePreferences> corePreferencesProvider;

  // This reference is handed to every nested subcomponent factory. Each factory, and the component
  // it creates, reads the same coreComponent, userComponent and shared providers through it.
  private final DaggerAppComponent self = this;

  // This is the source of nearly every injected value. Nested components read it as
  // appComponent.coreComponent on each injection. The Builder guarantees it is non-null before
  // construction.
  private final CoreComponent coreComponent;

  // A fresh AppModule is created per built component (see Builder.build). It is used only for the
  // Gson factory and its type-adapter contributions.
  private final AppModule appModule;

  // This is read in one place only: SyncService injection, which takes its contact manager from
  // here.
  private final UserComponent userComponent;

  // This constructor is reachable only through Builder.build. The fields are stored before
  // initialize runs because nested components built later read coreComponent and userComponent
  // through these fields, not through the parameters.
  private DaggerAppComponent(AppModule appModuleParam, UserComponent userComponentParam,
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    this.appModule = appModuleParam;
    this.userComponent = userComponentParam;
    initialize(appModuleParam, userComponentParam, coreComponentParam);
  }

  // Sets the injector's AndroidInjector to a newly built dispatcher and returns the same instance.
  // Because createDispatchingInjector rebuilds the class map on each call, injecting the same
  // ModuleDispatchingInjector twice replaces its dispatcher with a distinct but equivalent one.
  private ModuleDispatchingInjector injectModuleDispatchingInjector(
      ModuleDispatchingInjector instance) {
    ModuleDispatchingInjector_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
    return instance;
  }

  // Maps each injectable class to its subcomponent-factory provider; the size hint 22 equals the
  // number of entries. DispatchingAndroidInjector looks up an instance by its exact runtime class,
  // so a subclass of a listed type has no entry. Trace for a HomeActivity: the lookup yields
  // homeActivitySubcomponentFactoryProvider, get() makes a HomeActivitySubcomponentFactory,
  // create(activity) makes a HomeActivitySubcomponentImpl, and inject fills the fields. A new
  // injectable type needs a field, a provider in initialize and an entry here, or injecting it
  // fails with an exception from the dispatcher.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SyncService.class, (Provider) syncServiceSubcomponentFactoryProvider).put(WebTestActivity.class, (Provider) webTestActivitySubcomponentFactoryProvider).put(HybridWebActivity.class, (Provider) hybridWebActivitySubcomponentFactoryProvider).put(HybridWebFragment.class, (Provider) hybridWebFragmentSubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(BindPhoneActivity.class, (Provider) bindPhoneActivitySubcomponentFactoryProvider).put(PasswordModificationActivity.class, (Provider) passwordModificationActivitySubcomponentFactoryProvider).put(SecurityActivity.class, (Provider) securityActivitySubcomponentFactoryProvider).put(BindPhoneResultActivity.class, (Provider) bindPhoneResultActivitySubcomponentFactoryProvider).put(UserInfoActivity.class, (Provider) userInfoActivitySubcomponentFactoryProvider).put(UserAvatarActivity.class, (Provider) userAvatarActivitySubcomponentFactoryProvider).put(MeFragment.class, (Provider) meFragmentSubcomponentFactoryProvider).put(ThirdPartLoginActivity.class, (Provider) thirdPartLoginActivitySubcomponentFactoryProvider).put(TelephoneCheckActivity.class, (Provider) telephoneCheckActivitySubcomponentFactoryProvider).put(ForgetPwdActivity.class, (Provider) forgetPwdActivitySubcomponentFactoryProvider).put(AttachmentPreviewActivity.class, (Provider) attachmentPreviewActivitySubcomponentFactoryProvider).put(FilePreviewFragment.class, (Provider) filePreviewFragmentSubcomponentFactoryProvider).put(AttachmentPreviewFragment.class, (Provider) attachmentPreviewFragmentSubcomponentFactoryProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider).put(ImagePreviewFragment.class, (Provider) imagePreviewFragmentSubcomponentFactoryProvider).build();
  }

  // Collects the Gson type pairs contributed by AppModule.provideGsonTypeAdapter. The method
  // returns a collection, and addAll takes all of it; the 1 is only a sizing hint. The result is a
  // Set, so pairs equal by GsonTypePair.equals appear once. A new set is built on every call,
  // which getGson makes each time it runs.
  private Set<GsonTypePair> createGsonTypePairs() {
    return SetBuilder.<GsonTypePair>newSetBuilder(1).addAll(AppModule_ProvideGsonTypeAdapterFactory.provideGsonTypeAdapter(appModule)).build();
  }

  // This is the only public way to obtain a component. Each call returns a new, empty Builder, and
  // both setCoreComponent and setUserComponent must be called before build succeeds.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // The second map, keyed by class-name strings, is empty. Every lookup therefore goes through the
  // class-keyed map from createInjectorFactories.
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactories(), Collections.emptyMap());
  }

  // Order matters only at the end. The 22 factory providers have no dependencies on each other.
  // The core adapters must be assigned before the DoubleCheck lines, because
  // GanTangTalkService_Factory.create and CorePreferences_Factory.create capture the provider
  // references they are given at that moment. Moving them earlier would pass null fields into the
  // factories.
  private void initialize(final AppModule appModuleParam, final UserComponent userComponentParam,
      final CoreComponent coreComponentParam) {
    // Each anonymous provider allocates a fresh factory on every get() and passes self, so the
    // factory can reach the outer component's fields. The remaining 21 providers below follow the
    // same pattern for their own types.
    this.homeActivitySubcomponentFactoryProvider = new Provider<AppModuleBinds_HomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public AppModuleBinds_HomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(self);
      }
    };
    this.syncServiceSubcomponentFactoryProvider = new Provider<AppModuleBinds_SyncService.SyncServiceSubcomponent.Factory>() {
      @Override
      public AppModuleBinds_SyncService.SyncServiceSubcomponent.Factory get() {
        return new SyncServiceSubcomponentFactory(self);
      }
    };
    this.webTestActivitySubcomponentFactoryProvider = new Provider<AppModuleBinds_WebTestActivity.WebTestActivitySubcomponent.Factory>() {
      @Override
      public AppModuleBinds_WebTestActivity.WebTestActivitySubcomponent.Factory get() {
        return new WebTestActivitySubcomponentFactory(self);
      }
    };
    this.hybridWebActivitySubcomponentFactoryProvider = new Provider<AppModuleBinds_HybridWebActivity.HybridWebActivitySubcomponent.Factory>() {
      @Override
      public AppModuleBinds_HybridWebActivity.HybridWebActivitySubcomponent.Factory get() {
        return new HybridWebActivitySubcomponentFactory(self);
      }
    };
    this.hybridWebFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinds_HybridWebFragment.HybridWebFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinds_HybridWebFragment.HybridWebFragmentSubcomponent.Factory get() {
        return new HybridWebFragmentSubcomponentFactory(self);
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<AccountModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory(self);
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<AccountModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory(self);
      }
    };
    this.bindPhoneActivitySubcomponentFactoryProvider = new Provider<AccountModule_BindPhoneActivity.BindPhoneActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_BindPhoneActivity.BindPhoneActivitySubcomponent.Factory get() {
        return new BindPhoneActivitySubcomponentFactory(self);
      }
    };
    this.passwordModificationActivitySubcomponentFactoryProvider = new Provider<AccountModule_PasswordModificationActivity.PasswordModificationActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_PasswordModificationActivity.PasswordModificationActivitySubcomponent.Factory get(
          ) {
        return new PasswordModificationActivitySubcomponentFactory(self);
      }
    };
    this.securityActivitySubcomponentFactoryProvider = new Provider<AccountModule_SecurityActivityActivity.SecurityActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_SecurityActivityActivity.SecurityActivitySubcomponent.Factory get() {
        return new SecurityActivitySubcomponentFactory(self);
      }
    };
    this.bindPhoneResultActivitySubcomponentFactoryProvider = new Provider<AccountModule_BindPhoneResultActivity.BindPhoneResultActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_BindPhoneResultActivity.BindPhoneResultActivitySubcomponent.Factory get(
          ) {
        return new BindPhoneResultActivitySubcomponentFactory(self);
      }
    };
    this.userInfoActivitySubcomponentFactoryProvider = new Provider<AccountModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory get() {
        return new UserInfoActivitySubcomponentFactory(self);
      }
    };
    this.userAvatarActivitySubcomponentFactoryProvider = new Provider<AccountModule_UserAvatarActivity.UserAvatarActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_UserAvatarActivity.UserAvatarActivitySubcomponent.Factory get() {
        return new UserAvatarActivitySubcomponentFactory(self);
      }
    };
    this.meFragmentSubcomponentFactoryProvider = new Provider<AccountModule_MeFragment.MeFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_MeFragment.MeFragmentSubcomponent.Factory get() {
        return new MeFragmentSubcomponentFactory(self);
      }
    };
    this.thirdPartLoginActivitySubcomponentFactoryProvider = new Provider<AccountModule_ThirdPartLoginActivity.ThirdPartLoginActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_ThirdPartLoginActivity.ThirdPartLoginActivitySubcomponent.Factory get(
          ) {
        return new ThirdPartLoginActivitySubcomponentFactory(self);
      }
    };
    this.telephoneCheckActivitySubcomponentFactoryProvider = new Provider<AccountModule_TelephoneCheckActivity.TelephoneCheckActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_TelephoneCheckActivity.TelephoneCheckActivitySubcomponent.Factory get() {
        return new TelephoneCheckActivitySubcomponentFactory(self);
      }
    };
    this.forgetPwdActivitySubcomponentFactoryProvider = new Provider<AccountModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent.Factory>() {
      @Override
      public AccountModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent.Factory get() {
        return new ForgetPwdActivitySubcomponentFactory(self);
      }
    };
    this.attachmentPreviewActivitySubcomponentFactoryProvider = new Provider<FileModuleBinds_AttachmentPrviewActivity.AttachmentPreviewActivitySubcomponent.Factory>() {
      @Override
      public FileModuleBinds_AttachmentPrviewActivity.AttachmentPreviewActivitySubcomponent.Factory get(
          ) {
        return new AttachmentPreviewActivitySubcomponentFactory(self);
      }
    };
    this.filePreviewFragmentSubcomponentFactoryProvider = new Provider<FileModuleBinds_FilePreviewFragment.FilePreviewFragmentSubcomponent.Factory>() {
      @Override
      public FileModuleBinds_FilePreviewFragment.FilePreviewFragmentSubcomponent.Factory get() {
        return new FilePreviewFragmentSubcomponentFactory(self);
      }
    };
    this.attachmentPreviewFragmentSubcomponentFactoryProvider = new Provider<FileModuleBinds_AttachmentPreviewFragment.AttachmentPreviewFragmentSubcomponent.Factory>() {
      @Override
      public FileModuleBinds_AttachmentPreviewFragment.AttachmentPreviewFragmentSubcomponent.Factory get(
          ) {
        return new AttachmentPreviewFragmentSubcomponentFactory(self);
      }
    };
    this.imagePreviewActivitySubcomponentFactoryProvider = new Provider<FileModuleBinds_ImagePrviewActivity.ImagePreviewActivitySubcomponent.Factory>() {
      @Override
      public FileModuleBinds_ImagePrviewActivity.ImagePreviewActivitySubcomponent.Factory get() {
        return new ImagePreviewActivitySubcomponentFactory(self);
      }
    };
    this.imagePreviewFragmentSubcomponentFactoryProvider = new Provider<FileModuleBinds_ImagePreviewFragment.ImagePreviewFragmentSubcomponent.Factory>() {
      @Override
      public FileModuleBinds_ImagePreviewFragment.ImagePreviewFragmentSubcomponent.Factory get() {
        return new ImagePreviewFragmentSubcomponentFactory(self);
      }
    };
    // The three CoreComponent adapters defer each getter call until get() runs. A null returned by
    // the core component therefore surfaces at first use, not during construction.
    this.userPreferencesProvider = new cn_quadato_igs_di_CoreComponent_userPreferences(coreComponentParam);
    this.configManagerProvider = new cn_quadato_igs_di_CoreComponent_configManager(coreComponentParam);
    // On the first get(), DoubleCheck builds the talk service from the current user preferences
    // and config manager, then returns that same object for the life of this component. For
    // example, opening HomeActivity twice injects the identical service both times.
    this.ganTangTalkServiceProvider = DoubleCheck.provider(GanTangTalkService_Factory.create(userPreferencesProvider, configManagerProvider));
    this.globalPreferencesProvider = new cn_quadato_igs_di_CoreComponent_globalPreferences(coreComponentParam);
    // CorePreferences combines the user and global preference providers. It follows the same
    // one-instance rule as the talk service, and later gets return the cached object.
    this.corePreferencesProvider = DoubleCheck.provider(CorePreferences_Factory.create(userPreferencesProvider, globalPreferencesProvider));
  }

  // The body is empty, so calling this sets no fields on the app object.
  @Override
  public void inject(IGSApp igsApp) {
  }

  // Delegates to injectModuleDispatchingInjector, so each call installs a freshly built dispatcher
  // into the given injector.
  @Override
  public void injectModule(ModuleDispatchingInjector injector) {
    injectModuleDispatchingInjector(injector);
  }

  // Returns the exact CoreComponent passed to the Builder, letting callers reach the same core
  // bindings used here.
  @Override
  public CoreComponent getCoreComponent() {
    return coreComponent;
  }

  // Builds a new Gson on every call from the core component's GsonBuilder plus a freshly collected
  // set of type pairs, through the AppModule provider. Nothing is cached, so repeated calls yield
  // separate Gson objects. If getGsonBuilder returns null, checkNotNullFromComponent throws a
  // NullPointerException before the module method runs.
  @Override
  public Gson getGson() {
    return AppModule_ProvideGsonFactory.provideGson(appModule, Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder()), createGsonTypePairs());
  }

  @Override
  public GsonBuilder getGsonBuilder() {
    // Returns whatever builder CoreComponent gives. If the core component hands back the same
    // builder each time, changes made through this reference affect later getGson results.
    return Preconditions.checkNotNullFromComponent(coreComponent.getGsonBuilder());
  }

  // Collects the two required parent components. AppModule cannot be supplied from outside; build
  // always creates a new one.
  private static final class Builder implements AppComponent.Builder {
    private CoreComponent coreComponent;

    private UserComponent userComponent;

    @Override
    public AppComponent build() {
      // These checks throw IllegalStateException naming the missing type if a setter was never
      // called. They run before construction, so a component is never created with a null parent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      // The parameter order (module, user, core) differs from the setter names' order and must
      // match the private constructor's signature.
      return new DaggerAppComponent(new AppModule(), userComponent, coreComponent);
    }

    @Override
    public DaggerAppComponent.Builder setCoreComponent(CoreComponent coreComponent) {
      // A null argument is rejected here with a NullPointerException, earlier than build. Calling
      // a setter twice keeps the last value.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder setUserComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }
  }

  // Adapts CoreComponent.getUserPreferences to a Provider so it can be handed to factories that
  // expect providers. It caches nothing: every get() asks the core component again.
  private static final class cn_quadato_igs_di_CoreComponent_userPreferences implements Provider<SharedPreferences> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_userPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPreferences get() {
      // A null from the core component becomes a NullPointerException here. For the DoubleCheck
      // consumers, that means the failure happens on first use of the talk service or
      // CorePreferences.
      return Preconditions.checkNotNullFromComponent(coreComponent.getUserPreferences());
    }
  }

  // This adapter is the same shape as the user-preferences one, over getConfigManager. Its only
  // consumer is the talk service factory.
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

  // This adapter reads getGlobalSharedPreferences. Its only consumer is CorePreferences_Factory.
  private static final class cn_quadato_igs_di_CoreComponent_globalPreferences implements Provider<SharedPreferences> {
    private final CoreComponent coreComponent;

    cn_quadato_igs_di_CoreComponent_globalPreferences(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGlobalSharedPreferences());
    }
  }

  // Turns a HomeActivity into its own nested component. Every factory class below has this same
  // shape: keep the parent, validate the instance, and return a new Impl.
  private static final class HomeActivitySubcomponentFactory implements AppModuleBinds_HomeActivity.HomeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModuleBinds_HomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      // A null activity is rejected here with a NullPointerException, before any nested component
      // exists.
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component. Nothing is cached between inject calls, so each injection
  // reads its dependencies again.
  private static final class HomeActivitySubcomponentImpl implements AppModuleBinds_HomeActivity.HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private HomeActivitySubcomponentImpl(DaggerAppComponent appComponent, HomeActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    /**
     * Fields are set in class-hierarchy order: the BaseActivity member first, then HomeActivity's
     * own. The talk service comes from the shared DoubleCheck provider, so every HomeActivity
     * receives the same one. Config manager, auth manager and schedulers are asked of
     * CoreComponent on each call. A null from any getter stops injection with an exception,
     * leaving the earlier fields already set.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      HomeActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getConfigManager()));
      HomeActivity_MembersInjector.injectTalkService(instance, appComponent.ganTangTalkServiceProvider.get());
      HomeActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      return instance;
    }
  }

  // Builds the nested component that serves a SyncService instance.
  private static final class SyncServiceSubcomponentFactory implements AppModuleBinds_SyncService.SyncServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SyncServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModuleBinds_SyncService.SyncServiceSubcomponent create(SyncService instance) {
      Preconditions.checkNotNull(instance);
      return new SyncServiceSubcomponentImpl(appComponent, instance);
    }
  }

  // This is the only nested component whose inject reads from UserComponent, not just
  // CoreComponent.
  private static final class SyncServiceSubcomponentImpl implements AppModuleBinds_SyncService.SyncServiceSubcomponent {
    private final SyncServiceSubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private SyncServiceSubcomponentImpl(DaggerAppComponent appComponent, SyncService service) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SyncService instance) {
      injectSyncService(instance);
    }

    /**
     * The contact manager comes from UserComponent; the rest come from CoreComponent, plus the
     * shared CorePreferences instance. Unlike the activities, no base-class injector is called, so
     * all six fields belong to SyncService itself.
     */
    private SyncService injectSyncService(SyncService instance) {
      SyncService_MembersInjector.injectContactManager(instance, Preconditions.checkNotNullFromComponent(appComponent.userComponent.getContactManager()));
      SyncService_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getConfigManager()));
      SyncService_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      SyncService_MembersInjector.injectUserRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserRepo()));
      SyncService_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      SyncService_MembersInjector.injectCorePreferences(instance, appComponent.corePreferencesProvider.get());
      return instance;
    }
  }

  // Builds the nested component that serves a WebTestActivity.
  private static final class WebTestActivitySubcomponentFactory implements AppModuleBinds_WebTestActivity.WebTestActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebTestActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModuleBinds_WebTestActivity.WebTestActivitySubcomponent create(WebTestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebTestActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component, because the one field it sets comes straight from
  // CoreComponent.
  private static final class WebTestActivitySubcomponentImpl implements AppModuleBinds_WebTestActivity.WebTestActivitySubcomponent {
    private final WebTestActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private WebTestActivitySubcomponentImpl(DaggerAppComponent appComponent, WebTestActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WebTestActivity instance) {
      injectWebTestActivity(instance);
    }

    /**
     * Only the BaseActivity schedulers provider is set; the activity has no further injected
     * fields.
     */
    private WebTestActivity injectWebTestActivity(WebTestActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  // Builds the nested component that serves a HybridWebActivity.
  private static final class HybridWebActivitySubcomponentFactory implements AppModuleBinds_HybridWebActivity.HybridWebActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HybridWebActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModuleBinds_HybridWebActivity.HybridWebActivitySubcomponent create(
        HybridWebActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HybridWebActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class HybridWebActivitySubcomponentImpl implements AppModuleBinds_HybridWebActivity.HybridWebActivitySubcomponent {
    private final HybridWebActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private HybridWebActivitySubcomponentImpl(DaggerAppComponent appComponent, HybridWebActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HybridWebActivity instance) {
      injectHybridWebActivity(instance);
    }

    /**
     * Only the inherited schedulers provider is set. The web content's own dependencies are set on
     * HybridWebFragment instead.
     */
    private HybridWebActivity injectHybridWebActivity(HybridWebActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  // Builds the nested component that serves a HybridWebFragment.
  private static final class HybridWebFragmentSubcomponentFactory implements AppModuleBinds_HybridWebFragment.HybridWebFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HybridWebFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppModuleBinds_HybridWebFragment.HybridWebFragmentSubcomponent create(
        HybridWebFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HybridWebFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent; the bridge provider is created per injection, not stored.
  private static final class HybridWebFragmentSubcomponentImpl implements AppModuleBinds_HybridWebFragment.HybridWebFragmentSubcomponent {
    private final HybridWebFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private HybridWebFragmentSubcomponentImpl(DaggerAppComponent appComponent, HybridWebFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HybridWebFragment instance) {
      injectHybridWebFragment(instance);
    }

    /**
     * Uses the BaseFragment injector, not the BaseActivity one, for the inherited schedulers
     * field. The core repository and web request interceptor come from CoreComponent. The auth
     * bridge provider is built new for each fragment injection.
     */
    private HybridWebFragment injectHybridWebFragment(HybridWebFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      HybridWebFragment_MembersInjector.injectCoreRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getCoreRepo()));
      HybridWebFragment_MembersInjector.injectAuthApiProvider(instance, createAuthBridgeApiProvider());
      HybridWebFragment_MembersInjector.injectRequestInterceptor(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getWebRequestInterceptor()));
      return instance;
    }

    /**
     * Wraps the core AuthManager in a new AuthBridgeApiProvider. Two fragments injected separately
     * get two providers over whatever AuthManager CoreComponent returns.
     */
    private AuthBridgeApiProvider createAuthBridgeApiProvider() {
      return new AuthBridgeApiProvider(Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
    }
  }

  // Builds the nested component that serves a LoginActivity.
  private static final class LoginActivitySubcomponentFactory implements AccountModule_LoginActivity.LoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Unlike the simpler components, this one keeps the activity, because the presenter needs it.
  private static final class LoginActivitySubcomponentImpl implements AccountModule_LoginActivity.LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    /**
     * This is the activity given to the factory's create. The presenter is bound to it, not to the
     * argument later passed to inject; through the dispatcher, both are the same object.
     */
    private final LoginActivity activity;

    private LoginActivitySubcomponentImpl(DaggerAppComponent appComponent, LoginActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    /**
     * Order is base class, then the MVP base class's presenter, then LoginActivity's own auth
     * manager. A new LoginPresenter is built on every injection, so a recreated activity never
     * reuses an old presenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createLoginPresenter());
      LoginActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      return instance;
    }

    /**
     * The presenter receives the stored activity and the core AuthManager.
     */
    private LoginPresenter createLoginPresenter() {
      return new LoginPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
    }
  }

  // Builds the nested component that serves a SettingsActivity.
  private static final class SettingsActivitySubcomponentFactory implements AccountModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Keeps the activity so the presenter can be built with it as its view.
  private static final class SettingsActivitySubcomponentImpl implements AccountModule_SettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private final SettingsActivity activity;

    private SettingsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SettingsActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    /**
     * The presenter is injected through BaseMVPActivity between the schedulers and the auth
     * manager, matching superclass-first order.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createSettingsPresenter());
      SettingsActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      return instance;
    }

    /**
     * SettingsPresenter takes only the activity and no core services.
     */
    private SettingsPresenter createSettingsPresenter() {
      return new SettingsPresenter(activity);
    }
  }

  // Builds the nested component that serves a BindPhoneActivity.
  private static final class BindPhoneActivitySubcomponentFactory implements AccountModule_BindPhoneActivity.BindPhoneActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BindPhoneActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_BindPhoneActivity.BindPhoneActivitySubcomponent create(
        BindPhoneActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BindPhoneActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Keeps the activity for BindPhonePresenter.
  private static final class BindPhoneActivitySubcomponentImpl implements AccountModule_BindPhoneActivity.BindPhoneActivitySubcomponent {
    private final BindPhoneActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private final BindPhoneActivity activity;

    private BindPhoneActivitySubcomponentImpl(DaggerAppComponent appComponent,
        BindPhoneActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
    }

    @Override
    public void inject(BindPhoneActivity instance) {
      injectBindPhoneActivity(instance);
    }

    /**
     * The activity receives the current user object and auth manager directly, while its presenter
     * receives the user repository. Each is fetched from CoreComponent at the moment of injection.
     */
    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createBindPhonePresenter());
      BindPhoneActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserMe()));
      BindPhoneActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      return instance;
    }

    /**
     * Binds the stored activity to the core user repository.
     */
    private BindPhonePresenter createBindPhonePresenter() {
      return new BindPhonePresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserRepo()));
    }
  }

  // Builds the nested component that serves a PasswordModificationActivity.
  private static final class PasswordModificationActivitySubcomponentFactory implements AccountModule_PasswordModificationActivity.PasswordModificationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PasswordModificationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_PasswordModificationActivity.PasswordModificationActivitySubcomponent create(
        PasswordModificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordModificationActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // No presenter is built here, so the activity itself is not stored.
  private static final class PasswordModificationActivitySubcomponentImpl implements AccountModule_PasswordModificationActivity.PasswordModificationActivitySubcomponent {
    private final PasswordModificationActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private PasswordModificationActivitySubcomponentImpl(DaggerAppComponent appComponent,
        PasswordModificationActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PasswordModificationActivity instance) {
      injectPasswordModificationActivity(instance);
    }

    /**
     * A user id, the user repository and the auth manager are injected straight into the activity.
     * getUserId must return non-null, or checkNotNullFromComponent throws and injection stops
     * after the schedulers field.
     */
    private PasswordModificationActivity injectPasswordModificationActivity(
        PasswordModificationActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      PasswordModificationActivity_MembersInjector.injectUserId(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserId()));
      PasswordModificationActivity_MembersInjector.injectUserRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserRepo()));
      PasswordModificationActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      return instance;
    }
  }

  // Builds the nested component that serves a SecurityActivity.
  private static final class SecurityActivitySubcomponentFactory implements AccountModule_SecurityActivityActivity.SecurityActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SecurityActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_SecurityActivityActivity.SecurityActivitySubcomponent create(
        SecurityActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SecurityActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class SecurityActivitySubcomponentImpl implements AccountModule_SecurityActivityActivity.SecurityActivitySubcomponent {
    private final SecurityActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private SecurityActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SecurityActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SecurityActivity instance) {
      injectSecurityActivity(instance);
    }

    /**
     * Sets the inherited schedulers provider and the auth manager, both fetched anew from
     * CoreComponent.
     */
    private SecurityActivity injectSecurityActivity(SecurityActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      SecurityActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      return instance;
    }
  }

  // Builds the nested component that serves a BindPhoneResultActivity.
  private static final class BindPhoneResultActivitySubcomponentFactory implements AccountModule_BindPhoneResultActivity.BindPhoneResultActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BindPhoneResultActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_BindPhoneResultActivity.BindPhoneResultActivitySubcomponent create(
        BindPhoneResultActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BindPhoneResultActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class BindPhoneResultActivitySubcomponentImpl implements AccountModule_BindPhoneResultActivity.BindPhoneResultActivitySubcomponent {
    private final BindPhoneResultActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private BindPhoneResultActivitySubcomponentImpl(DaggerAppComponent appComponent,
        BindPhoneResultActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BindPhoneResultActivity instance) {
      injectBindPhoneResultActivity(instance);
    }

    /**
     * Same two values as SecurityActivity, written through BindPhoneResultActivity's own injector.
     */
    private BindPhoneResultActivity injectBindPhoneResultActivity(BindPhoneResultActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BindPhoneResultActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      return instance;
    }
  }

  // Builds the nested component that serves a UserInfoActivity.
  private static final class UserInfoActivitySubcomponentFactory implements AccountModule_UserInfoActivity.UserInfoActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UserInfoActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_UserInfoActivity.UserInfoActivitySubcomponent create(
        UserInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserInfoActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class UserInfoActivitySubcomponentImpl implements AccountModule_UserInfoActivity.UserInfoActivitySubcomponent {
    private final UserInfoActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private UserInfoActivitySubcomponentImpl(DaggerAppComponent appComponent, UserInfoActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(UserInfoActivity instance) {
      injectUserInfoActivity(instance);
    }

    /**
     * Sets the schedulers provider and the current user object; no auth manager or presenter is
     * involved.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      UserInfoActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserMe()));
      return instance;
    }
  }

  // Builds the nested component that serves a UserAvatarActivity.
  private static final class UserAvatarActivitySubcomponentFactory implements AccountModule_UserAvatarActivity.UserAvatarActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UserAvatarActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_UserAvatarActivity.UserAvatarActivitySubcomponent create(
        UserAvatarActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserAvatarActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Keeps the activity because UserAvatarPresenter needs it.
  private static final class UserAvatarActivitySubcomponentImpl implements AccountModule_UserAvatarActivity.UserAvatarActivitySubcomponent {
    private final UserAvatarActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private final UserAvatarActivity activity;

    private UserAvatarActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UserAvatarActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
    }

    @Override
    public void inject(UserAvatarActivity instance) {
      injectUserAvatarActivity(instance);
    }

    /**
     * The schedulers provider is read twice during one injection: once here for the base field,
     * and once inside createImageUploader. getUserMe is likewise read both here and by the
     * presenter.
     */
    private UserAvatarActivity injectUserAvatarActivity(UserAvatarActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createUserAvatarPresenter());
      UserAvatarActivity_MembersInjector.injectUserMe(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserMe()));
      return instance;
    }

    /**
     * Builds the deepest chain in this class. A presenter gets the activity, the current user, the
     * auth manager, the user repository and a new ImageUploader, so each injection yields a new
     * presenter and a new uploader.
     */
    private UserAvatarPresenter createUserAvatarPresenter() {
      return new UserAvatarPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserMe()), Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()), Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserRepo()), createImageUploader());
    }

    /**
     * The uploader pairs the core attachment repository with the schedulers provider, both fetched
     * at the moment the presenter is created.
     */
    private ImageUploader createImageUploader() {
      return new ImageUploader(Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAttachmentRepo()), Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
    }
  }

  // Builds the nested component that serves a MeFragment.
  private static final class MeFragmentSubcomponentFactory implements AccountModule_MeFragment.MeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_MeFragment.MeFragmentSubcomponent create(MeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MeFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class MeFragmentSubcomponentImpl implements AccountModule_MeFragment.MeFragmentSubcomponent {
    private final MeFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private MeFragmentSubcomponentImpl(DaggerAppComponent appComponent, MeFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MeFragment instance) {
      injectMeFragment(instance);
    }

    /**
     * Fragments use BaseFragment_MembersInjector for the inherited schedulers field. MeFragment
     * then gets the auth manager, current user and config manager, in that order.
     */
    private MeFragment injectMeFragment(MeFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      MeFragment_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      MeFragment_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserMe()));
      MeFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getConfigManager()));
      return instance;
    }
  }

  // Builds the nested component that serves a ThirdPartLoginActivity.
  private static final class ThirdPartLoginActivitySubcomponentFactory implements AccountModule_ThirdPartLoginActivity.ThirdPartLoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ThirdPartLoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_ThirdPartLoginActivity.ThirdPartLoginActivitySubcomponent create(
        ThirdPartLoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ThirdPartLoginActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Keeps the activity for ThirdPartLoginPresenter.
  private static final class ThirdPartLoginActivitySubcomponentImpl implements AccountModule_ThirdPartLoginActivity.ThirdPartLoginActivitySubcomponent {
    private final ThirdPartLoginActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private final ThirdPartLoginActivity activity;

    private ThirdPartLoginActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ThirdPartLoginActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
    }

    @Override
    public void inject(ThirdPartLoginActivity instance) {
      injectThirdPartLoginActivity(instance);
    }

    /**
     * The activity receives the current user directly, and the auth manager and user repository
     * reach it only through the presenter.
     */
    private ThirdPartLoginActivity injectThirdPartLoginActivity(ThirdPartLoginActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createThirdPartLoginPresenter());
      ThirdPartLoginActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserMe()));
      return instance;
    }

    /**
     * Built fresh on every injection with the stored activity, the auth manager and the user
     * repository.
     */
    private ThirdPartLoginPresenter createThirdPartLoginPresenter() {
      return new ThirdPartLoginPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()), Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserRepo()));
    }
  }

  // Builds the nested component that serves a TelephoneCheckActivity.
  private static final class TelephoneCheckActivitySubcomponentFactory implements AccountModule_TelephoneCheckActivity.TelephoneCheckActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TelephoneCheckActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_TelephoneCheckActivity.TelephoneCheckActivitySubcomponent create(
        TelephoneCheckActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TelephoneCheckActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Keeps the activity for PhoneCheckPresenter.
  private static final class TelephoneCheckActivitySubcomponentImpl implements AccountModule_TelephoneCheckActivity.TelephoneCheckActivitySubcomponent {
    private final TelephoneCheckActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private final TelephoneCheckActivity activity;

    private TelephoneCheckActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TelephoneCheckActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
    }

    @Override
    public void inject(TelephoneCheckActivity instance) {
      injectTelephoneCheckActivity(instance);
    }

    /**
     * The presenter type is PhoneCheckPresenter, which is injected through the same
     * BaseMVPActivity slot as the other MVP screens.
     */
    private TelephoneCheckActivity injectTelephoneCheckActivity(TelephoneCheckActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createPhoneCheckPresenter());
      TelephoneCheckActivity_MembersInjector.injectMe(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserMe()));
      return instance;
    }

    /**
     * Takes the same three arguments as ThirdPartLoginPresenter: the activity, the auth manager
     * and the user repository.
     */
    private PhoneCheckPresenter createPhoneCheckPresenter() {
      return new PhoneCheckPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()), Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserRepo()));
    }
  }

  // Builds the nested component that serves a ForgetPwdActivity.
  private static final class ForgetPwdActivitySubcomponentFactory implements AccountModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ForgetPwdActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent create(
        ForgetPwdActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgetPwdActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Keeps the activity for ForgetPwdPresenter.
  private static final class ForgetPwdActivitySubcomponentImpl implements AccountModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent {
    private final ForgetPwdActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private final ForgetPwdActivity activity;

    private ForgetPwdActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ForgetPwdActivity activity) {
      this.appComponent = appComponent;
      this.activity = activity;
    }

    @Override
    public void inject(ForgetPwdActivity instance) {
      injectForgetPwdActivity(instance);
    }

    /**
     * The auth manager goes to the activity itself, while the presenter receives only the user
     * repository.
     */
    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BaseMVPActivity_MembersInjector.injectPresenter(instance, createPresenter());
      ForgetPwdActivity_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAuthManager()));
      return instance;
    }

    /**
     * Binds the stored activity to the core user repository.
     */
    private ForgetPwdPresenter createPresenter() {
      return new ForgetPwdPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getUserRepo()));
    }
  }

  // Builds the nested component that serves an AttachmentPreviewActivity.
  private static final class AttachmentPreviewActivitySubcomponentFactory implements FileModuleBinds_AttachmentPrviewActivity.AttachmentPreviewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AttachmentPreviewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileModuleBinds_AttachmentPrviewActivity.AttachmentPreviewActivitySubcomponent create(
        AttachmentPreviewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentPreviewActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class AttachmentPreviewActivitySubcomponentImpl implements FileModuleBinds_AttachmentPrviewActivity.AttachmentPreviewActivitySubcomponent {
    private final AttachmentPreviewActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private AttachmentPreviewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        AttachmentPreviewActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AttachmentPreviewActivity instance) {
      injectAttachmentPreviewActivity(instance);
    }

    /**
     * Only the inherited schedulers provider is set for this activity.
     */
    private AttachmentPreviewActivity injectAttachmentPreviewActivity(
        AttachmentPreviewActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  // Builds the nested component that serves a FilePreviewFragment.
  private static final class FilePreviewFragmentSubcomponentFactory implements FileModuleBinds_FilePreviewFragment.FilePreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FilePreviewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileModuleBinds_FilePreviewFragment.FilePreviewFragmentSubcomponent create(
        FilePreviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FilePreviewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  // Keeps the fragment, since PreviewPresenter uses it as its view.
  private static final class FilePreviewFragmentSubcomponentImpl implements FileModuleBinds_FilePreviewFragment.FilePreviewFragmentSubcomponent {
    private final FilePreviewFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private final FilePreviewFragment fragment;

    private FilePreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        FilePreviewFragment fragment) {
      this.appComponent = appComponent;
      this.fragment = fragment;
    }

    @Override
    public void inject(FilePreviewFragment instance) {
      injectFilePreviewFragment(instance);
    }

    /**
     * This is the only fragment here with a presenter, injected through BaseMVPFragment after the
     * schedulers field. The attachment downloader is set afterward from CoreComponent.
     */
    private FilePreviewFragment injectFilePreviewFragment(FilePreviewFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      BaseMVPFragment_MembersInjector.injectPresenter(instance, createPreviewPresenter());
      FilePreviewFragment_MembersInjector.injectAttachmentDownloader(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAttachmentDownloader()));
      return instance;
    }

    /**
     * Binds the stored fragment to the core attachment repository; a new presenter is built per
     * injection.
     */
    private PreviewPresenter createPreviewPresenter() {
      return new PreviewPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAttachmentRepo()));
    }
  }

  // Builds the nested component that serves an AttachmentPreviewFragment.
  private static final class AttachmentPreviewFragmentSubcomponentFactory implements FileModuleBinds_AttachmentPreviewFragment.AttachmentPreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AttachmentPreviewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileModuleBinds_AttachmentPreviewFragment.AttachmentPreviewFragmentSubcomponent create(
        AttachmentPreviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AttachmentPreviewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class AttachmentPreviewFragmentSubcomponentImpl implements FileModuleBinds_AttachmentPreviewFragment.AttachmentPreviewFragmentSubcomponent {
    private final AttachmentPreviewFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private AttachmentPreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        AttachmentPreviewFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AttachmentPreviewFragment instance) {
      injectAttachmentPreviewFragment(instance);
    }

    /**
     * Gets the schedulers provider and the attachment downloader, like FilePreviewFragment, but
     * without a presenter.
     */
    private AttachmentPreviewFragment injectAttachmentPreviewFragment(
        AttachmentPreviewFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      AttachmentPreviewFragment_MembersInjector.injectAttachmentDownloader(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getAttachmentDownloader()));
      return instance;
    }
  }

  // Builds the nested component that serves an ImagePreviewActivity.
  private static final class ImagePreviewActivitySubcomponentFactory implements FileModuleBinds_ImagePrviewActivity.ImagePreviewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ImagePreviewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileModuleBinds_ImagePrviewActivity.ImagePreviewActivitySubcomponent create(
        ImagePreviewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ImagePreviewActivitySubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class ImagePreviewActivitySubcomponentImpl implements FileModuleBinds_ImagePrviewActivity.ImagePreviewActivitySubcomponent {
    private final ImagePreviewActivitySubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private ImagePreviewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ImagePreviewActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ImagePreviewActivity instance) {
      injectImagePreviewActivity(instance);
    }

    /**
     * Only the inherited schedulers provider is set.
     */
    private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
      BaseActivity_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }

  // Builds the nested component that serves an ImagePreviewFragment.
  private static final class ImagePreviewFragmentSubcomponentFactory implements FileModuleBinds_ImagePreviewFragment.ImagePreviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ImagePreviewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileModuleBinds_ImagePreviewFragment.ImagePreviewFragmentSubcomponent create(
        ImagePreviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ImagePreviewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  // Holds only the parent component.
  private static final class ImagePreviewFragmentSubcomponentImpl implements FileModuleBinds_ImagePreviewFragment.ImagePreviewFragmentSubcomponent {
    private final ImagePreviewFragmentSubcomponentImpl self = this;

    private final DaggerAppComponent appComponent;

    private ImagePreviewFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ImagePreviewFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ImagePreviewFragment instance) {
      injectImagePreviewFragment(instance);
    }

    /**
     * Only the BaseFragment schedulers provider is set for this fragment.
     */
    private ImagePreviewFragment injectImagePreviewFragment(ImagePreviewFragment instance) {
      BaseFragment_MembersInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coreComponent.getSchedulersProvider()));
      return instance;
    }
  }
}
