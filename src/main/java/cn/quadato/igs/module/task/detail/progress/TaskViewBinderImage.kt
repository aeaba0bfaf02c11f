/*
 * Binds String items as small image tiles, loading each string into an AsyncImageView and
 * reporting taps by adapter position through the itemClick callback.
 */
package cn.quadato.igs.module.task.detail.progress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

class TaskViewBinderImage(private val itemClick: (Int) -> Unit) : ItemViewBinder<String, TaskViewBinderImage.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view =
            inflater.inflate(R.layout.task_recycle_item_small_image_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.imageView.loadImage(item)
        holder.setItemClickListener(itemClick)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val imageView: AsyncImageView = itemView.findViewById(R.id.task_aiv_small_img)

        /**
         * Subscribes again on every bind and passes the holder itself to clicks. The position is
         * read when the tap happens, not when the row is bound, so a row that has moved reports
         * its current position.
         */
        fun setItemClickListener(itemClick: (Int) -> Unit) {
            imageView.clicks(this)
                .subscribe {
                    itemClick(adapterPosition)
                }
        }
    }
}
