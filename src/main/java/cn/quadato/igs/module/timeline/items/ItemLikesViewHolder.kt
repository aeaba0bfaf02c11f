/*
 * Holds the nested list of liking users. The view is found as VerticalScrollDisabledRecyclerView
 * but exposed as a plain RecyclerView, so callers use only that API.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.VerticalScrollDisabledRecyclerView

class ItemLikesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val likeList: RecyclerView = itemView.findViewById<VerticalScrollDisabledRecyclerView>(R.id.timeline_rv_item_like_list)
}
