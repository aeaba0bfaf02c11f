/*
 * Binds one group member row in the read-status list, showing the member's avatar and real name,
 * and opens that member's contact card when the row is tapped.
 */
package com.quadato.igs.module.group.readstatus

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import com.quadato.igs.module.group.data.GroupSimpleUser
import com.quadato.igs.module.igsim.databinding.ItemImGroupReadMembersListBinding

/**
 * 群消息已读状态，成员item binder
 *
 * */
class GroupMsgReadMemberItemBinder : BaseViewBindingItemBinder<GroupSimpleUser, ItemImGroupReadMembersListBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ItemImGroupReadMembersListBinding>, item: GroupSimpleUser) {
        holder.binding.run {
            headImage.loadImage(item.avatar)
            nameText.text = item.realName

        }
        // Each bind subscribes anew and the lambda captures this bind's item, so a tap opens the
        // member the row currently shows.
        holder.binding.root.clicksAutoDispose(holder)
                .subscribe { openUserProfile(item, it) }
    }


    /**
     * 打开成员的用户资料
     * */
    private fun openUserProfile(item: GroupSimpleUser, unit: Unit) {
        Router.openContactCardByUserId(item.id)
    }
}
