/*
 * Renders a user as an avatar-only list item and reports each tap to the owning screen through
 * onSelectedClick, passing the row's current adapter position and the bound user.
 */
package com.quadato.igs.module.conversation.mention.viewbinder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicks
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.igsim.databinding.ItemOnlyHeadBinding

class MentionedHeadOnlyItemBinder(
    private val onSelectedClick: (Int, SimpleUserInfo) -> Unit
) : BaseViewBindingItemBinder<SimpleUserInfo, ItemOnlyHeadBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ItemOnlyHeadBinding>,
        item: SimpleUserInfo
    ) {
        val binding = holder.binding
        binding.headImage.loadImage(item.avatar)
        with(binding.root) {
            clicks(holder)
                .subscribe {
                    // adapterPosition is read when the tap happens, so it follows later moves;
                    // RecyclerView reports NO_POSITION (-1) once the row is removed.
                    onSelectedClick(holder.adapterPosition, item)
                }
        }
    }
}
