/*
 * Binds a single avatar image for an item of any type. A Conversation takes its portrait from
 * ChatManager's group or user lookup by target, a User uses avatarUrl and a GroupSearchResult uses
 * portraitUri.
 */
package com.quadato.igs.module.conversation.forward.viewholder

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.group.data.GroupSearchResult
import com.quadato.igs.module.igsim.databinding.MultiAvatarItemLayoutBinding

class MultiViewHolder : BaseViewBindingItemBinder<Any, MultiAvatarItemLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<MultiAvatarItemLayoutBinding>,
        item: Any
    ) {
        // Items of any other type, conversation types other than Group or Single, and lookups that
        // return null load nothing and leave the avatar as it was.
        when (item) {
            is  Conversation -> {
                when (item.type) {
                    Conversation.ConversationType.Group -> {
                        // The portrait is loaded with no fallback resource, so a null or empty
                        // group or user portrait gets no default image here.
                        var groupInfo =
                            ChatManager.Instance().getGroupInfo(item.target, false)
                        groupInfo?.run {
                            holder.binding.avatar.loadImage(groupInfo.portrait)
                        }
                    }
                    Conversation.ConversationType.Single -> {
                        var userInfo =
                            ChatManager.Instance().getUserInfo(item.target, false)
                        userInfo?.run {
                            holder.binding.avatar.loadImage(userInfo.portrait)
                        }
                    }
                    else -> {}
                }
            }
            is User -> {
                holder.binding.avatar.loadImage(item.avatarUrl)
            }
            is GroupSearchResult -> {
                holder.binding.avatar.loadImage(item.portraitUri)
            }
        }

    }
}
