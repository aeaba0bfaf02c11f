/*
 * Renders a String item as a section header row by writing it into sectionText whenever a holder
 * is bound to it.
 */
package com.quadato.igs.module.conversation.mention.viewbinder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import com.quadato.igs.module.igsim.databinding.ItemMentionSectionLabelBinding

class MentionedSectionLabelItemBinder : BaseViewBindingItemBinder<String, ItemMentionSectionLabelBinding>() {
    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ItemMentionSectionLabelBinding>, item: String) {
        holder.binding.sectionText.text = item
    }
}
