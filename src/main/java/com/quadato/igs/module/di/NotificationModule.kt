/*
 * Supplies the notification module's Gson and its Retrofit API, and includes the screen injectors
 * from NotificationModuleBinds.
 */
package com.quadato.igs.module.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quadato.igs.module.api.NotificationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [NotificationModuleBinds::class])
class NotificationModule {
    /**
     * Unlike the IM module's Gson, this one is scoped, so a single Gson is shared within each
     * NotificationComponent.
     */
    @Provides
    @NotificationScope
    fun provideGson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create()

    @Provides
    @NotificationScope
    fun provideNotificationApi(gson: Gson, retrofitBuilder: Retrofit.Builder): NotificationApi {
        return retrofitBuilder.apply {
            // Retrofit uses the first converter factory that accepts a type, so Gson factories
            // already on the builder are removed so that only the one made from this module's Gson
            // is present.
            converterFactories().removeAll { it is GsonConverterFactory }
            addConverterFactory(GsonConverterFactory.create(gson))
            baseUrl("https://service.example/api/")
        }.build().create(NotificationApi::class.java)
    }
}
