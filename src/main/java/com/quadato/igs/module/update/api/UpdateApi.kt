/*
 * Retrofit endpoints that send the current build code as the "version" query and return the
 * server's AppVersion, wrapped in ApiResult, as a Flowable.
 */
package com.quadato.igs.module.update.api

import cn.quadato.igs.base.http.ApiResult
import com.quadato.igs.module.update.data.AppVersion
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateApi {

    /**
     * VersionCheckWorker calls this for automatic checks and checkAppVersion for manual ones.
     */
    @GET("blade-system/version/app")
    fun fetchAppVersion(@Query("version") version: String): Flowable<ApiResult<AppVersion>>

    @GET("blade-system/version/app/check")
    fun checkAppVersion(@Query("version") version: String): Flowable<ApiResult<AppVersion>>

}
