/*
 * Binds a FeedAds entry into one row of the notification list. It fills the title and icon, and
 * shows the description and image only when they are non-empty. A tap on the close area passes the
 * row's current position and the ad to the owner's onAdClose callback, then records a close event.
 * A tap anywhere else on the row opens the ad's link through Router and records a jump event. Both
 * handlers are subscribed through autoDisposeClicks with the holder.
 */
package com.quadato.igs.module.ui.viewholder

import cn.quadato.igs.ad.AdSAHelper
import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.base.extensions.showViewToastMessage
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.quadato.igs.module.notification.databinding.ItemNotificationAdsLayoutBinding

/**
 * onAdClose only receives the position and the ad; removing the row or updating the list is left
 * to whoever supplies it.
 */
class NotificationAdsBinder(
    private val onAdClose: (Int, FeedAds) -> Unit,
) :
    BaseViewBindingItemBinder<FeedAds, ItemNotificationAdsLayoutBinding>() {


    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ItemNotificationAdsLayoutBinding>,
        item: FeedAds,
    ) {
        with(holder.binding) {
            categoryNameText.text = item.title
            categoryIcon.load(item.icon)

            contentText.setVisibleIf(item.description.isNotEmpty())
            contentText.text = item.description

            // Visibility is set first so the isVisible check below can gate the load; an empty
            // image URL leaves the view hidden and triggers no load.
            contentImage.setVisibleIf(item.image.isNotEmpty())
            if (contentImage.isVisible) {
                contentImage.load(item.image)
            }

            closeLayout.autoDisposeClicks(holder)
                .subscribe {
                    // The position is read when the tap happens, not at bind time, so it reflects
                    // any rows removed since binding; a detached holder reports NO_POSITION (-1).
                    onAdClose(holder.adapterPosition, item)
                    AdSAHelper.trackClose(
                        "通知中心",
                        item.name,
                        item.siteId,
                        item.siteName,
                        item.mark
                    )
                }

            root.autoDisposeClicks(holder)
                .subscribe {
                    // An empty link makes the row tap do nothing at all, including no jump
                    // tracking.
                    if (item.link.isNotEmpty()) {
                        Router.openUri(
                            root.context, item.link,
                            object : NavigationCallback {
                                override fun onFound(postcard: Postcard?) {
                                }

                                // onLost is the only callback with behaviour: when the link cannot
                                // be resolved, a toast is shown anchored on contentLayout.
                                override fun onLost(postcard: Postcard?) {
                                    contentLayout.showViewToastMessage("示例应用手机端暂不支持")
                                }

                                override fun onArrival(postcard: Postcard?) {
                                }

                                override fun onInterrupt(postcard: Postcard?) {
                                }
                            }
                        )
                        // The jump is tracked once openUri returns, whichever navigation callback
                        // fires.
                        AdSAHelper.trackJump(
                            "通知中心",
                            item.name,
                            item.siteId,
                            item.siteName,
                            item.mark
                        )
                    }
                }
        }
    }

}
