package com.quadato.igs.module.uniapp.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quadato.igs.module.uniapp.UniApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class UniModule {
    @Provides
    fun provideGson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create()

    @Provides
    fun provideUniApi(gson: Gson, retrofitBuilder: Retrofit.Builder): UniApi {
        return retrofitBuilder.apply {
            // Retrofit picks the first converter that accepts a type, so the core Gson factory is
            // replaced by one with this module's Gson.
            converterFactories().removeAll { it is GsonConverterFactory }
            addConverterFactory(GsonConverterFactory.create(gson))
            baseUrl("https://service.example/api/")
        }.build().create(UniApi::class.java)
    }
}
