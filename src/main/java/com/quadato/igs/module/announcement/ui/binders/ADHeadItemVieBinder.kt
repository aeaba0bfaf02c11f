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
            ivIcon.setVisibleIf(item.startIcon != 0)
            ivIcon.setImageResource(item.startIcon)
            keyText.text = item.key
            valueText.text = item.value

            //kind 为 "0" 时才显示操作区
            tvReceive.setVisibleIf(kind == "0" && item.isNeedShowAction)
            // The if-branches style the button as a side effect and yield its label.
            tvReceive.setTextIfVisible(if (item.hasReceive) {
                tvReceive.setTextColor(root.getColorCompat(R.color.commonPrimaryColor))
                tvReceive.setBackgroundResource(R.drawable.common_bg_primary_rect_border_radius_4)
                "已接收"
            } else {
                tvReceive.setTextColor(root.getColorCompat(R.color.common_color_ffffff))
                tvReceive.setBackgroundResource(R.drawable.common_bg_primary_rect_radius_4)
                tvReceive.clicksAutoDispose(holder)
                    .subscribe { item.onClick?.invoke() }
                "接收"
            })
        }
    }

}
