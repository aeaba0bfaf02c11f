/*
 * Dagger module that builds the HTTP stack from parts other modules supply. The cookie jar and
 * logging interceptor feed the OkHttp builder, which also takes two named interceptor sets and the
 * named cache folder; the client is built once from that builder within CoreScope. The Gson
 * converter and RxJava2 call adapter are added into sets, and the Retrofit builder puts the client
 * and every member of both sets on a new builder each time it is injected.
 */
package cn.quadato.igs.base.http

import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.common.logger.Logger
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.http.cookie.PersistentCookieJar
import cn.quadato.igs.base.http.cookie.SharedPrefsCookiePersistor
import cn.quadato.igs.base.http.cookie.ThreadSafeSetCookieCache
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shared HTTP stack: one cookie jar, one OkHttp client with the app's interceptors, and a
 * Retrofit builder that each module finishes with its own base URL.
 */
@Module
class NetworkModule {

    /**
     * Unscoped, so each injection of a CookieJar makes a new jar, and each jar's init copies all
     * persisted cookies into the cache it is given.
     */
    @Provides
    fun provideCookieJar(
        cookieCache: ThreadSafeSetCookieCache,
        cookiePersistor: SharedPrefsCookiePersistor
    ): CookieJar = PersistentCookieJar(cookieCache, cookiePersistor)

    /** Request and response bodies go to the app log only in builds that ask for it. */
    @Provides
    fun provideHttpLoggingInterceptor(logger: Logger): HttpLoggingInterceptor =
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                logger.debug("%s", message)
            }
        }).apply {
            // BODY logs headers and bodies of every request and response; NONE keeps the
            // interceptor in the chain but logs nothing.
            level = if (BuildConfig.HTTP_LOGGING_ENABLED) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }

    @Provides
    @IntoSet
    @CoreScope
    fun provideGsonConverterFactory(gsonBuilder: GsonBuilder): GsonConverterFactory =
        GsonConverterFactory.create(gsonBuilder.create())

    /**
     * Joins the Set<CallAdapter.Factory> given to every Retrofit builder, so service methods can
     * return RxJava2 types.
     */
    @Provides
    @IntoSet
    @CoreScope
    fun provideRxJavaCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    @Provides
    @CoreScope
    fun provideOkHttpClientBuilder(
        cookieJar: CookieJar,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("okhttp-interceptors") interceptors: Set<@JvmSuppressWildcards Interceptor>,
        @Named("okhttp-network-interceptors") networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        @Named("cache-dir") cacheDir: File
    ): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        interceptors.forEach { addInterceptor(it) }
        // Logging comes last, so it shows the request as the other interceptors left it.
        addInterceptor(httpLoggingInterceptor)
        // Network interceptors run only for calls that reach the network, not for responses served
        // from the cache.
        networkInterceptors.forEach { addNetworkInterceptor(it) }
        cookieJar(cookieJar)
        // A disk cache of 10L * 1024 * 1024 = 10,485,760 bytes in the "http" folder under the
        // named cache folder.
        cache(Cache(File(cacheDir, "http"), 10L * 1024 * 1024))
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
    }

    /**
     * One client per CoreScope, so every Retrofit built from it shares the same connection pool
     * and disk cache.
     */
    @Provides
    @CoreScope
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    /**
     * Not scoped: every injection gets a fresh builder, so setting a base URL on one never changes
     * another's.
     */
    @Provides
    fun provideRetrofitBuilder(
        okHttpClient: OkHttpClient,
        converterFactories: Set<@JvmSuppressWildcards GsonConverterFactory>,
        callAdapterFactories: Set<@JvmSuppressWildcards CallAdapter.Factory>
    ): Retrofit.Builder = Retrofit.Builder().apply {
        client(okHttpClient)
        converterFactories.forEach { addConverterFactory(it) }
        callAdapterFactories.forEach { addCallAdapterFactory(it) }
    }
}
