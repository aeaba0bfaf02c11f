/*
 * Binds a Receiver to a person row showing avatar, realName and name. It also shows a status badge
 * worked out from acceptFlag and readFlag. A tap opens the contact card for the receiver's userId
 * through Router.
 */
package com.quadato.igs.module.announcement.ui.binders

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import cn.quadato.igs.ui.extensions.getColorCompat
import com.quadato.igs.module.announcement.R
import com.quadato.igs.module.announcement.data.Receiver
import com.quadato.igs.module.announcement.databinding.AnnouncementItemReceivedPersonBinding

/**
 * @description: 收件人信息
 */
class AReceiverItemBinder : BaseViewBindingItemBinder<Receiver
        , AnnouncementItemReceivedPersonBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<AnnouncementItemReceivedPersonBinding>,
        item: Receiver
    ) {
        with(holder.binding) {
            head.loadImage(item.avatar)
            name.text = item.realName
            org.text = item.name
            // acceptFlag is checked first, so any non-zero acceptFlag shows received in orange
            // whatever readFlag is. For example, acceptFlag 1 with readFlag 0 shows received.
            if (item.acceptFlag == 0) {
                // With acceptFlag 0, a readFlag of 0 gives grey not-received, and any other
                // readFlag gives blue read. Text colour and background are set inside the branch
                // before the text is assigned.
                status.text = if (item.readFlag == 0) {
                    status.setTextColor(root.getColorCompat(R.color.common_color_999999))
                    status.setBackgroundResource(R.drawable.bg_rect_grey)
                    "未接收"
                } else {
                    status.setTextColor(root.getColorCompat(R.color.common_color_809cff))
                    status.setBackgroundResource(R.drawable.bg_rect_blue)
                    "已读"
                }
            } else {
                status.setTextColor(root.getColorCompat(R.color.common_color_e6a23c))
                status.setBackgroundResource(R.drawable.bg_rect_orange)
                status.text = "已接收"
            }
            // The click uses the userId of the item bound in this call, via an AutoDispose-scoped
            // subscription on the holder.
            root.clicksAutoDispose(holder)
                .subscribe {
                    Router.openContactCardByUserId(item.userId)
                }
        }
    }
}
