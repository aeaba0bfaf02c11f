/*
 * Renders the header row of a detail screen from an ADContent: an optional icon, a key and a
 * value, plus a receive button. The kind given at construction decides whether the button can
 * appear at all. The item's hasReceive flag chooses between a passive received badge and a
 * tappable receive button.
 */
package com.quadato.igs.module.announcement.ui.binders

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import cn.quadato.igs.ui.extensions.getColorCompat
import cn.quadato.igs.ui.extensions.setTextIfVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.quadato.igs.module.announcement.R
import com.quadato.igs.module.announcement.data.ADContent
import com.quadato.igs.module.announcement.databinding.AnnouncementItemDetailHeaderBinding

/**
 * @description: 头部信息
 */
class  ADHeadItemVieBinder
(
    private val kind: String
) : BaseViewBindingItemBinder<ADContent, AnnouncementItemDetailHeaderBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<AnnouncementItemDetailHeaderBinding>, item: ADContent) {
        with(holder.binding) {
            iconView.setVisibleIf(item.startIcon != 0)
            iconView.setImageResource(item.startIcon)
            keyText.text = item.key
            valueText.text = item.value

            //kind 为 "0" 时才显示操作区
            receiveText.setVisibleIf(kind == "0" && item.isNeedShowAction)
            // The if-expression runs its styling, and in the else branch its click subscription,
            // before setTextIfVisible is called. Those steps therefore happen even when the button
            // is hidden. The value of the if is the label: received or receive.
            receiveText.setTextIfVisible(if (item.hasReceive) {
                receiveText.setTextColor(root.getColorCompat(R.color.commonPrimaryColor))
                receiveText.setBackgroundResource(R.drawable.common_bg_primary_rect_border_radius_4)
                "已接收"
            } else {
                receiveText.setTextColor(root.getColorCompat(R.color.common_color_ffffff))
                receiveText.setBackgroundResource(R.drawable.common_bg_primary_rect_radius_4)
                // Only the not-yet-received state forwards taps to item.onClick. The received
                // branch adds no click subscription in this bind.
                receiveText.clicksAutoDispose(holder)
                    .subscribe { item.onClick?.invoke() }
                "接收"
            })
        }
    }

}
