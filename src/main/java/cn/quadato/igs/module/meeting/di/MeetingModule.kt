/*
 * Builds the meeting module's Gson and MeetingApi. An injected GsonBuilder gets a type adapter for
 * every pair in the GsonTypePair multibinding, which this module fills with adapters for its
 * meeting state and status types. The resulting Gson then becomes the Retrofit converter for the
 * API.
 */
package cn.quadato.igs.module.meeting.di

import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.module.meeting.MeetingApi
import cn.quadato.igs.module.meeting.data.MeetAction
import cn.quadato.igs.module.meeting.data.MeetActionTypeAdapter
import cn.quadato.igs.module.meeting.data.MeetSrc
import cn.quadato.igs.module.meeting.data.MeetSrcTypeAdapter
import cn.quadato.igs.module.meeting.data.MeetingCheckInState
import cn.quadato.igs.module.meeting.data.MeetingCheckInStateTypeAdapter
import cn.quadato.igs.module.meeting.data.MeetingState
import cn.quadato.igs.module.meeting.data.MeetingStateTypeAdapter
import cn.quadato.igs.module.meeting.video.data.MeetingAttendStatus
import cn.quadato.igs.module.meeting.video.data.MeetingAttendTypeAdapter
import cn.quadato.igs.module.meeting.video.data.MeetingVideoState
import cn.quadato.igs.module.meeting.video.data.MeetingVideoStateTypeAdapter
import cn.quadato.igs.module.meeting.video.data.MeetingWaitEditStatus
import cn.quadato.igs.module.meeting.video.data.MeetingWaitEditStatusTypeAdapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Including MeetingModuleBinds means that installing this module also brings in the screen
 * injector bindings and the service binding.
 */
@Module(includes = [MeetingModuleBinds::class])
class MeetingModule{

    /**
     * Unscoped, so every request for Gson reruns this loop on the injected builder and creates a
     * new Gson.
     */
    @Provides
    fun provideGson(
        gsonBuilder: GsonBuilder,
        typePairs: Set<@JvmSuppressWildcards GsonTypePair>
    ): Gson {
        for (p in typePairs) {
            gsonBuilder.registerTypeAdapter(p.clazz, p.typeAdapter)
        }
        return gsonBuilder.create()
    }

    @Provides
    @ElementsIntoSet
    fun provideGsonTypePairs(): Set<GsonTypePair> {
        val gsonTypePairs = HashSet<GsonTypePair>()
        gsonTypePairs.add(GsonTypePair(MeetingState::class.java, MeetingStateTypeAdapter()))
        gsonTypePairs.add(GsonTypePair(MeetAction::class.java, MeetActionTypeAdapter()))
        gsonTypePairs.add(GsonTypePair(MeetSrc::class.java, MeetSrcTypeAdapter()))
        gsonTypePairs.add(GsonTypePair(MeetingCheckInState::class.java, MeetingCheckInStateTypeAdapter()))
        gsonTypePairs.add(GsonTypePair(MeetingVideoState::class.java, MeetingVideoStateTypeAdapter()))
        gsonTypePairs.add(GsonTypePair(MeetingWaitEditStatus::class.java, MeetingWaitEditStatusTypeAdapter()))
        gsonTypePairs.add(GsonTypePair(MeetingAttendStatus::class.java, MeetingAttendTypeAdapter()))
        return gsonTypePairs
    }
    /**
     * Scoped, so one MeetingApi is built per MeetingComponent and shared by everything injected
     * from it.
     */
    @MeetingScope
    @Provides
    fun provideMeetingApi(gson: Gson, retrofitBuilder: Retrofit.Builder): MeetingApi {
        // Replace any existing Gson converter with one using this module's Gson
        retrofitBuilder.converterFactories().removeAll { it is GsonConverterFactory }
        // Retrofit asks converter factories in the order they were added, so an older Gson
        // converter left in the list would handle bodies first, without these type adapters.
        return retrofitBuilder
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://gov-service.example/api/")
            .build()
            .create(MeetingApi::class.java)
    }


}
