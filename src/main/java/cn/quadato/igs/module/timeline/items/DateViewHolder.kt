/*
 * Keeps the views of a timeline date row, each looked up by id once in the constructor: the date
 * and its name, an ExpandableTextView for the content inside its RelativeLayout, and a card group
 * made of a cover image, a title and the card view.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.AsyncImageView

import com.ctetin.expandabletextviewlibrary.ExpandableTextView

class DateViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val dateText: TextView = itemView.findViewById(R.id.timeline_tv_item_date)
    val dateName: TextView = itemView.findViewById(R.id.timeline_tv_item_date_name)
    /**
     * Unlike the plain TextViews above, this is the library's expandable view, so any code that
     * binds it uses that library's API instead of setText alone.
     */
    val content: ExpandableTextView = itemView.findViewById(R.id.timeline_tv_item_content)
    val contentLayout: RelativeLayout = itemView.findViewById(R.id.timeline_rel_item_content)

    val thirdLinkLayout: View = itemView.findViewById(R.id.layoutThirdLink)
    val coverImage: AsyncImageView = itemView.findViewById(R.id.ivCover)
    val titleText: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
    val cardView: View = itemView.findViewById(R.id.cardItem)
}
