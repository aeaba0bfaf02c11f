package cn.quadato.igs.core.api

import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.core.data.AdConfig
import cn.quadato.igs.core.data.DeskMenu
import cn.quadato.igs.core.data.ModuleVersions
import cn.quadato.igs.core.data.SystemPublish
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's configuration: menus, data versions, announcements, notices and the splash ad.
 */
interface ConfigApi {

    @GET("blade-desk/menu/app-menus")
    fun menus(): Flowable<ApiResult<List<DeskMenu>>>

    @GET("blade-desk/module/versions")
    fun moduleVersions(): Flowable<ApiResult<ModuleVersions>>

    @GET("blade-desk/system/publish")
    fun systemPublish(): Flowable<ApiResult<SystemPublish>>

    @FormUrlEncoded
    @POST("blade-desk/notice/send")
    fun sendNotice(@Field("content") content: String, @Field("noticeType") noticeType: String): Flowable<ApiEmptyResult>

    @GET("blade-desk/advertisement/splash")
    fun adConfig(@Query("sceneChannelId") sceneChannelId: Int): Flowable<ApiResult<AdConfig>>
}
