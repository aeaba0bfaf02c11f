package cn.quadato.igs.auth

import android.content.SharedPreferences
import cn.quadato.igs.auth.api.AuthApi
import cn.quadato.igs.auth.api.UserApi
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.auth.interceptor.AuthBasicInterceptor
import cn.quadato.igs.auth.interceptor.AuthInterceptor
import cn.quadato.igs.auth.interceptor.EncryptionInterceptor
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.common.Installation
import cn.quadato.igs.base.component.BaseDebugger
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.http.NetworkModule
import cn.quadato.igs.base.util.hashKey
import com.tencent.mmkv.MMKV
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Auth bindings; the interceptor providers add to the shared "okhttp-interceptors" set, so every
 * client built from that set carries auth and encryption.
 */
@Module(includes = [NetworkModule::class])
class AuthModule {
	@Provides
	@Named("data-password")
	fun provideDataPassword(
		authManager: AuthManager
	): String {

		// Debug builds key data by installation only; release builds key by the signed-in user and
		// fall back to the installation id when nobody is signed in.
		return if (BuildConfig.debugMode) {
			Installation.installationId
		} else {
			val userMe = authManager.getUserMe()
			userMe?.id ?: Installation.installationId
		}
	}


	@Provides
	@Named("tenant-id")
	fun provideTenantId(): String {
		return "433489"
	}



	@Provides
	@Named("user-key")
	fun provideUserKey(
		authManager: AuthManager
	): String {
		return if (BuildConfig.debugMode) {
			// This early return exits the provider, so debug builds use the raw account (empty
			// when signed out) as the user key.
			return provideAccountId(authManager)
		} else {
			// Only the first 8 characters of the salted hash are used; with no user the id is
			// empty, so every signed-out session shares one key.
			hashKey(provideUserId(authManager) + "SALT_PLACEHOLDER").substring(0, 8)
		}
	}

	@CoreScope
	@Provides
	@Named("user-preferences")
	fun provideUserPreferences(
		@Named("tenant-id") tenantId: String,
		@Named("user-key") userKey: String
		): SharedPreferences {
		// The user key is both part of the store name and its crypt key, so a changed key opens a
		// different, empty store instead of failing to decrypt the old one.
		val prefName = "user_prefs_${tenantId}_$userKey"
		if (BuildConfig.debugMode) {
			BaseDebugger.logEvent(prefName, userKey)
		}
		// Multi-process mode lets other app processes read and write the same store.
		return MMKV.mmkvWithID(prefName, MMKV.MULTI_PROCESS_MODE, userKey)
	}

	@CoreScope
	@Provides
	@Named("auth-preferences")
	fun provideAuthPreferences(): SharedPreferences {
		val prefName = "auth_prefs"
		if (BuildConfig.debugMode) {
			BaseDebugger.logEvent(prefName, Installation.installationId)
		}
		// Auth storage is bound to the installation, not the user, so it survives switching
		// accounts.
		return MMKV.mmkvWithID(prefName, MMKV.MULTI_PROCESS_MODE, Installation.installationId)
	}

	@CoreScope
	@Provides
	fun provideAuthApi(
		@Named("auth-okhttp-client") okHttpClient: OkHttpClient,
		converterFactories: Set<@JvmSuppressWildcards GsonConverterFactory>,
		callAdapterFactories: Set<@JvmSuppressWildcards CallAdapter.Factory>
	): AuthApi {
		val retrofitBuilder = Retrofit.Builder()

		converterFactories.forEach {
			retrofitBuilder.addConverterFactory(it)
		}

		callAdapterFactories.forEach {
			retrofitBuilder.addCallAdapterFactory(it)
		}

		return retrofitBuilder.client(okHttpClient).baseUrl("https://gov-service.example/api/").build().create(AuthApi::class.java)
	}

	@CoreScope
	@Provides
	@Named("auth-okhttp-client")
	fun provideAuthOkHttpClient(
		cookieJar: CookieJar,
		loggingInterceptor: HttpLoggingInterceptor,
		basicInterceptor: AuthBasicInterceptor
	): OkHttpClient {
		// Interceptors run in the order added: the basic interceptor sees the request before
		// logging does.
		return OkHttpClient.Builder()
			.addInterceptor(basicInterceptor)
			.addInterceptor(loggingInterceptor)
			.cookieJar(cookieJar)
			.connectTimeout(30, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.build()
	}

	@Provides
	fun provideUserMe(
		authManager: AuthManager
	): UserMe {
		// Never null: a signed-out state yields an empty UserMe.
		return authManager.getUserMe() ?: UserMe()
	}

	@CoreScope
	@Provides
	fun provideUserApi(
		builder: Retrofit.Builder
	): UserApi {
		// Builds from the shared builder, so this client gets the app-wide interceptors, unlike
		// AuthApi.
		return builder.baseUrl("https://gov-service.example/api/").build().create(UserApi::class.java)
	}


	@Provides
	@Named("user-Id")
	fun provideUserId(
		authManager: AuthManager
	): String {
		val userMe = authManager.getUserMe()
		// Empty string when no user is signed in.
		return userMe?.id.orEmpty()
	}

	@Provides
	@Named("account-id")
	fun provideAccountId(
		authManager: AuthManager
	): String {
		val userMe = authManager.getUserMe()
		return userMe?.account.orEmpty()
	}

	@CoreScope
	@Provides
	@IntoSet
	@Named("okhttp-interceptors")
	fun provideAuthInterceptor(authManager: AuthManager): Interceptor {
		return AuthInterceptor(authManager)
	}

	@CoreScope
	@Provides
	@IntoSet
	@Named("okhttp-interceptors")
	fun provideEncryptionInterceptor(authManager: AuthManager): Interceptor {
		return EncryptionInterceptor(authManager)
	}

}
