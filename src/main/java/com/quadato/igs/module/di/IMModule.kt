/*
 * Supplies the IM module's Gson and its Retrofit service interface, and pulls in the screen
 * injectors from IMModuleBinds.
 */
package com.quadato.igs.module.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quadato.igs.module.IgsIMApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [IMModuleBinds::class])
class IMModule {

    /**
     * This binding is unscoped, so each injection that asks for Gson gets a new instance from the
     * builder.
     */
    @Provides
    fun provideGson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create()

    @IMScope
    @Provides
    fun provideIMApi(gson: Gson, builder: Retrofit.Builder): IgsIMApi {
        return builder.apply {
            // Retrofit asks converter factories in the order they were added, so any Gson factory
            // already on the shared builder would be used first; it is removed so that the factory
            // built from this module's Gson applies.
            converterFactories().removeAll { it is GsonConverterFactory }
            addConverterFactory(GsonConverterFactory.create(gson))
            baseUrl("https://service.example/api/")
        }.build()
            .create(IgsIMApi::class.java)
    }
}
