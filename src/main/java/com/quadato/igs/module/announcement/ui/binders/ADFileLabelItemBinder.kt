/*
 * Binds a String list item to the file label row by writing it into the label's text each time a
 * holder is bound.
 */
package com.quadato.igs.module.announcement.ui.binders

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import com.quadato.igs.module.announcement.databinding.AnnouncementItemFileLabelRowBinding

class ADFileLabelItemBinder : BaseViewBindingItemBinder<String, AnnouncementItemFileLabelRowBinding>() {
    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<AnnouncementItemFileLabelRowBinding>, item: String) {
        holder.binding.label.text = item
    }
}
