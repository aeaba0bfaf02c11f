/*
 * Fills a one-item vlayout block with a single feed ad. Bind copies the ad's title, icon,
 * description and image into the holder, hiding the text or image when its value is empty. It also
 * subscribes two click streams: the close area hands the item's current adapter position and the
 * ad to onAdClose, and the whole item opens the ad link through Router. Both actions also report
 * to AdSAHelper with the same set of ad fields.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.ad.AdSAHelper
import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.base.extensions.showViewToastMessage
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class TimelineAdAdapter(
  timeline: Timeline,
  private val feedAd: FeedAds,
  private val onAdClose: (Int, FeedAds) -> Unit
) : BaseTimelineAdapter<AdViewHolder>(timeline) {


  override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
    holder.categoryName.text = feedAd.title

    holder.categoryIcon.loadImage(feedAd.icon)

    holder.content.setVisibleIf(feedAd.description.isNotEmpty())
    holder.content.text = feedAd.description


    holder.contentImage.setVisibleIf(feedAd.image.isNotEmpty())
    // The image is loaded only when the line above left it visible, that is, when feedAd.image is
    // not empty.
    if (holder.contentImage.isVisible) {
      holder.contentImage.loadImage(feedAd.image)
    }
    holder.closeLayout
      .clicks(holder)
      .subscribe {
        // adapterPosition is read at click time, not at bind time, so it follows moves of the
        // item.
        onAdClose(holder.adapterPosition, feedAd)
        AdSAHelper.trackClose(
          type = "工作圈",
          name = feedAd.name,
          id = feedAd.siteId,
          planName = feedAd.siteName,
          planId = feedAd.mark
        )
      }

    holder.itemView
      .clicks(holder)
      .subscribe {
        // Without a link, the click does nothing, and nothing is tracked.
        if (feedAd.link.isNotEmpty()) {
          Router.openUri(holder.itemView.context, feedAd.link, object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {
            }

            override fun onLost(postcard: Postcard?) {
              // Shown when Router finds no route for the link.
              holder.itemView.showViewToastMessage("示例应用手机端暂不支持")
            }

            override fun onArrival(postcard: Postcard?) {
            }

            override fun onInterrupt(postcard: Postcard?) {
            }

          })
          // Called right after openUri, whether or not the route is later found.
          AdSAHelper.trackJump(
            type = "工作圈",
            name = feedAd.name,
            id = feedAd.siteId,
            planName = feedAd.siteName,
            planId = feedAd.mark
          )
        }
      }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
    return AdViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.timeline_item_ads_layout, parent, false)
    )
  }

  override fun getItemViewType(position: Int): Int {
    return TimelineItemType.AD.type
  }

  override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

  override fun getItemCount(): Int = 1

}
