package com.quadato.igs.module.group.mine

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import com.quadato.igs.module.igsim.databinding.ItemMyGroupEndBinding

/**
 * The line under the list of the user's groups, such as "25个群聊".
 */
class GroupListItemEndBinder : BaseViewBindingItemBinder<String, ItemMyGroupEndBinding>() {
    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ItemMyGroupEndBinding>, item: String) {
        holder.binding.nameText.text = item
    }
}
