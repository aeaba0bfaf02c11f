/*
 * Binds a TopicMode into a row that shows only its title, with matched keywords coloured when the
 * item has any. A row tap passes the item to the callback given at construction.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.databinding.TopicItemViewLayoutBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.highlightKeywords

class TopicViewHolder(
    private val itemClick: (TopicMode) -> Unit
) : BaseViewBindingItemBinder<TopicMode, TopicItemViewLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<TopicItemViewLayoutBinding>,
        item: TopicMode
    ) {
        holder.binding.apply {
            // The keyword list comes with the search result, and the colour string is parsed on
            // each bind.
            item.highlight?.let {
                topic.text = item.title.highlightKeywords(Color.parseColor("#E45B57"), it)
            } ?: let {
                topic.text = item.title
            }

            // The item captured here is the one bound in this call, so taps report the current
            // row.
            root.clicks(holder).subscribe {
                itemClick.invoke(item)
            }
        }
    }
}
