/*
 * Renders an ADContent as a vertical key/value row. Its icon is shown only for a non-zero
 * startIcon. The goIn arrow and the tap handler both depend on the same onClick, so the arrow
 * appears exactly when the row does something on tap.
 */
package com.quadato.igs.module.announcement.ui.binders

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.quadato.igs.module.announcement.data.ADContent
import com.quadato.igs.module.announcement.databinding.AnnouncementItemKeyValueVerticalBinding

/**
 * @description: 纵向显示k v内容
 */
class ADVContentItemVieBinder :
    BaseViewBindingItemBinder<ADContent, AnnouncementItemKeyValueVerticalBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<AnnouncementItemKeyValueVerticalBinding>,
        item: ADContent
    ) {
        with(holder.binding) {
            icon.setVisibleIf(item.startIcon != 0)
            icon.setImageResource(item.startIcon)
            key.text = item.key
            value.text = item.value
            // Because visibility follows onClick != null, an item without an action shows no
            // arrow.
            goIn.setVisibleIf(item.onClick!=null)
            // With no action, no click subscription is made, so the row stays inert.
            item.onClick?.let { action ->
                root.clicksAutoDispose(holder)
                    .subscribe { action.invoke() }
            }
        }
    }
}
