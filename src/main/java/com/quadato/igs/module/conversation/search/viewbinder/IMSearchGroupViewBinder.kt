/*
 * Binds one group row of the search results: portrait, name, the member names containing the
 * keyword, and a selection mark in a select mode. The mode is read on each bind and captured for
 * the click handler. Taps either report an error, pick the group, or open its chat.
 */
package com.quadato.igs.module.conversation.search.viewbinder

import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import com.quadato.igs.module.conversation.ConversationActivity
import com.quadato.igs.module.conversation.forward.SelectPicker
import com.quadato.igs.module.group.data.GroupSearchResult
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ImSearchGroupItemLayoutBinding

/**
 * A group found by the IM search, with the members whose names matched. In normal mode a tap
 * opens the group chat; in a select mode it picks the group as a forward target.
 */
class IMSearchGroupViewBinder(
    private val isSelectMode: () -> Int,
    private val onContactClick: (GroupSearchResult) -> Unit,
    private val onError: (String) -> Unit
) : BaseViewBindingItemBinder<GroupSearchResult, ImSearchGroupItemLayoutBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ImSearchGroupItemLayoutBinding>, item: GroupSearchResult) {
        val binding = holder.binding
        binding.ivGroupHead.loadImage(item.portraitUri, R.drawable.qunliaotouxiang)
        binding.tvGroupName.text = item.name
        // The match is case-sensitive, and an empty keyword keeps no names, which hides the line.
        // Keyword "an" with names Dan, Bo and Jan keeps Dan and Jan, shown joined by 、.
        val members = item.memberNames.filter { item.keyWord.isNotEmpty() && it.contains(item.keyWord) }
        binding.tvGroupInfo.visibility = if (members.isEmpty()) View.GONE else View.VISIBLE
        binding.tvGroupInfo.text = "包含：" + members.joinToString("、")
        // Any non-zero mode counts as selecting, as in the contact rows.
        val selectMode = isSelectMode() != 0
        binding.ivSelect.visibility = if (selectMode) View.VISIBLE else View.GONE
        if (selectMode) {
            // The mark shows SelectPicker's state at bind time and changes only on a rebind.
            binding.ivSelect.setBackgroundResource(if (SelectPicker.isSelected(item)) R.drawable.icon_select_on else R.drawable.icon_select_off)
        }
        binding.root.setOnClickListener {
            // A group with an empty id only reports the error. In select mode, onContactClick is
            // the pick. In normal mode the chat opens by group id without any callback.
            when {
                item.id.isEmpty() -> onError("群组不存在")
                selectMode -> onContactClick(item)
                else -> ConversationActivity.start(it.context, item.id)
            }
        }
    }
}
