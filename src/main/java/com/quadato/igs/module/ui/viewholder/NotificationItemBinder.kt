/*
 * Binds an IgsNotification into one row of the notification list. It sets title, icon, date, an
 * urgency image, a content image, content and sub-content text, and a status image for bot
 * documents, hiding each optional view when its data is absent. It also sets the bottom action
 * group and the read or unread state. A row tap calls showControl, records a click event and opens
 * the notification's route. The owner's onSyncRead callback is asked to mark the notice read,
 * either when the router finds the route or when the route is a uni-app or web URI.
 */
package com.quadato.igs.module.ui.viewholder

import android.view.View
import android.widget.TextView
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.base.extensions.showViewToastMessage
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.getColorCompat
import cn.quadato.igs.ui.extensions.isGone
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.widget.AsyncImageView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.jakewharton.rxbinding3.view.clicks
import com.quadato.igs.module.NotificationSA
import com.quadato.igs.module.data.IgsNotification
import com.quadato.igs.module.notification.R
import com.quadato.igs.module.notification.databinding.ItemNotificationLayoutBinding

/**
 * onSyncRead receives the notice's noticeUserId and the holder's adapter position at tap time;
 * showControl receives the bound item on every row tap.
 */
class NotificationItemBinder(
    private val onSyncRead: (noticeUserId: String, position: Int) -> Unit,
    private val showControl: (item: IgsNotification) -> Unit,
) : BaseViewBindingItemBinder<IgsNotification, ItemNotificationLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ItemNotificationLayoutBinding>,
        item: IgsNotification
    ) {
        holder.binding.apply {
            categoryNameText.text = item.title
            categoryIcon.load(item.titleIcon)

            dateText.text = item.createTime

            // A null ext passes null, which setImageOrHide treats like an empty URL and hides the
            // view.
            extImage.setImageOrHide(item.ext?.documentUrgency)

            //content image
            contentImage.setImageOrHide(item.image)
            contentText.setTextOrHide(item.content)
            subContentText.setTextOrHide(item.childContent)

            //bot document check image
            if (item.noticeType == "quadato_bot_document" && item.isStatusOk) {
                localImage.visibility = View.VISIBLE
                localImage.setImageResource(R.drawable.ic_wait_deal)
            } else {
                localImage.visibility = View.GONE
            }

            // The bottom action group shows only when the item has a route.
            groupBottom.setVisibleIf(item.route.isNotEmpty())
            actionText.text = item.tail
            // Only the exact string "1" counts as read; any other value, including an empty one,
            // takes the unread branch.
            if (item.isRead == "1") {
                redDot.setGone()
                statusText.setTextColor(statusText.getColorCompat(R.color.common_color_bbbbbb))
                statusText.text = "已阅"
            } else {
                redDot.setVisible()
                statusText.setTextColor(statusText.getColorCompat(R.color.common_color_e45b57))
                statusText.text = "未阅"
            }
            // This runs after the read-state block, so a hidden bottom group overrides it: an
            // unread item with an empty route shows no red dot.
            if (groupBottom.isGone) {
                redDot.setGone()
            }
            //点击时显示控制项
            root.clicks().subscribe {
                showControl(item)
            }
            // The click event is tracked before the route check, so taps on rows without a route
            // are still recorded.
            root.autoDisposeClicks(holder).subscribe {
                //item native route
                SaOnEvent(
                    "gtzw_notificationcenter_read_click",
                    mapOf(
                        "notificationcenter_appname" to item.title,
                        "notificationcenter_maintitle" to item.content
                    )
                ).track2()
                if (item.route.isNotEmpty()) {
                    Router.openUri(
                        root.context, item.route,
                        object : NavigationCallback {
                            // A found route syncs the read state only for items not yet read.
                            override fun onFound(postcard: Postcard?) {
                                if (item.isRead != "1") {
                                    onSyncRead(item.noticeUserId, holder.adapterPosition)
                                }
                            }

                            // When the route is lost, a toast is shown and the lost route is
                            // tracked by noticeId; the read state is left unchanged.
                            override fun onLost(postcard: Postcard?) {
                                contentLayout.showViewToastMessage("示例应用手机端暂不支持")
                                NotificationSA.trackRouteLost(item.noticeId)
                            }

                            override fun onArrival(postcard: Postcard?) {
                            }

                            override fun onInterrupt(postcard: Postcard?) {
                            }
                        }
                    )
                    // For uni-app and web URIs, the read sync runs after openUri returns, whether
                    // or not onFound fires.
                    if (Router.isUniAppUri(item.route) || Router.isOpenWebUri(item.route)) {
                        if (item.isRead != "1") {
                            onSyncRead(item.noticeUserId, holder.adapterPosition)
                        }
                    }
                }
            }
        }
    }


    /**
     * A null or empty URL hides the view; otherwise the view is made visible and then loaded.
     * Called with no argument, the "" default hides it.
     */
    private fun AsyncImageView.setImageOrHide(url: String? = "") {
        if (url.isNullOrEmpty()) {
            setGone()
        } else {
            setVisible()
            load(url)
        }
    }

    /**
     * Same rule for text: a null or empty string hides the view, and anything else shows it and
     * sets the text.
     */
    private fun TextView.setTextOrHide(text: String? = "") {
        if (text.isNullOrEmpty()) {
            setGone()
        } else {
            setVisible()
            this.text = text
        }
    }


}
