/*
 * Keeps the views of a timeline row with a category name and icon, a text, a close area and a
 * content image, each looked up by id once in the constructor so that binding code can reach them
 * directly.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import android.widget.TextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.AsyncImageView

class AdViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val categoryName: TextView = itemView.findViewById<TextView>(R.id.tvCategoryName)
    val categoryIcon: AsyncImageView = itemView.findViewById<AsyncImageView>(R.id.ivCategoryIcon)
    val content: TextView = itemView.findViewById<TextView>(R.id.tvContent)
    val closeLayout: View = itemView.findViewById<View>(R.id.layoutClose)
    val contentImage: AsyncImageView = itemView.findViewById<AsyncImageView>(R.id.ivContent)
}
