/*
 * Binds a contact row with avatar, position and name, plus a delete control whose taps report the
 * row's adapter position and user to an optional callback. The special all-users entry shows a
 * fixed icon instead of a loaded avatar.
 */
package com.quadato.igs.module.conversation.mention.viewbinder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicks
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ImSelectContactMoreItemLayoutBinding

class MentionedMoreContactViewBinder(
    private val onItemClick: ((Int, SimpleUserInfo) -> Unit)? = null,
) : BaseViewBindingItemBinder<SimpleUserInfo, ImSelectContactMoreItemLayoutBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ImSelectContactMoreItemLayoutBinding>,
        item: SimpleUserInfo
    ) {
        val binding = holder.binding
        if (item.isAllUsers) {
            binding.ivHead.setImageResource(R.drawable.icon_all)
        } else {
            binding.ivHead.loadImage(item.avatar)
        }
        binding.recommendTvPostName.text = item.position
        binding.recommendTvName.text = item.name
        binding.ivDelete.clicks(holder)
            .subscribe {
                // Without a callback the tap subscription still exists but does nothing.
                onItemClick?.invoke(holder.adapterPosition, item)
            }
    }

}
