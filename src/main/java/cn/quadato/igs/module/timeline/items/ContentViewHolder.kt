/*
 * Keeps the views of a timeline entry's text block: a plain text view, an expandable text view
 * from the ExpandableTextView library and the ConstraintLayout around them, each looked up by id
 * once when the holder is built.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R

import com.ctetin.expandabletextviewlibrary.ExpandableTextView

class ContentViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val normalContent: AppCompatTextView =
        itemView.findViewById(R.id.timeline_tv_item_content_normal)
    val expandableContent: ExpandableTextView =
        itemView.findViewById(R.id.timeline_tv_item_content)

    val contentLayout: ConstraintLayout =
        itemView.findViewById(R.id.timeline_cst_item_content)

}
