package com.quadato.igs.module.group

import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.router.Router
import com.quadato.igs.module.group.data.GroupMember
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ItemImGroupMembersListBinding

/**
 * A member of a group: avatar, name, department and "群主" for the owner. When the list is for
 * removing members, each one but the owner has a check box and a tap checks it (onSelected gets
 * the new state and the row).
 */
class GroupMemberListItemBinder(
    private val isForDelete: Boolean,
    private val onSelected: (isSelected: Boolean, position: Int) -> Unit
) : BaseViewBindingItemBinder<GroupMember, ItemImGroupMembersListBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ItemImGroupMembersListBinding>, item: GroupMember) {
        val binding = holder.binding
        val user = item.user
        binding.headImage.loadImage(user?.avatarUrl, R.drawable.icon_message_people_default)
        binding.nameText.text = user?.realNameOrEmpty.orEmpty()
        binding.deptText.text = user?.firstDeptName.orEmpty()
        binding.roleText.visibility = if (item.isAdmin) View.VISIBLE else View.GONE
        binding.roleText.text = "群主"
        val checkable = isForDelete && !item.isAdmin
        binding.checkBox.visibility = if (checkable) View.VISIBLE else View.GONE
        binding.checkBox.isChecked = item.isSelected
        binding.root.setOnClickListener {
            if (checkable) {
                val checked = !binding.checkBox.isChecked
                binding.checkBox.isChecked = checked
                onSelected(checked, holder.adapterPosition)
            } else if (user != null) {
                Router.openContactCardByUserId(user.id)
            }
        }
    }
}
