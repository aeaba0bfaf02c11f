/*
 * Supplies the workbench's Gson and DeskApi. provideGsonTypePairs adds adapters for the two
 * read-status types to a multibound set, provideGson registers every pair in that set on the
 * injected GsonBuilder, and provideDeskApi builds a Retrofit service that converts responses with
 * that Gson. DeskApi is created once per WorkbenchScope, while Gson carries no scope and is built
 * again for each request.
 */
package cn.quadato.igs.module.workbench.di

import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.module.workbench.DeskApi
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.IsReadTypeAdapter
import cn.quadato.igs.module.workbench.report.list.data.ReceiveReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReceiveReadTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [WorkbenchModuleBinds::class])
class WorkbenchModule {


    @Provides
    @WorkbenchScope
    fun provideDeskApi(gson: Gson, retrofitBuilder: Retrofit.Builder): DeskApi = retrofitBuilder
        .converterFactories().let { list ->
            // Replace any shared Gson converter with one built from this module's Gson
            list.removeAll { it is GsonConverterFactory }

            // Once the removal has run, this is the only Gson converter on the builder, so DeskApi
            // responses always go through the registered read-status adapters.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("https://workbench.example/api/")
                .build()
                .create(DeskApi::class.java)
        }

    @Provides
    fun provideGson(gsonBuilder: GsonBuilder, typePairs: Set<GsonTypePair>): Gson {
        return gsonBuilder.run {
            typePairs.forEach { registerTypeAdapter(it.clazz, it.typeAdapter) }
            create()
        }
    }

    @Provides
    @ElementsIntoSet
    fun provideGsonTypePairs(): MutableSet<GsonTypePair> {
        return hashSetOf(
            GsonTypePair(IsReadStatus::class.java, IsReadTypeAdapter()),
            GsonTypePair(ReceiveReadStatus::class.java, ReceiveReadTypeAdapter())
        )
    }

}
