/*
 * Binds each string item to a grid cell that loads the string as an image and reports taps by
 * position.
 */
package cn.quadato.igs.module.task.detail.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.widget.AsyncImageView

import com.drakeet.multitype.ItemViewBinder

class TaskViewBinderGrid(private val itemClick: (Int)->Unit) : ItemViewBinder<String, TaskViewBinderGrid.ViewHolder>() {

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val image: AsyncImageView = itemView.findViewById(R.id.task_iv_grid_image)


        fun bindClick(itemClick: (Int)->Unit) {
            // The click stream is tied to this holder through clicks(this). The position is read
            // at tap time, so it follows moves, and it can be RecyclerView.NO_POSITION while the
            // row is being removed.
            image.clicks(this)
                    .subscribe {
                        itemClick.invoke(this.adapterPosition)
                    }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.image.loadImage(item)
        // Subscribes on each bind, passing on the callback given at construction.
        holder.bindClick(itemClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.task_recycle_item_task_info_img_gride, parent, false)
        return ViewHolder(view)
    }

}
