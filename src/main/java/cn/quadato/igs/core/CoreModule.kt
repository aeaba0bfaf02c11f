/*
 * Dagger module, pulling in AuthModule, that builds Retrofit service interfaces and contributes
 * Gson adapters. Each API is created from the injected Retrofit.Builder with its own base URL.
 * With CoreScope, each API is built once per scoped component. The adapter pairs are merged into
 * the app-wide Set<GsonTypePair> multibinding.
 */
package cn.quadato.igs.core

import cn.quadato.igs.ad.AdApi
import cn.quadato.igs.auth.AuthModule
import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.core.api.ConfigApi
import cn.quadato.igs.core.api.CoreApi
import cn.quadato.igs.core.data.DeskMenuType
import cn.quadato.igs.core.data.DeskMenuTypeTypeAdapter
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.flow.data.FlowFlagTypeAdapter
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import retrofit2.Retrofit

@Module(includes = [AuthModule::class])
class CoreModule {

    @CoreScope
    @Provides
    fun provideCoreApi(builder: Retrofit.Builder): CoreApi {
        // CoreApi uses the host root, while ConfigApi and AdApi sit under the api/ path. Retrofit
        // base URLs must end in "/".
        return builder
                .baseUrl("https://backend.example/")
                .build()
                .create(CoreApi::class.java)
    }

    @CoreScope
    @Provides
    fun provideConfigApi(builder: Retrofit.Builder): ConfigApi {
        return builder
            .baseUrl("https://backend.example/api/")
            .build()
            .create(ConfigApi::class.java)
    }

    @CoreScope
    @Provides
    fun provideAdApi(builder: Retrofit.Builder): AdApi {
        return builder
            .baseUrl("https://backend.example/api/")
            .build()
            .create(AdApi::class.java)
    }

    /**
     * This method is unscoped, so a fresh set with new adapter instances is built whenever the
     * multibound set is requested.
     */
    @Provides
    @ElementsIntoSet
    fun provideGsonTypePairs(): Set<@JvmSuppressWildcards GsonTypePair> {
        val set = HashSet<@JvmSuppressWildcards GsonTypePair>()
        set.add(GsonTypePair(FlowFlag::class.java, FlowFlagTypeAdapter()))
        set.add(GsonTypePair(DeskMenuType::class.java, DeskMenuTypeTypeAdapter()))
        return set
    }
}
