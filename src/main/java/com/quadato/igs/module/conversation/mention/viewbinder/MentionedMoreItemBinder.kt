/*
 * Shows a String item as the text of a "more" row, setting moreText each time a holder is bound.
 */
package com.quadato.igs.module.conversation.mention.viewbinder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import com.quadato.igs.module.igsim.databinding.ItemOnlyMoreBinding

class MentionedMoreItemBinder : BaseViewBindingItemBinder<String, ItemOnlyMoreBinding>() {
    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ItemOnlyMoreBinding>, item: String) {
        holder.binding.moreText.text = item
    }
}
