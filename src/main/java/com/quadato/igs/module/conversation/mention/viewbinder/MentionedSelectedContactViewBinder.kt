/*
 * Binds a selectable contact row for mention picking: avatar or all-users icon, position, and a
 * name whose keyWord portion is styled with the common_color_e45b57 color through
 * SimplifySpanBuild. Each full bind takes the selection state from selectedUsers. A tap toggles
 * the checkbox outside single-select mode, then reports position and user to onItemClick. A bind
 * with payloads refreshes only the checkbox.
 */
package com.quadato.igs.module.conversation.mention.viewbinder

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.resolveColor
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.quadato.igs.module.conversation.mention.IMentionSelectedActor
import com.quadato.igs.module.conversation.mention.SelectMode
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ImSelectContactItemLayoutBinding

class MentionedSelectedContactViewBinder(
    private val selectModeWatcher: IMentionSelectedActor? = null,
    private val selectedUsers: List<SimpleUserInfo>? = null,
    private val onItemClick: (Int, SimpleUserInfo) -> Unit
) : BaseViewBindingItemBinder<SimpleUserInfo, ImSelectContactItemLayoutBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ImSelectContactItemLayoutBinding>,
        item: SimpleUserInfo
    ) {
        val binding = holder.binding
        if (item.isAllUsers) {
            binding.ivHead.setImageResource(R.drawable.icon_all)
        } else {
            binding.ivHead.loadImage(item.avatar)
        }
        binding.recommendTvPostName.text = item.position
        val simplifySpanBuild = SimplifySpanBuild(
            item.name,
            SpecialTextUnit(item.keyWord)
                .setTextColor(holder.itemView.resolveColor(R.color.common_color_e45b57))
                .setTextStyle(3)
        )
        // A null watcher yields a null mode, which differs from SINGLE, so the checkbox shows by
        // default.
        binding.checkbox.setVisibleIf(selectModeWatcher?.selectMode != SelectMode.SINGLE)
        // isSelected is recomputed from selectedUsers (using equals) on every full bind. A toggle
        // stored only on the item does not survive a rebind unless the list also holds that user.
        // A null list gives false.
        item.isSelected = selectedUsers?.contains(item) ?: false
        binding.checkbox.isChecked = item.isSelected
        binding.recommendTvName.text = simplifySpanBuild.build()
        holder.itemView.clicks(holder)
            .subscribe {
                // In single-select mode the checkbox is hidden, so the tap only forwards to
                // onItemClick without toggling anything.
                if (binding.checkbox.isVisible) {
                    item.isSelected = !item.isSelected
                    binding.checkbox.setChecked(item.isSelected, true)
                }
                onItemClick.invoke(holder.adapterPosition, item)
            }
        binding.checkbox
            .clicks(holder)
            .subscribe {
                // Checkbox taps go through the row's click handler, so toggling and the callback
                // both happen there.
                holder.itemView.performClick()
            }
    }

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ImSelectContactItemLayoutBinding>,
        item: SimpleUserInfo,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind through the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // Payload不为空的情况，看下有没有我们期望的数据
            holder.binding
                .checkbox
                .setVisibleIf(selectModeWatcher?.selectMode != SelectMode.SINGLE)
            // A Boolean is expected as the first payload; anything else, or null, unchecks the
            // box. item.isSelected is left unchanged here.
            holder
                .binding
                .checkbox
                .isChecked = payloads.getOrNull(0) as? Boolean ?: false
        }
    }

}
