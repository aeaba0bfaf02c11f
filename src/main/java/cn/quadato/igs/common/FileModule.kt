/*
 * Supplies the Dagger graph with an AttachmentApi. It is built from the shared Retrofit.Builder
 * that the included modules provide, with a fixed base URL.
 */
package cn.quadato.igs.common

import cn.quadato.igs.auth.AuthModule
import cn.quadato.igs.base.di.BaseModule
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.http.NetworkModule
import cn.quadato.igs.common.attachment.AttachmentApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [BaseModule::class, NetworkModule::class, AuthModule::class])
class FileModule {
    /**
     * CoreScope caches the result, so every injection within a component of that scope receives
     * the same AttachmentApi instance.
     */
    @CoreScope
    @Provides
    fun provideAttachmentApi(builder: Retrofit.Builder): AttachmentApi {
        return builder
            .baseUrl("https://portal.example/api/")
            .build()
            .create(AttachmentApi::class.java)
    }

}
