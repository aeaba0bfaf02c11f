/*
 * Dagger module that supplies core objects: two multi-process MMKV stores, a logger, the app
 * context, a configured Gson and the cache directory. Gson is built in two steps. First a builder
 * is assembled from every GsonTypePair in the multibound set plus a Map<String, Any> deserializer,
 * then provideGson creates the instance from that builder.
 */
package cn.quadato.igs.base.di

import android.content.Context
import android.content.SharedPreferences

import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.common.GsonExcludeStrategy
import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.base.common.Installation
import cn.quadato.igs.base.common.MapObjectDeserializer
import cn.quadato.igs.base.common.logger.Logger
import cn.quadato.igs.base.common.logger.TimberLogger
import cn.quadato.igs.base.component.BaseApplication
import cn.quadato.igs.base.component.BaseDebugger
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.base.http.ApiResultDeserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import java.io.File

import javax.inject.Named

@Module(includes = [BaseModuleBinds::class])
class BaseModule {

    /**
     * MMKV implements SharedPreferences, so it can be returned under this type; the store is
     * shared across processes and uses Installation.id() as its crypt key.
     */
    @Provides
    @CoreScope
    @Named(InjectName.globalSharedPreferences)
    fun provideGlobalPreferences(): SharedPreferences {
        if (BuildConfig.debugMode) {
            BaseDebugger.logEvent("global_prefs", Installation.id())
        }
        return MMKV.mmkvWithID("global_prefs", MMKV.MULTI_PROCESS_MODE, Installation.id())
    }

    /**
     * Same setup as the global store but under its own ID, returned as MMKV so callers get its
     * full API.
     */
    @Provides
    @CoreScope
    @Named(InjectName.cookieSharedPreferences)
    fun provideCookiePreferences(): MMKV {
        if (BuildConfig.debugMode) {
            BaseDebugger.logEvent("cookies_prefs", Installation.id())
        }
        return MMKV.mmkvWithID("cookies_prefs", MMKV.MULTI_PROCESS_MODE, Installation.id())
    }

    @CoreScope
    @Provides
    fun provideLogger(): Logger {
        return TimberLogger()
    }

    @Provides
    fun provideAppContext(app: BaseApplication): Context = app.applicationContext


    /**
     * Unscoped, so each injection gets a fresh builder; adapters from the set are registered
     * first, then the Map adapter, date format and exclusion strategies.
     */
    @Provides
    fun provideGsonBuilder(gsonTypeAdapterSet: Set<GsonTypePair>) = GsonBuilder().apply {
        gsonTypeAdapterSet.forEach { apply { this.registerTypeAdapter(it.clazz, it.typeAdapter) } }
        this.registerTypeAdapter(
            TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type,
            MapObjectDeserializer()
        )
        // Applies to Date fields in both serialization and deserialization.
        this.setDateFormat("yyyy-MM-dd HH:mm:ss")
        //序列化与反序列化两个方向都注册 GsonExcludeStrategy 排除策略
        this.addSerializationExclusionStrategy(
            GsonExcludeStrategy()
        )
        this.addDeserializationExclusionStrategy(GsonExcludeStrategy())
    }


    @Provides
    fun provideGson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create()

    /**
     * Contributes the ApiResult deserializer to the set that provideGsonBuilder consumes.
     */
    @Provides
    @ElementsIntoSet
    fun provideGsonTypePairs(): Set<@JvmSuppressWildcards GsonTypePair> = setOf(
        GsonTypePair(ApiResult::class.java, ApiResultDeserializer())
    )

    @Provides
    @Named("cache-dir")
    fun provideCacheDir(application: BaseApplication): File {
        return application.cacheDir
    }
}
