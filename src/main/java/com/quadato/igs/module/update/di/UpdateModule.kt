/*
 * Provides the update API as one Retrofit instance per UpdateScope, built on the authenticated
 * OkHttp client with every converter and call adapter factory bound into the Dagger sets.
 */
package com.quadato.igs.module.update.di

import com.quadato.igs.module.update.api.UpdateApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class UpdateModule {

    @UpdateScope
    @Provides
    fun provideUpdateApi(
        @Named("auth-okhttp-client") okHttpClient: OkHttpClient,
        converterFactories: Set<@JvmSuppressWildcards GsonConverterFactory>,
        callAdapterFactories: Set<@JvmSuppressWildcards CallAdapter.Factory>
    ): UpdateApi {
        // Factories are added in set iteration order, and Retrofit uses the first factory that
        // handles a type, so that order decides which one wins.
        val retrofit = Retrofit.Builder().apply {
            converterFactories.forEach { addConverterFactory(it) }
            callAdapterFactories.forEach { addCallAdapterFactory(it) }
        }
            .client(okHttpClient)
            .baseUrl("https://update-server.example/api/")
            .build()

        return retrofit.create(UpdateApi::class.java)
    }
}
