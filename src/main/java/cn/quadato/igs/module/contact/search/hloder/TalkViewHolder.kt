/*
 * Binds a TalkMode into a list row: cover image, one tag view per label, a title with marked
 * keywords and a short time text. A row tap hands the bound item to the constructor callback.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.TalkItemViewLayoutBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.highlightKeywords
import cn.quadato.igs.ui.util.DateUtils

class TalkViewHolder(
    private val itemClick: (TalkMode) -> Unit
) : BaseViewBindingItemBinder<TalkMode, TalkItemViewLayoutBinding>() {

    // Today's entries show "HH:mm", older ones only the date part
    private fun formatTime(createTime: String): String {
        // Splits on the space between the date and time parts, so the input needs at least one
        // space.
        val list = createTime.split(" ")
        // A value with no space, such as an empty string, gives an empty time text rather than
        // failing.
        if (list.size < 2) return ""
        return if (DateUtils.instance.isToday(createTime)) {
            // "09:30:15" splits into ["09", "30", "15"] and shows as "09:30"; the time part needs
            // at least one colon.
            val hourList = list[1].split(":")
            "${hourList[0]}:${hourList[1]}"
        } else {
            list[0]
        }
    }

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<TalkItemViewLayoutBinding>,
        item: TalkMode
    ) {
        holder.binding.apply {
            aycImage.load(item.coverImage)
            // Recycled rows still hold the previous item's tags, so clearing first stops them from
            // piling up.
            llTagLayout.removeAllViews()
            item.labelList.forEach {
                val labelView =
                    LayoutInflater.from(root.context).inflate(R.layout.talk_items_tag_item_tag, null)
                // A label named news shows as "#news#".
                labelView.findViewById<TextView>(R.id.tv_title).text = "#${it.name}#"
                llTagLayout.addView(labelView)
            }

            // With keywords present, they are coloured inside the title; otherwise the raw title
            // is set.
            item.highlight?.let {
                tvTitle.text = item.title.highlightKeywords(Color.parseColor("#E45B57"), it)
            } ?: let {
                tvTitle.text = item.title
            }

            tvTimer.text = formatTime(item.createTime)

            // The subscription is made on every bind, so a tap reports the item bound at that
            // time.
            root.clicks(holder).subscribe {
                itemClick.invoke(item)
            }
        }
    }
}
