/*
 * Caches the tag row's views, which are the tag entry area, the tags area and a FlexboxLayout.
 * Each lookup uses !!, so a missing id throws when the holder is built.
 */
package cn.quadato.igs.module.timeline.submit

import android.view.View
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import com.google.android.flexbox.FlexboxLayout

class ItemSubmitTagsViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val tagEntryLayout = itemView.findViewById<View>(R.id.layoutTagEntry)!!
    val tagsLayout = itemView.findViewById<View>(R.id.layoutTags)!!
    val flexLayout = itemView.findViewById<FlexboxLayout>(R.id.flexLayout)!!
}
