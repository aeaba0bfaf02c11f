/*
 * Caches the third-party link row's views: the add-cover controls, the title and link fields, and
 * the cover area with its async image and retry view. Every lookup uses !!, so each id must exist
 * in the inflated layout.
 */
package cn.quadato.igs.module.timeline.submit

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.AsyncImageView

class ThirdLinkEditViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val addIcon = itemView.findViewById<ImageView>(R.id.ivAdd)!!
    val addCoverLayout = itemView.findViewById<View>(R.id.layoutAddCover)!!

    val titleEdit = itemView.findViewById<EditText>(R.id.edtTitle)!!
    val linkEdit = itemView.findViewById<EditText>(R.id.edtLink)!!

    val coverLayout = itemView.findViewById<View>(R.id.layoutCover)!!
    val coverImage = itemView.findViewById<AsyncImageView>(R.id.ivCover)!!
    val coverRetryView = itemView.findViewById<View>(R.id.tvCoverRetry)!!
}
