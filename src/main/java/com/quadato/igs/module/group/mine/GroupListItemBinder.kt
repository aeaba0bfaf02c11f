/*
 * Binds one group row: it loads the group portrait and name, and opens a group conversation on
 * click. The click is handled only when the chat connection status equals 1. Any other status
 * shows a toast and stops, so no activity starts and no analytics event is sent.
 */
package com.quadato.igs.module.group.mine

import android.content.Intent
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.ui.extensions.clicks
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.IGSIMConfig
import com.quadato.igs.module.conversation.ConversationActivity
import com.quadato.igs.module.group.data.GroupResult
import com.quadato.igs.module.igsim.databinding.ItemMyGroupBinding

class GroupListItemBinder :
  BaseViewBindingItemBinder<GroupResult, ItemMyGroupBinding>() {
  
  override fun onBindViewHolder(
    holder: BaseViewBindingItemBinder.AutoDisposeBindingViewHolder<ItemMyGroupBinding>,
    item: GroupResult
  ) {
    val binding = holder.binding
    binding.iconImage.loadImage(item.portraitUriAsUri)
    binding.nameText.text = item.name
  
    binding.root
      .clicks(holder)
      .subscribe {
        // 1 表示已连接
        if (ChatManager.Instance().connectionStatus != 1) {
          binding.root.context.showToastSafelyInContext("会话同步中,请稍后重试")
          return@subscribe
        }
        val intent = Intent(binding.root.context, ConversationActivity::class.java)
        // The conversation is built from the group id and passed to ConversationActivity under the
        // extra key "conversation".
        val conversation = Conversation(Conversation.ConversationType.Group, item.id, 0)
        intent.putExtra("conversation", conversation)
        binding.root.context.startActivity(intent)
        // Runs only on the connected path, after startActivity, and reports the group id and
        // groupType.
        IGSIMConfig.IMChatSA.sendOpenGroupChat(item.id, item.groupType)
      }
  }
  
}
