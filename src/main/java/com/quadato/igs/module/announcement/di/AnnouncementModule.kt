/*
 * Builds this module's Gson and a Retrofit AnnouncementApi using it, with AnnouncementScope
 * keeping one of each per component.
 */
package com.quadato.igs.module.announcement.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quadato.igs.module.announcement.api.AnnouncementApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [AnnouncementModuleBinds::class])
class AnnouncementModule {

    @AnnouncementScope
    @Provides
    fun provideAnnouncementApi(gson: Gson, retrofitBuilder: Retrofit.Builder): AnnouncementApi {
        // Replace any shared Gson converter with one backed by this module's Gson
        val factories = retrofitBuilder.converterFactories()
        // Retrofit uses the first converter that accepts a type, so a Gson factory left in the
        // list would shadow the one added below.
        factories.removeAll { it is GsonConverterFactory }
        val retrofit = retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://gov-portal.example/api/").build()
        return retrofit.create(AnnouncementApi::class.java)
    }

    /**
     * Scoped, so the API provider and other users in this component share one Gson.
     */
    @AnnouncementScope
    @Provides
    fun provideGson(gsonBuilder: GsonBuilder): Gson {
        return gsonBuilder.create()
    }
}
