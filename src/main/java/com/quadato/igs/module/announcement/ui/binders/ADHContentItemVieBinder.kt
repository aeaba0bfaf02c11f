/*
 * Renders an ADContent as a horizontal key/value row, with optional leading and trailing icons. An
 * icon id of 0 means no icon. A tap is wired up only when the item carries an onClick action.
 */
package com.quadato.igs.module.announcement.ui.binders

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.quadato.igs.module.announcement.data.ADContent
import com.quadato.igs.module.announcement.databinding.AnnouncementItemKeyValueHorizontalBinding

/**
 * @description: 横向显示k v 内容
 */
class ADHContentItemVieBinder : BaseViewBindingItemBinder<ADContent, AnnouncementItemKeyValueHorizontalBinding>() {
    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<AnnouncementItemKeyValueHorizontalBinding>, item: ADContent) {
        with(holder.binding) {
            // For example, startIcon 0 hides iconStart. The following setImageResource still runs
            // with that id.
            iconStart.setVisibleIf(item.startIcon != 0)
            iconStart.setImageResource(item.startIcon)
            key.text = item.key
            value.text = item.value
            iconEnd.setVisibleIf(item.endIcon != 0)
            iconEnd.setImageResource(item.endIcon)
            // When onClick is null, no click subscription is made in this bind, so tapping the row
            // triggers nothing from here.
            item.onClick?.let {
                root.clicksAutoDispose(holder)
                    .subscribe{_->
                        it.invoke()
                    }
            }
        }
    }
}
