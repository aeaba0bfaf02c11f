/*
 * Supplies the timeline objects for the graph: a Gson from the shared builder, the database and
 * its DAO, and a Retrofit API that parses with that Gson.
 */
package cn.quadato.igs.module.timeline.di

import android.content.Context
import cn.quadato.igs.module.timeline.TimelineApi
import cn.quadato.igs.module.timeline.db.TimeLineDao
import cn.quadato.igs.module.timeline.db.TimelineDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [TimelineModuleBinds::class])
class TimelineModule {

    /**
     * Unscoped, so every injection point gets a fresh Gson.
     */
    @Provides
    fun provideGson(gsonBuilder: GsonBuilder): Gson {
        return gsonBuilder.create()
    }

    /**
     * Scoped so the database opens once per component, using the context and the two named strings
     * the graph provides.
     */
    @Provides
    @TimelineScope
    fun provideTimelineDatabase(
        context: Context,
        @Named("data-password") password: String,
        @Named("user-key") userKey: String
    ): TimelineDatabase {
        return TimelineDatabase.create(context, password, userKey)
    }

    /**
     * Reuses the scoped database instance, so every injection point gets that database's DAO.
     */
    @Provides
    @TimelineScope
    fun provideTimeLineDao(timelineDatabase: TimelineDatabase): TimeLineDao {
        return timelineDatabase.getTimeLineDao()
    }

    @Provides
    @TimelineScope
    fun provideTimelineApi(gson: Gson, retrofitBuilder: Retrofit.Builder): TimelineApi {
        // Retrofit asks converters in the order they were added, and a Gson converter accepts
        // every type. An existing one would therefore win, so it is removed before this module's
        // Gson converter is added.
        retrofitBuilder.converterFactories().removeAll { it is GsonConverterFactory }
        return retrofitBuilder
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://timeline.example/api/")
            .build()
            .create(TimelineApi::class.java)
    }

}
