/*
 * Builds the app-wide object graph from two runtime inputs, an application and a global auth
 * listener. The Builder checks that both are set, the constructor stores the modules, and
 * initialize creates the providers in dependency order. Most providers are memoized so callers
 * share one instance per component, while some accessors call module methods directly and return a
 * new object on each call. There are two HTTP stacks: a separate auth client behind the auth API,
 * and a main client whose interceptors need AuthManager. AuthManager in turn needs that main
 * client through UserRepo, so a delegate provider closes the loop.
 */
package cn.quadato.igs.di;

import android.content.Context;
import android.content.SharedPreferences;

import cn.quadato.igs.ad.AdApi;
import cn.quadato.igs.ad.AdRepo;
import cn.quadato.igs.ad.AdRepo_Factory;
import cn.quadato.igs.auth.AuthManager;
import cn.quadato.igs.auth.AuthManager_Factory;
import cn.quadato.igs.auth.AuthModule;
import cn.quadato.igs.auth.AuthModule_ProvideAccountIdFactory;
import cn.quadato.igs.auth.AuthModule_ProvideAuthApiFactory;
import cn.quadato.igs.auth.AuthModule_ProvideAuthInterceptorFactory;
import cn.quadato.igs.auth.AuthModule_ProvideAuthOkhttpFactory;
import cn.quadato.igs.auth.AuthModule_ProvideAuthPreferencesFactory;
import cn.quadato.igs.auth.AuthModule_ProvideDataPasswordFactory;
import cn.quadato.igs.auth.AuthModule_ProvideEncryptInterceptorFactory;
import cn.quadato.igs.auth.AuthModule_ProvideTenantIdFactory;
import cn.quadato.igs.auth.AuthModule_ProvideUserApiFactory;
import cn.quadato.igs.auth.AuthModule_ProvideUserIdFactory;
import cn.quadato.igs.auth.AuthModule_ProvideUserKeyFactory;
import cn.quadato.igs.auth.AuthModule_ProvideUserMeFactory;
import cn.quadato.igs.auth.AuthModule_ProvideUserPreferencesFactory;
import cn.quadato.igs.auth.AuthRepo;
import cn.quadato.igs.auth.AuthRepo_Factory;
import cn.quadato.igs.auth.UserRepo;
import cn.quadato.igs.auth.UserRepo_Factory;
import cn.quadato.igs.auth.api.AuthApi;
import cn.quadato.igs.auth.api.UserApi;
import cn.quadato.igs.auth.data.UserMe;
import cn.quadato.igs.auth.interceptor.AuthBasicInterceptor;
import cn.quadato.igs.auth.interceptor.AuthBasicInterceptor_Factory;
import cn.quadato.igs.base.common.GsonTypePair;
import cn.quadato.igs.base.common.logger.Logger;
import cn.quadato.igs.base.component.BaseApplication;
import cn.quadato.igs.base.di.BaseModule;
import cn.quadato.igs.base.di.BaseModule_ProvideCacheDirFactory;
import cn.quadato.igs.base.di.BaseModule_ProvideContextFactory;
import cn.quadato.igs.base.di.BaseModule_ProvideCookiePreferencesFactory;
import cn.quadato.igs.base.di.BaseModule_ProvideGlobalPreferencesFactory;
import cn.quadato.igs.base.di.BaseModule_ProvideGsonBuilderFactory;
import cn.quadato.igs.base.di.BaseModule_ProvideGsonFactory;
import cn.quadato.igs.base.di.BaseModule_ProvideGsonTypeAdapterFactory;
import cn.quadato.igs.base.di.BaseModule_ProvideLoggerFactory;
import cn.quadato.igs.base.http.NetworkModule;
import cn.quadato.igs.base.http.NetworkModule_ProvideCookieJarFactory;
import cn.quadato.igs.base.http.NetworkModule_ProvideGsonConvertFactoryFactory;
import cn.quadato.igs.base.http.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import cn.quadato.igs.base.http.NetworkModule_ProvideOkHttpClientBuilderFactory;
import cn.quadato.igs.base.http.NetworkModule_ProvideOkHttpClientFactory;
import cn.quadato.igs.base.http.NetworkModule_ProvideRetrofitBuilderFactory;
import cn.quadato.igs.base.http.NetworkModule_ProvideRxJavaCallAdapterFactoryFactory;
import cn.quadato.igs.base.http.cookie.SharedPrefsCookiePersistor;
import cn.quadato.igs.base.http.cookie.SharedPrefsCookiePersistor_Factory;
import cn.quadato.igs.base.http.cookie.ThreadSafeSetCookieCache_Factory;
import cn.quadato.igs.base.rx.RxSchedulerProvider;
import cn.quadato.igs.base.rx.RxSchedulerProvider_Factory;
import cn.quadato.igs.base.rx.SchedulersProvider;
import cn.quadato.igs.common.AttachmentDownloader;
import cn.quadato.igs.common.AttachmentDownloader_Factory;
import cn.quadato.igs.common.FileModule;
import cn.quadato.igs.common.FileModule_ProvideAttachmentApiFactory;
import cn.quadato.igs.common.attachment.AttachmentApi;
import cn.quadato.igs.common.attachment.AttachmentRepo;
import cn.quadato.igs.core.ConfigManager;
import cn.quadato.igs.core.ConfigManager_Factory;
import cn.quadato.igs.core.CoreApp;
import cn.quadato.igs.core.CoreModule;
import cn.quadato.igs.core.CoreModule_ProvideAdApiFactory;
import cn.quadato.igs.core.CoreModule_ProvideConfigApiFactory;
import cn.quadato.igs.core.CoreModule_ProvideCoreApiFactory;
import cn.quadato.igs.core.CoreModule_ProvideGsonTypeAdapterFactory;
import cn.quadato.igs.core.api.ConfigApi;
import cn.quadato.igs.core.api.ConfigRepo;
import cn.quadato.igs.core.api.ConfigRepo_Factory;
import cn.quadato.igs.core.api.CoreApi;
import cn.quadato.igs.core.api.CoreRepo;
import cn.quadato.igs.core.api.CoreRepo_Factory;
import cn.quadato.igs.core.bridge.CoreWebRequestInterceptor;
import cn.quadato.igs.core.bridge.CoreWebRequestInterceptor_Factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements CoreComponent with one Provider per dependency. Whether an accessor reads a provider
 * or calls a module method directly decides whether callers share one instance or get a new one.
 */
@DaggerGenerated
public final class DaggerCoreComponent implements CoreComponent {
    /**
     * Collects the two runtime inputs. Both setters reject null through checkNotNull, which throws
     * NullPointerException, and they may be called in either order before build.
     */
    private static final class Builder implements CoreComponent.Builder {
        private BaseApplication application;
        private AuthManager.GlobalAuthListener globalAuthListener;

        @Override
        public Builder setGlobalAuthListener(AuthManager.GlobalAuthListener listener) {
            this.globalAuthListener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder setApplication(BaseApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public CoreComponent build() {
            // checkBuilderRequirement throws IllegalStateException if a setter was never called,
            // so build never runs the constructor with a missing application or listener.
            Preconditions.checkBuilderRequirement(this.application, BaseApplication.class);
            Preconditions.checkBuilderRequirement(this.globalAuthListener, AuthManager.GlobalAuthListener.class);
            // Module instances are created fresh here, so components from separate builders share
            // no module objects or memoized providers.
            return new DaggerCoreComponent(new BaseModule(), new FileModule(), new NetworkModule(), new AuthModule(), new CoreModule(), this.application, this.globalAuthListener);
        }
    }

    /**
     * Call both setters, then build; build is the only route to the private constructor.
     */
    public static CoreComponent.Builder builder() {
        return new Builder();
    }

    private final DaggerCoreComponent component;
    private Provider<AdApi> adApi;
    private Provider<AdRepo> adRepo;
    private Provider<AttachmentApi> attachmentApi;
    private Provider<AttachmentDownloader> attachmentDownloader;
    private Provider<AuthApi> authApi;
    private Provider<Interceptor> authInterceptor;
    /**
     * Holds a DelegateFactory whose delegate is set late in initialize, because AuthManager sits
     * in a dependency cycle.
     */
    private Provider<AuthManager> authManager;
    private Provider<OkHttpClient> authOkHttpClient;
    private Provider<SharedPreferences> authPreferences;
    private Provider<AuthRepo> authRepo;
    /**
     * Kept for getContext and getAttachmentRepo, which go to the module directly instead of
     * through the context provider.
     */
    private final BaseApplication application;
    private Provider<BaseApplication> applicationProvider;
    private final BaseModule baseModule;
    private Provider<File> cacheDir;
    private Provider<ConfigApi> configApi;
    private Provider<ConfigManager> configManager;
    private Provider<ConfigRepo> configRepo;
    private Provider<Interceptor> encryptInterceptor;
    /**
     * Auth and encrypt interceptors; they are fed only to the main client builder, never to the
     * auth client.
     */
    private Provider<Set<Interceptor>> interceptors;
    private Provider<Context> context;
    private Provider<CookieJar> cookieJar;
    private Provider<SharedPrefsCookiePersistor> cookiePersistor;
    private final CoreModule coreModule;
    private Provider<Set<GsonTypePair>> coreGsonTypes;
    private Provider<CoreApi> coreApi;
    private Provider<CoreRepo> coreRepo;
    private Provider<CoreWebRequestInterceptor> coreWebRequestInterceptor;
    private Provider<Set<GsonTypePair>> baseGsonTypes;
    private Provider<AuthManager.GlobalAuthListener> globalAuthListener;
    private Provider<SharedPreferences> globalPreferencesProvider;
    private Provider<Gson> gson;
    private Provider<GsonBuilder> gsonBuilder;
    private Provider<GsonConverterFactory> gsonConverterFactory;
    private Provider<Set<GsonTypePair>> gsonTypePairs;
    private Provider<HttpLoggingInterceptor> loggingInterceptor;
    private Provider<Logger> logger;
    private final NetworkModule networkModule;
    /**
     * Memoized cookie store that every cookie persistor and jar created here writes through.
     */
    private Provider<MMKV> mmkv;
    private Provider<OkHttpClient.Builder> okHttpClientBuilder;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<Set<GsonConverterFactory>> converterFactories;
    private Provider<Set<CallAdapter.Factory>> callAdapterFactories;
    private Provider<Retrofit.Builder> retrofitBuilder;
    private Provider<RxSchedulerProvider> rxSchedulerProvider;
    private Provider<CallAdapter.Factory> rxCallAdapterFactory;
    private final AuthModule authModule;
    private Provider<UserApi> userApi;
    private Provider<UserMe> userMe;
    private Provider<UserRepo> userRepo;
    /**
     * Not memoized: tenant id and user key are asked for anew whenever userPreferences is first
     * created.
     */
    private Provider<String> tenantId;
    private Provider<String> userKey;
    private Provider<SharedPreferences> userPreferences;

    @Override
    public void inject(CoreApp webApplication) {
    }

    @Override
    public Context getContext() {
        // Calls the module on every request instead of reading the context provider; the result
        // depends only on the stored application.
        return BaseModule_ProvideContextFactory.provideContext(this.baseModule, this.application);
    }

    @Override
    public Logger getLogger() {
        return this.logger.get();
    }

    @Override
    public SchedulersProvider getSchedulersProvider() {
        return this.rxSchedulerProvider.get();
    }

    @Override
    public OkHttpClient getAuthOkHttpClient() {
        return this.authOkHttpClient.get();
    }

    @Override
    public Retrofit.Builder getRetrofitBuilder() {
        // Creates a new Retrofit.Builder per call, but the client, converter factory and call
        // adapter inside it are the memoized ones. Every builder returned therefore talks through
        // the same main OkHttpClient.
        return NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(this.networkModule, this.okHttpClient.get(), getGsonConverterFactories(), getCallAdapterFactories());
    }

    @Override
    public GsonBuilder getGsonBuilder() {
        // Returns a new GsonBuilder per call, fed by buildGsonTypePairs rather than the
        // gsonTypePairs provider; both merge the base and core type pairs.
        return BaseModule_ProvideGsonBuilderFactory.provideGsonBuilder(this.baseModule, buildGsonTypePairs());
    }

    @Override
    public CoreRepo getCoreRepo() {
        return this.coreRepo.get();
    }

    @Override
    public AuthApi getAuthApi() {
        return this.authApi.get();
    }

    @Override
    public AuthBasicInterceptor getAuthBasicInterceptor() {
        // New object per call; the auth client got its own instance from
        // AuthBasicInterceptor_Factory when it was first built, so this is never that one.
        return new AuthBasicInterceptor();
    }

    @Override
    public AdRepo getAdRepo() {
        return this.adRepo.get();
    }

    @Override
    public Set<CallAdapter.Factory> getCallAdapterFactories() {
        // Wraps the memoized RxJava adapter factory in an immutable one-element set, the same
        // content the callAdapterFactories provider yields.
        return Collections.singleton(this.rxCallAdapterFactory.get());
    }

    @Override
    public ConfigRepo getConfigRepo() {
        return this.configRepo.get();
    }

    @Override
    public Set<GsonConverterFactory> getGsonConverterFactories() {
        return Collections.singleton(this.gsonConverterFactory.get());
    }

    @Override
    public SharedPreferences getUserPreferences() {
        // Memoized, so tenant id and user key are read only on the first call. Later calls return
        // that same SharedPreferences whatever those values have become since.
        return this.userPreferences.get();
    }

    @Override
    public SharedPreferences getGlobalSharedPreferences() {
        return this.globalPreferencesProvider.get();
    }

    @Override
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        // This is the same builder instance that the main OkHttpClient provider and
        // AttachmentDownloader receive, because the provider is memoized.
        return this.okHttpClientBuilder.get();
    }

    @Override
    public AttachmentDownloader getAttachmentDownloader() {
        return this.attachmentDownloader.get();
    }

    @Override
    public CoreWebRequestInterceptor getWebRequestInterceptor() {
        return this.coreWebRequestInterceptor.get();
    }

    @Override
    public AttachmentRepo getAttachmentRepo() {
        // A new AttachmentRepo per call, built from a freshly obtained context plus the memoized
        // attachment API and scheduler provider.
        return new AttachmentRepo(getContext(), this.attachmentApi.get(), this.rxSchedulerProvider.get());
    }

    private Set<GsonTypePair> buildGsonTypePairs() {
        // Sized for two contributions, the base pairs then the core pairs. Equal pairs collapse as
        // in any Set, and the set is built anew on each call.
        return SetBuilder.<GsonTypePair>newSetBuilder(2).addAll(BaseModule_ProvideGsonTypeAdapterFactory.provideGsonTypePairs(this.baseModule)).addAll(CoreModule_ProvideGsonTypeAdapterFactory.provideGsonTypeAdapter(this.coreModule)).build();
    }

    @Override
    public UserMe getUserMe() {
        // Recomputed from the shared AuthManager on each call, not cached. getUserId, getUserKey,
        // getAccountId and getDataPassword below follow the same pattern.
        return AuthModule_ProvideUserMeFactory.proxyProvideUserMe(this.authModule, this.authManager.get());
    }

    @Override
    public AuthManager getAuthManager() {
        return this.authManager.get();
    }

    @Override
    public ConfigManager getConfigManager() {
        return this.configManager.get();
    }

    @Override
    public UserRepo getUserRepo() {
        return this.userRepo.get();
    }

    @Override
    public String getUserId() {
        return AuthModule_ProvideUserIdFactory.proxyProvideUserId(this.authModule, this.authManager.get());
    }

    @Override
    public String getUserKey() {
        return AuthModule_ProvideUserKeyFactory.proxyProvideUserKey(this.authModule, this.authManager.get());
    }

    @Override
    public String getAccountId() {
        return AuthModule_ProvideAccountIdFactory.proxyProvideAccountId(this.authModule, this.authManager.get());
    }

    @Override
    public String getDataPassword() {
        return AuthModule_ProvideDataPasswordFactory.proxyProvideDataPassword(this.authModule, this.authManager.get());
    }

    /**
     * Stores what the direct-call accessors need, then wires the providers. initialize must finish
     * before any accessor is used, because the provider fields are null until then.
     */
    private DaggerCoreComponent(BaseModule baseModuleParam, FileModule fileModuleParam, NetworkModule networkModuleParam, AuthModule authModuleParam, CoreModule coreModuleParam, BaseApplication applicationParam, AuthManager.GlobalAuthListener globalAuthListenerParam) {
        this.component = this;
        this.coreModule = coreModuleParam;
        this.authModule = authModuleParam;
        this.application = applicationParam;
        this.networkModule = networkModuleParam;
        this.baseModule = baseModuleParam;
        initialize(baseModuleParam, fileModuleParam, networkModuleParam, authModuleParam, coreModuleParam, applicationParam, globalAuthListenerParam);
    }

    private void initialize(final BaseModule baseModuleParam, final FileModule fileModuleParam, final NetworkModule networkModuleParam, final AuthModule authModuleParam, final CoreModule coreModuleParam, final BaseApplication applicationParam, final AuthManager.GlobalAuthListener globalAuthListenerParam) {
        // One logger shared by the logging interceptor and the attachment downloader.
        this.logger = DoubleCheck.provider(BaseModule_ProvideLoggerFactory.create(baseModuleParam));
        Provider<MMKV> provider = DoubleCheck.provider(BaseModule_ProvideCookiePreferencesFactory.create(baseModuleParam));
        this.mmkv = provider;
        // The persistor and jar providers are not memoized. The auth client and the main builder
        // each take one jar, so they hold separate cookie caches over the single MMKV store.
        this.cookiePersistor = SharedPrefsCookiePersistor_Factory.create(provider);
        this.cookieJar = NetworkModule_ProvideCookieJarFactory.create(networkModuleParam, ThreadSafeSetCookieCache_Factory.create(), this.cookiePersistor);
        this.loggingInterceptor = NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam, this.logger);
        // Built from cookies, logging and a basic interceptor but not the interceptors set, so it
        // has no dependency on AuthManager. That lets authApi and authRepo be created before
        // AuthManager exists.
        this.authOkHttpClient = DoubleCheck.provider(AuthModule_ProvideAuthOkhttpFactory.create(authModuleParam, this.cookieJar, this.loggingInterceptor, AuthBasicInterceptor_Factory.create()));
        this.baseGsonTypes = BaseModule_ProvideGsonTypeAdapterFactory.create(baseModuleParam);
        this.coreGsonTypes = CoreModule_ProvideGsonTypeAdapterFactory.create(coreModuleParam);
        // Sizes (0, 2) mean no single elements and two collection providers: the base type pairs
        // first, then the core ones.
        this.gsonTypePairs = SetFactory.<GsonTypePair>builder(0, 2).addCollectionProvider(this.baseGsonTypes).addCollectionProvider(this.coreGsonTypes).build();
        this.gsonBuilder = BaseModule_ProvideGsonBuilderFactory.create(baseModuleParam, this.gsonTypePairs);
        // Memoized, so every Retrofit instance shares one converter factory, which takes its
        // GsonBuilder once on first use.
        this.gsonConverterFactory = DoubleCheck.provider(NetworkModule_ProvideGsonConvertFactoryFactory.create(networkModuleParam, this.gsonBuilder));
        this.converterFactories = SetFactory.<GsonConverterFactory>builder(1, 0).addProvider(this.gsonConverterFactory).build();
        this.rxCallAdapterFactory = DoubleCheck.provider(NetworkModule_ProvideRxJavaCallAdapterFactoryFactory.create(networkModuleParam));
        this.callAdapterFactories = SetFactory.<CallAdapter.Factory>builder(1, 0).addProvider(this.rxCallAdapterFactory).build();
        this.authApi = DoubleCheck.provider(AuthModule_ProvideAuthApiFactory.create(authModuleParam, this.authOkHttpClient, this.converterFactories, this.callAdapterFactories));
        // These providers return the exact object passed to the builder on every get.
        this.globalAuthListener = InstanceFactory.create(globalAuthListenerParam);
        this.applicationProvider = InstanceFactory.create(applicationParam);
        this.context = BaseModule_ProvideContextFactory.create(baseModuleParam, this.applicationProvider);
        // Not memoized: each get asks the module again with a new GsonBuilder, and authRepo,
        // AuthManager and ConfigManager all receive this provider.
        this.gson = BaseModule_ProvideGsonFactory.create(baseModuleParam, this.gsonBuilder);
        Provider<RxSchedulerProvider> provider2 = DoubleCheck.provider(RxSchedulerProvider_Factory.create());
        this.rxSchedulerProvider = provider2;
        // AuthRepo reaches the network only through authApi on the auth client, which keeps it
        // outside the AuthManager cycle.
        this.authRepo = DoubleCheck.provider(AuthRepo_Factory.create(this.context, this.authApi, this.gson, (Provider) provider2));
        this.authPreferences = DoubleCheck.provider(AuthModule_ProvideAuthPreferencesFactory.create(authModuleParam));
        // The interceptors need AuthManager before its provider can exist. AuthManager needs
        // UserRepo, which leads through UserApi, the Retrofit builder, the main client and its
        // builder back to these interceptors. The DelegateFactory stands in until setDelegate
        // below, and a get on it before then throws IllegalStateException.
        DelegateFactory<AuthManager> delegateFactory = new DelegateFactory<>();
        this.authManager = delegateFactory;
        this.authInterceptor = DoubleCheck.provider(AuthModule_ProvideAuthInterceptorFactory.create(authModuleParam, delegateFactory));
        this.encryptInterceptor = DoubleCheck.provider(AuthModule_ProvideEncryptInterceptorFactory.create(authModuleParam, this.authManager));
        // Sizes (2, 0): the memoized auth and encrypt interceptors are the two individual members.
        this.interceptors = SetFactory.<Interceptor>builder(2, 0).addProvider(this.authInterceptor).addProvider(this.encryptInterceptor).build();
        this.cacheDir = BaseModule_ProvideCacheDirFactory.create(baseModuleParam, this.applicationProvider);
        // Receives cookies, logging, the two interceptors, an empty set as the fifth argument, and
        // the cache directory. It is memoized, so every user of the builder shares one instance.
        this.okHttpClientBuilder = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam, this.cookieJar, this.loggingInterceptor, this.interceptors, SetFactory.empty(), this.cacheDir));
        this.okHttpClient = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, this.okHttpClientBuilder));
        // Not memoized: each memoized API below gets its own Retrofit.Builder, all sharing the
        // main client and the same converter and call adapter factories.
        this.retrofitBuilder = NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam, this.okHttpClient, this.converterFactories, this.callAdapterFactories);
        this.userApi = DoubleCheck.provider(AuthModule_ProvideUserApiFactory.create(authModuleParam, this.retrofitBuilder));
        Provider<UserRepo> provider3 = DoubleCheck.provider(UserRepo_Factory.create(this.userApi, (Provider) this.rxSchedulerProvider));
        this.userRepo = provider3;
        // Closes the cycle: from here authManager resolves to one memoized AuthManager built from
        // the listener, auth repo, preferences, Gson and UserRepo. Nothing in initialize calls
        // get, so the placeholder is never read before this point.
        DelegateFactory.setDelegate(this.authManager, DoubleCheck.provider(AuthManager_Factory.create(this.globalAuthListener, this.authRepo, this.authPreferences, this.gson, provider3)));
        this.tenantId = AuthModule_ProvideTenantIdFactory.create(authModuleParam);
        // userKey reads AuthManager, so userPreferences only works after the delegate above is
        // set; memoization then fixes which instance callers see.
        this.userKey = AuthModule_ProvideUserKeyFactory.create(authModuleParam, this.authManager);
        this.userPreferences = DoubleCheck.provider(AuthModule_ProvideUserPreferencesFactory.create(authModuleParam, this.tenantId, this.userKey));
        this.globalPreferencesProvider = DoubleCheck.provider(BaseModule_ProvideGlobalPreferencesFactory.create(baseModuleParam));
        this.coreApi = DoubleCheck.provider(CoreModule_ProvideCoreApiFactory.create(coreModuleParam, this.retrofitBuilder));
        // CoreRepo receives the main OkHttpClient provider directly as well as the API built on
        // it.
        this.coreRepo = DoubleCheck.provider(CoreRepo_Factory.create(this.coreApi, (Provider) this.rxSchedulerProvider, this.okHttpClient));
        this.adApi = DoubleCheck.provider(CoreModule_ProvideAdApiFactory.create(coreModuleParam, this.retrofitBuilder));
        this.adRepo = DoubleCheck.provider(AdRepo_Factory.create(this.adApi, (Provider) this.rxSchedulerProvider));
        this.configApi = DoubleCheck.provider(CoreModule_ProvideConfigApiFactory.create(coreModuleParam, this.retrofitBuilder));
        Provider<ConfigRepo> provider4 = DoubleCheck.provider(ConfigRepo_Factory.create(this.configApi, (Provider) this.rxSchedulerProvider));
        this.configRepo = provider4;
        this.userMe = AuthModule_ProvideUserMeFactory.create(authModuleParam, this.authManager);
        // Combines Gson, the current user through the unmemoized userMe provider, both preference
        // stores and ConfigRepo, and is memoized after first use.
        this.configManager = DoubleCheck.provider(ConfigManager_Factory.create(this.gson, this.userMe, this.userPreferences, this.globalPreferencesProvider, provider4));
        this.attachmentApi = DoubleCheck.provider(FileModule_ProvideAttachmentApiFactory.create(fileModuleParam, this.retrofitBuilder));
        // Takes the shared client builder rather than the finished main client.
        this.attachmentDownloader = DoubleCheck.provider(AttachmentDownloader_Factory.create(this.context, this.logger, this.okHttpClientBuilder));
        this.coreWebRequestInterceptor = DoubleCheck.provider(CoreWebRequestInterceptor_Factory.create(this.okHttpClient));
    }
}
