/*
 * Declares Retrofit endpoints for the signed-in user's profile, password, phone verification, push
 * device token, IM login and social account links. Each call is stateless and returns an RxJava
 * Flowable wrapping either ApiResult with a typed value or ApiEmptyResult. The phone checks and
 * code sends take the phone number with tenantId, except checkPhoneCode, which takes the phone and
 * code alone.
 */
package cn.quadato.igs.auth.api

import cn.quadato.igs.auth.data.IMToken
import cn.quadato.igs.auth.data.PasswordModifyPayload
import cn.quadato.igs.auth.data.PasswordNewPayload
import cn.quadato.igs.auth.data.UserAvatarPayload
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiResult
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @GET("blade-user/user/readme")
    fun getUserMe(): Flowable<ApiResult<UserMe>>

    @POST("blade-user/user/update-avatar")
    fun updateAvatar(@Body payload: UserAvatarPayload): Flowable<ApiEmptyResult>

    @GET("blade-user/user/default-avatar")
    fun getDefaultAvatars(): Flowable<ApiResult<List<String>>>

    @POST("blade-user/user/update-password")
    fun updatePassword(@Body payload: PasswordModifyPayload): Flowable<ApiEmptyResult>

    /**
     * Although this is a POST, all three values go as query parameters and no body is sent.
     */
    @POST("blade-user/v1/user/bind_phone")
    fun bindPhone(
        @Query("phone") phone: String,
        @Query("userId") userId: String,
        @Query("verificationCode") verificationCode: String
    ): Flowable<ApiResult<Boolean>>

    @GET("blade-user/v1/send_phone_code")
    fun sendPhoneCode(
        @Query("phone") phone: String,
        @Query("tenantId") tenantId: String
    ): Flowable<ApiResult<Boolean>>

    /**
     * pushType is passed as a plain Int.
     */
    @GET("blade-user/v1/device_token/bind")
    fun bindDeviceToken(
        @Query("deviceToken") deviceToken: String,
        @Query("pushType") pushType: Int,
    ): Flowable<ApiEmptyResult>

    /**
     * Takes no parameters, so the request carries nothing that names the device token being
     * unbound.
     */
    @GET("blade-user/v1/device_token/unBind")
    fun unbindDeviceToken(): Flowable<ApiEmptyResult>

    /**
     * Same phone and tenantId parameters as sendPhoneCode, plus an image code and its key, which
     * are both required here.
     */
    @GET("blade-user/external/send_phone_code")
    fun sendPhoneCodeWithImage(
        @Query("imageCode") imageCode: String,
        @Query("imageCodeKey") imageCodeKey: String,
        @Query("phone") phone: String,
        @Query("tenantId") tenantId: String,
    ): Flowable<ApiResult<Boolean>>

    @GET("blade-user/external/check_phone_code")
    fun checkPhoneCode(
        @Query("phone") phone: String,
        @Query("code") code: String
    ): Flowable<ApiResult<Boolean>>

    /**
     * The disableEncryption header value comes from the caller as a string; the new password data
     * travels in the body.
     */
    @POST("blade-user/external/v2/user/forget_password")
    fun forgetPassword(
        @Header("disableEncryption") disableEncryption: String,
        @Body payload: PasswordNewPayload
    ): Flowable<ApiEmptyResult>

    /**
     * Returns a Boolean for the phone within the given tenant.
     */
    @GET("blade-user/external/user/check_phone_exist")
    fun checkPhoneExist(
        @Query("phone") phone: String,
        @Query("tenantId") tenantId: String
    ): Flowable<ApiResult<Boolean>>

    /**
     * Same phone and tenantId as checkPhoneExist, plus the userId the phone is checked against.
     */
    @GET("blade-user/external/check_bind_phone")
    fun checkBindPhone(
        @Query("phone") phone: String,
        @Query("tenantId") tenantId: String,
        @Query("userId") userId: String
    ): Flowable<ApiResult<Boolean>>

    /**
     * Looks up the IM token for the given imId, passed as a query parameter.
     */
    @GET("blade-im/token/refresh")
    fun refreshImToken(@Query("imId") imId: String): Flowable<ApiResult<IMToken>>

    @POST("blade-im/nimserver/imLogon")
    fun imLogon(): Flowable<ApiEmptyResult>

    /**
     * source fills the path segment, so its value picks which social account is unlinked.
     */
    @GET("blade-user/social/unbind/{source}")
    fun unbindSocial(@Path("source") source: String): Flowable<ApiEmptyResult>

    /**
     * Binding takes the same source path segment as unbinding, plus state and code as query
     * parameters.
     */
    @GET("blade-user/social/bind/{source}")
    fun bindSocial(
        @Path("source") source: String,
        @Query("state") state: String,
        @Query("code") code: String
    ): Flowable<ApiEmptyResult>
}
