package com.quadato.igs.module.conversation

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.router.Router
import com.quadato.igs.module.group.data.GroupMember
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ItemIgsImGroupMemberHeadBinding

/**
 * A cell of the member grid of the group settings: a member (a tap opens the contact card), or
 * the "+" and "-" cells, which call onAction with true (add members) or false (remove members).
 */
class GroupMemberHeadItemBinder(
    private val onAction: (isAdd: Boolean) -> Unit
) : BaseViewBindingItemBinder<GroupMember, ItemIgsImGroupMemberHeadBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ItemIgsImGroupMemberHeadBinding>, item: GroupMember) {
        val binding = holder.binding
        if (item.isActionPlaceHolder) {
            val isAdd = item.placeHolderName == PLACEHOLDER_ADD
            binding.headImage.setImageResource(if (isAdd) R.drawable.icon_group_member_add else R.drawable.icon_group_member_delete)
            binding.nameText.text = if (isAdd) "添加" else "移除"
            binding.root.setOnClickListener { onAction(isAdd) }
        } else {
            val user = item.user
            binding.headImage.loadImage(user?.avatarUrl, R.drawable.icon_message_people_default)
            binding.nameText.text = user?.realNameOrEmpty.orEmpty()
            binding.root.setOnClickListener { user?.let { Router.openContactCardByUserId(it.id) } }
        }
    }

    companion object {
        const val PLACEHOLDER_ADD = "placeHolder_ADD"
        const val PLACEHOLDER_DEL = "placeHolder_DEL"
    }
}
