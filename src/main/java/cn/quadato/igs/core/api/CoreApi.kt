package cn.quadato.igs.core.api

import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.core.data.CollectionPlayLoad
import com.google.gson.JsonObject
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Free-form requests of the web pages and of server-configured forms, and collecting content.
 */
interface CoreApi {

    @GET
    fun get(@Url path: String, @QueryMap query: Map<String, String>): Flowable<JsonObject>

    @POST("api/blade-desk/collect/save")
    fun collect(@Body payload: CollectionPlayLoad): Flowable<ApiEmptyResult>
}
