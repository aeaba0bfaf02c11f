/*
 * Binds a section label row in conversation search: the label supplies title text and color, and a
 * nonzero icon decides whether an action icon shows. With the icon visible, tapping it clears
 * recent users for the current user before passing the label key to the callback. Otherwise,
 * tapping the title passes the key.
 */
package com.quadato.igs.module.conversation.search.viewbinder

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.collapse
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.resolveColor
import cn.quadato.igs.ui.extensions.setInvisibleFlag
import cn.quadato.igs.ui.extensions.setVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quadato.igs.module.conversation.search.RecentSearchHelper
import com.quadato.igs.module.group.data.SectionLabel
import com.quadato.igs.module.igsim.databinding.ItemSearchSectionLabelBinding

/**
 * 搜索对话页的分类标签 Item。
 *
 * @property me 当前登录用户。
 * @property onMoreClick 点击回调，传入当前标签 key。
 */
class SearchSectionLabelItemBinder(
  private val me: UserMe,
  private val onMoreClick: (String) -> Unit,
) : BaseViewBindingItemBinder<SectionLabel, ItemSearchSectionLabelBinding>() {
  override fun onBindViewHolder(
    holder: AutoDisposeBindingViewHolder<ItemSearchSectionLabelBinding>,
    item: SectionLabel,
  ) {
    holder.binding.sectionText.apply {
      text = item.title
      setTextColor(resolveColor(item.colorRes))
    }

    // An icon value of 0 means the label has no action.
    val isNoneAction = item.icon == 0
    holder.binding.actionIcon.setInvisibleFlag(isNoneAction)
    // Collapse first so a reused row does not keep a divider from an earlier "more_contact" bind.
    holder.binding.dividerGroup.collapse()
    if (holder.binding.actionIcon.isVisible) {
      holder.binding.actionIcon.setOnClickListener { view ->
        RecentSearchHelper.clearRecentUsers(me.id)
        onMoreClick(item.key)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }

      // Returning here means icon rows never show the divider or get a title click handler.
      return
    }

    if (item.key == "more_contact") {
      holder.binding.dividerGroup.setVisible()
    }

    holder.binding.sectionText.clicks(holder)
        .subscribe {
          onMoreClick(item.key)
        }
  }
}
