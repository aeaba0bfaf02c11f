/*
 * Declares the core-scoped Dagger component assembled from BaseModule, FileModule and CoreModule.
 * Its provision getters are what dependent components, such as AppComponent, can reach. Bindings
 * of the same type, like the several String and SharedPreferences values, are told apart only by
 * their @Named qualifiers. The Builder takes the application and a global auth listener as bound
 * instances before build.
 */
package cn.quadato.igs.di

import android.content.Context
import android.content.SharedPreferences

import cn.quadato.igs.ad.AdRepo
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.auth.api.AuthApi
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.auth.interceptor.AuthBasicInterceptor
import cn.quadato.igs.base.common.logger.Logger
import cn.quadato.igs.base.component.BaseApplication
import cn.quadato.igs.base.di.BaseModule
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.AttachmentDownloader
import cn.quadato.igs.common.FileModule
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.core.CoreApp
import cn.quadato.igs.core.CoreModule
import cn.quadato.igs.core.api.ConfigRepo
import cn.quadato.igs.core.api.CoreRepo
import cn.quadato.igs.core.bridge.CoreWebRequestInterceptor

import com.google.gson.GsonBuilder

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@CoreScope
@Component(
    modules = [BaseModule::class, FileModule::class, CoreModule::class]
)
interface CoreComponent {
    val context: Context
    fun inject(application: CoreApp)
    val gsonBuilder: GsonBuilder
    val callAdapterFactories: Set<@JvmSuppressWildcards CallAdapter.Factory>
    val gsonConverterFactories: Set<@JvmSuppressWildcards GsonConverterFactory>
    /**
     * The qualifier targets the getter because Dagger reads annotations from the generated
     * provision method, not from the Kotlin property.
     */
    @get:Named("global_shared_preferences")
    val globalSharedPreferences: SharedPreferences
    @get:Named("account-id")
    val accountId: String
    @get:Named("user-preferences")
    val userPreferences: SharedPreferences
    val schedulersProvider: SchedulersProvider
    val logger: Logger
    val retrofitBuilder: Retrofit.Builder
    @get:Named("auth-okhttp-client")
    val authOkHttpClient: OkHttpClient
    val okHttpClientBuilder: OkHttpClient.Builder
    val authApi: AuthApi
    val attachmentRepo: AttachmentRepo
    val userRepo: UserRepo
    val configRepo: ConfigRepo
    val authManager: AuthManager
    val coreRepo: CoreRepo
    val attachmentDownloader: AttachmentDownloader
    val authBasicInterceptor: AuthBasicInterceptor
    val configManager: ConfigManager
    val userMe: UserMe
    val adRepo: AdRepo
    val webRequestInterceptor: CoreWebRequestInterceptor

    /**
     * The qualifier strings must match the provider's names exactly, including case. Here
     * "user-Id", "user-key" and "data-password" each select a different String binding.
     */
    @get:Named("user-Id")
    val userId: String

    @get:Named("user-key")
    val userKey: String

    @get:Named("data-password")
    val dataPassword: String

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setApplication(application: BaseApplication): Builder

        @BindsInstance
        fun setGlobalAuthListener(globalAuthListener: AuthManager.GlobalAuthListener): Builder

        fun build(): CoreComponent
    }
}
