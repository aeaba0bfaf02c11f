/*
 * Holds the picture, status text and delete views of one grid cell, each looked up once by id when
 * the holder is built; because the fields are non-null, a layout lacking any of these ids makes
 * construction throw.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import android.widget.TextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.AsyncImageView

class PicsViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

  val imageView: AsyncImageView = itemView.findViewById(R.id.timeline_item_pics_aiv)
  val statusView: TextView = itemView.findViewById(R.id.timeline_item_pics_tv_status)
  val deleteView: View = itemView.findViewById(R.id.timeline_item_pics_delete)

}
