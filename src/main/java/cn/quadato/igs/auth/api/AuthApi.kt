/*
 * Declares Retrofit endpoints for signing in, refreshing tokens and keys, and fetching captcha and
 * social login state, each returning an RxJava Observable. The four token methods all post form
 * fields to the same token path and differ only in grant_type, the field they send and the headers
 * they add. Their defaulted fields mean callers usually pass just the data string, plus a state
 * header for the social variant.
 */
package cn.quadato.igs.auth.api

import cn.quadato.igs.auth.data.AuthPayload
import cn.quadato.igs.auth.data.PicCode
import cn.quadato.igs.auth.data.WeChatState
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 认证...
 *
 */
interface AuthApi {
    /**
     * Sends grant_type "password", scope "all" and type "account" unless overridden; only the data
     * field has no default.
     */
    @FormUrlEncoded
    @POST("blade-auth/oauth/token")
    fun tokenRSA(
        @Field("grant_type") grantType: String = "password",
        @Field("scope") scope: String = "all",
        @Field("type") type: String = "account",
        @Field("data") payload: String
    ): Observable<AuthPayload>

    /**
     * Uses grant_type "social" and adds a source header that defaults to "WECHAT_MP"; the state
     * header has no default, so every caller must supply it.
     */
    @FormUrlEncoded
    @POST("blade-auth/oauth/token")
    fun tokenRSAByWeChat(
        @Field("grant_type") grantType: String = "social",
        @Field("scope") scope: String = "all",
        @Field("type") type: String = "account",
        @Field("data") payload: String,
        @Header("source") source: String = "WECHAT_MP",
        @Header("state") state: String
    ): Observable<AuthPayload>

    /**
     * Password login that adds source and socialId headers; socialId
     * defaults to empty when no social account is linked.
     */
    @FormUrlEncoded
    @POST("blade-auth/oauth/token")
    fun tokenBySocial(
        @Field("grant_type") grantType: String = "password",
        @Field("scope") scope: String = "all",
        @Field("type") type: String = "account",
        @Field("data") payload: String,
        @Header("source") source: String = "WECHAT_MP",
        @Header("socialId") party_id: String = ""
    ): Observable<AuthPayload>

    /**
     * Sends the refresh_token field in place of data, so no data field goes out on this grant.
     */
    @FormUrlEncoded
    @POST("blade-auth/oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("scope") scope: String = "all",
        @Field("type") type: String = "account",
        @Field("refresh_token") refreshToken: String
    ): Observable<AuthPayload>

    /**
     * Sends the whole AuthPayload as the request body through the Retrofit converter, unlike
     * refreshCertKeyWithData, which hits the same path.
     */
    @POST("blade-auth/cert/refresh-key")
    fun refreshCertKey(@Body payload: AuthPayload): Observable<AuthPayload>

    /**
     * 微信登录参数
     */
    @GET("blade-auth/oauth/state")
    fun getWeChatBindState(): Observable<WeChatState>

    /**
     * Takes no parameters; the returned PicCode is parsed from the response body.
     */
    @GET("blade-auth/oauth/captcha")
    fun picCode(): Observable<PicCode>

    /**
     * Same path as refreshCertKey, but the string goes out as a form-encoded data field rather
     * than a body.
     */
    @FormUrlEncoded
    @POST("blade-auth/cert/refresh-key")
    fun refreshCertKeyWithData(@Field("data") data: String): Observable<AuthPayload>
}
