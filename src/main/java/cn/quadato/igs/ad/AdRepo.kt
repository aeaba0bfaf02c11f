/*
 * Loads feed ads through AdApi and unwraps the ApiResult envelope, so upstream failures reach
 * callers as an empty list.
 */
package cn.quadato.igs.ad

import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@CoreScope
class AdRepo @Inject constructor(
  private val adApi: AdApi,
  private val schedulersProvider: SchedulersProvider
) {


  fun loadFeedAds(scene: Int): Flowable<List<FeedAds>> {
    // The timeout sits before onErrorReturn, so a ten-second stall becomes an empty list rather
    // than an error; schedulers are applied last.
    return adApi.feedAds(scene)
      .unwrapResult()
      .timeout(10, TimeUnit.SECONDS)
      .onErrorReturn { it.printStackTrace();mutableListOf() }
      .applyFlowableSchedulers(schedulersProvider)
  }
}
