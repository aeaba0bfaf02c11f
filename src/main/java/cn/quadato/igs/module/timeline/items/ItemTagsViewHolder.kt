/*
 * Holds the nested RecyclerView for a timeline item's tags, found once when the holder is built.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.timeline.R

class ItemTagsViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {

    val tagsList = itemView.findViewById<RecyclerView>(R.id.timeline_rv_item_tags)
}
