/*
 * Keeps the cover image, title text and card container of one third-party content item, each found
 * once by id; the layout must provide all three, since the fields are non-null.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.AsyncImageView

class ThirdContentViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val coverView: AsyncImageView = itemView.findViewById<AsyncImageView>(R.id.ivCover)
    val titleView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
    val cardView: View = itemView.findViewById<View>(R.id.cardItem)

}
