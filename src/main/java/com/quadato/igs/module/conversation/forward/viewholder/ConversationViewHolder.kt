/*
 * Binds one conversation row of the forward picker. It first resets the avatar to a default for
 * the conversation type, clears the name and sets the select icon. It then fills the portrait and
 * name from ChatManager's group or user lookup for the conversation target. The select icon is
 * shown only when singleMode returns false, and its on or off image mirrors SelectPicker's
 * selection for that conversation. A row click hands the bound ConversationInfo to onClick, and
 * the binder itself changes no selection.
 */
package com.quadato.igs.module.conversation.forward.viewholder

import androidx.appcompat.widget.AppCompatImageView
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.conversation.forward.SelectPicker
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ViewHolderItemConversationForwardBinding

class ConversationViewHolder(
        private val singleMode: () -> Boolean,
        private val onClick: (ConversationInfo) -> Unit
) : BaseViewBindingItemBinder<ConversationInfo, ViewHolderItemConversationForwardBinding>() {
    /**
     * Reads SelectPicker only when called, so a change in selection shows here only after the row
     * is bound again.
     */
    private fun updateSelectIcon(view: AppCompatImageView, conversation: Conversation) {
        view.setBackgroundResource(
                if (SelectPicker.isSelected(conversation)) R.drawable.icon_select_on
                else R.drawable.icon_select_off
        )
    }

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ViewHolderItemConversationForwardBinding>, item: ConversationInfo) {
        // Group conversations fall back to the group avatar, while Single and every other type use
        // the person avatar.
        val resDeFaultIcon = when (item.conversation.type) {
            Conversation.ConversationType.Group -> R.drawable.qunliaotouxiang
            else -> R.drawable.icon_message_people_default
        }

        // Resetting the avatar and name first keeps a recycled row from showing the previous
        // conversation's data when the lookup below returns null or the type is neither Group nor
        // Single.
        holder.binding.imageView.loadImage(
                null as String?,
                resDeFaultIcon
        )
        holder.binding.nameText.setText("")
        // In single mode the select icon is hidden and its image is not updated.
        val singleDefault = singleMode.invoke()
        holder.binding.selectIcon.setVisibleFlag(!singleDefault)
        if (!singleDefault) {
            updateSelectIcon(holder.binding.selectIcon, item.conversation)
        }

        when (item.conversation.type) {
            Conversation.ConversationType.Group -> {
                // The false flag asks ChatManager not to refresh; if it returns null, the row
                // keeps the default avatar, empty name and select icon set above.
                var groupInfo =
                        ChatManager.Instance().getGroupInfo(item.conversation.target, false)
                groupInfo?.run {
                    // A null or empty portrait loads only the default resource, so a group without
                    // a picture still shows the group avatar.
                    if (portrait == null || portrait.isEmpty()) {
                        holder.binding.imageView.loadImage(
                                null as String?,
                                resDeFaultIcon
                        )
                    } else {
                        holder.binding.imageView.loadImage(
                                groupInfo.portrait,
                                resDeFaultIcon
                        )
                    }
                    holder.binding.nameText.setText(groupInfo.name)
                    val single = singleMode.invoke()
                    holder.binding.selectIcon.setVisibleFlag(!single)
                    if (!single) {
                        updateSelectIcon(holder.binding.selectIcon, item.conversation)
                    }
                }
            }
            Conversation.ConversationType.Single -> {
                var userInfo =
                        ChatManager.Instance().getUserInfo(item.conversation.target, false)
                userInfo?.run {
                    if (portrait == null || portrait.isEmpty()) {
                        holder.binding.imageView.loadImage(
                                null as String?,
                                resDeFaultIcon
                        )
                    } else {
                        holder.binding.imageView.loadImage(
                                userInfo.portrait,
                                resDeFaultIcon
                        )
                    }
                    // Single chats show the user's displayName, while groups above use the group
                    // name.
                    holder.binding.nameText.setText(userInfo.displayName)
                    val single = singleMode.invoke()
                    holder.binding.selectIcon.setVisibleFlag(!single)
                    if (!single) {
                        updateSelectIcon(holder.binding.selectIcon, item.conversation)
                    }
                }
            }
            else -> {
            }
        }
        // Each bind subscribes to clicks on the row root with the holder passed in, and the
        // handler receives the item bound at this call.
        holder.binding.root.clicks(holder).subscribe {
            onClick.invoke(item)
        }
    }

}
