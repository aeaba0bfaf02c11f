package cn.quadato.igs.module.document.di

import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.module.document.DocumentApi
import cn.quadato.igs.module.document.data.DocCommentType
import cn.quadato.igs.module.document.data.DocCommentTypeTypeAdapter
import cn.quadato.igs.module.document.data.DocNodeType
import cn.quadato.igs.module.document.data.DocNodeTypeTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [DocumentModuleBinds::class])
class DocumentModule {
    @Provides
    fun provideGson(gsonBuilder: GsonBuilder, typePairs: Set<@JvmSuppressWildcards GsonTypePair>): Gson {
        typePairs.forEach { gsonBuilder.registerTypeAdapter(it.type, it.typeAdapter) }
        return gsonBuilder.create()
    }

    /**
     * One DocumentApi per DocumentComponent; the shared Gson converter is replaced by one that
     * knows this module's type adapters.
     */
    @DocumentScope
    @Provides
    fun provideDocumentApi(gson: Gson, builder: Retrofit.Builder): DocumentApi {
        builder.converterFactories().removeAll { it is GsonConverterFactory }
        return builder
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://document.example/api/")
            .build().create(DocumentApi::class.java)
    }

    @Provides
    @ElementsIntoSet
    fun provideGsonTypeAdapter(): Set<GsonTypePair> {
        return hashSetOf(
            GsonTypePair(DocNodeType::class.java, DocNodeTypeTypeAdapter()),
            GsonTypePair(DocCommentType::class.java, DocCommentTypeTypeAdapter())
        )
    }
}
