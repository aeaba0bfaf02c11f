/*
 * Retrofit endpoint fetching current ads for a scene as a Flowable of ApiResult-wrapped lists.
 */
package cn.quadato.igs.ad

import cn.quadato.igs.base.http.ApiResult
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

interface AdApi {

  @GET("blade-desk/advertisement/current")
  fun feedAds(@Query("scene") scene: Int = 1): Flowable<ApiResult<List<FeedAds>>>
}
