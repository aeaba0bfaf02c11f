/*
 * Defines the Retrofit endpoints for the attachment service: two streamed downloads (one by file
 * id, one by link), a multipart upload that returns the stored Attachment, and a preview lookup.
 */
package cn.quadato.igs.common.attachment

import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.common.data.PreviewResult
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

interface AttachmentApi {
    @GET("blade-resource/oss-resource/get-file")
    @Streaming
    fun downloadFile(@Query("id") fileId: String): Flowable<ResponseBody>

    @GET("blade-resource/oss-resource/get-file-link")
    @Streaming
    fun downloadFileByLink(@Query("link") link: String): Flowable<ResponseBody>

    @Multipart
    @POST("blade-resource/oss/endpoint/put-file")
    fun uploadFile(@Part file: MultipartBody.Part, @Part("open") toBeOpen: Int): Flowable<ApiResult<Attachment>>

    @GET("alamo-kkfile/online-preview")
    fun getPreview(@Query("id") id: String): Flowable<ApiResult<PreviewResult>>

}
