/*
 * Supplies rows to the auto-scrolling list from title and content lists copied at construction.
 * With more than two titles it reports Int.MAX_VALUE items, so the list seems endless. Positions
 * wrap back into the lists by modulo. Every row click calls the single callback.
 */
package cn.quadato.igs.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.ui.R
import cn.quadato.igs.ui.extensions.clicks

class AutoPollAdapter(
    title: List<String>,
    content: List<String>,
    onClick: onRecycleViewItemClick
) : RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder>() {
    /**
     * Both lists are filled by copying in init, so later changes to the caller's lists do not
     * reach the adapter.
     */
    private val titles: MutableList<String> = mutableListOf()
    private val contents: MutableList<String> = mutableListOf()
    private var onItemClick: onRecycleViewItemClick? = onClick

    init {
        with(titles) {
            clear()
            addAll(title)
        }
        with(contents) {
            clear()
            addAll(content)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycle_item_auto_poll, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // With three titles the count is Int.MAX_VALUE, and position 7 shows titles[1]. With one
        // or two titles exactly those rows appear and nothing repeats.
        return if (titles.size > 2) Integer.MAX_VALUE else titles.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (titles.size > 0) {
            holder.titleView.text = titles[position % titles.size]
            // Contents wrap by their own size. With 5 titles and 2 contents, position 3 shows
            // titles[3] and contents[1]. Empty contents leave the text blank.
            holder.contentView.text =
                if (contents.isNotEmpty()) contents[position % contents.size] else ""
            // A fresh click subscription is made each time a holder is bound.
            holder.itemView.clicks(holder).subscribe {
                onItemClick?.onClick()
            }
        }
    }

    class BaseViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val contentView: AppCompatTextView = itemView.findViewById(R.id.tv_content)
    }

    interface onRecycleViewItemClick {
        fun onClick()
    }
}
