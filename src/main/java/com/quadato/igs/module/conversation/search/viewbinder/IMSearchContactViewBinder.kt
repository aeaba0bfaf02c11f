/*
 * Binds one contact row of the search results: avatar, name and position, plus a selection mark
 * when the host reports a select mode. The mode is read through isSelectMode on every bind, so
 * rebinding after a mode change shows or hides the mark. Taps report to the host through the
 * callbacks.
 */
package com.quadato.igs.module.conversation.search.viewbinder

import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.wildfirechat.model.Conversation
import com.quadato.igs.module.conversation.ConversationActivity
import com.quadato.igs.module.conversation.forward.SelectPicker
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.group.data.toUser
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ImSearchRecommendedContactItemLayoutBinding

/**
 * A contact found by the IM search. In normal mode (isSelectMode 0) a tap opens the chat with the
 * contact; in a select mode it picks the contact as a forward target.
 */
class IMSearchContactViewBinder(
    private val isSelectMode: () -> Int,
    private val onContactClick: (SimpleUserInfo) -> Unit,
    private val onCheckedClick: (SimpleUserInfo) -> Unit,
    private val onError: (String) -> Unit
) : BaseViewBindingItemBinder<SimpleUserInfo, ImSearchRecommendedContactItemLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ImSearchRecommendedContactItemLayoutBinding>,
        item: SimpleUserInfo
    ) {
        val binding = holder.binding
        binding.recommendAivAvatar.loadImage(item.avatar, R.drawable.icon_message_people_default)
        binding.recommendTvName.text = item.name
        binding.recommendTvPostName.text = item.position
        // Any non-zero mode counts as selecting. The value is captured here, so the click handler
        // acts on the mode at bind time, not at tap time.
        val selectMode = isSelectMode() != 0
        binding.ivSelect.visibility = if (selectMode) View.VISIBLE else View.GONE
        if (selectMode) {
            // The mark shows SelectPicker's state when the row is bound; after a pick, the new
            // mark appears only once the row is bound again.
            binding.ivSelect.setBackgroundResource(
                if (SelectPicker.isSelected(item.toUser())) R.drawable.icon_select_on else R.drawable.icon_select_off
            )
        }
        binding.root.setOnClickListener {
            when {
                // A contact with no IM id can be neither chatted with nor picked. The error
                // callback gets the text and nothing else happens.
                item.imId.isEmpty() -> onError("该用户暂未开通消息")
                selectMode -> onCheckedClick(item)
                else -> {
                    onContactClick(item)
                    ConversationActivity.start(it.context, Conversation(Conversation.ConversationType.Single, item.imId, 0))
                }
            }
        }
    }
}
