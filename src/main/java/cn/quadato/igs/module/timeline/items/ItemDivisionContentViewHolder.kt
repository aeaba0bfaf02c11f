/*
 * Holds the text view that shows a division row's description, found once when the holder is
 * built.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.timeline.R

class ItemDivisionContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val describeText = itemView.findViewById<AppCompatTextView>(R.id.timeline_tv_division_content_describe)
}
