/*
 * Renders a task's image URLs as a nested grid inside one info row and reports taps on them. The
 * binder wraps the URLs in a Gallery and hands both to the holder. The holder's inner adapter
 * shows each String through TaskViewBinderGrid, and a tap calls itemClick with the holder's list,
 * the tapped position and that Gallery.
 */
package cn.quadato.igs.module.task.detail.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInfoWrapper

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

class TaskViewBinderImage(private val itemClick: (images: List<String>, position: Int, gallery: Gallery) -> Unit) : ItemViewBinder<TaskInfoWrapper, TaskViewBinderImage.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInfoWrapper) {
        // Requires item.info and its image list to be non-null, because the !! throws otherwise.
        // An empty list leaves the holder untouched.
        val images = item.info?.image!!
        if (images.isNotEmpty()) {
            val gallery = Gallery()
            gallery.addUrls(images)
            holder.bindImages(images, gallery)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.task_recycle_item_task_info_image, parent, false), itemClick)
    }

    class ViewHolder(itemView: View, private val itemClick: (images: List<String>, position: Int, gallery: Gallery) -> Unit) : AutoDisposeViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.task_rv_info_list)
        val adapter = MultiTypeAdapter()
        private var images: MutableList<String> = ArrayList()
        private lateinit var gallery: Gallery

        init {
            adapter.register(String::class.java, TaskViewBinderGrid {
                // The lambda reads the images and gallery fields when the tap happens, not when it
                // is registered, so it sees what the latest bindImages stored.
                itemClick(images, it, gallery)
            })
            adapter.items = images
            recyclerView.adapter = adapter
        }

        fun bindImages(image: List<String>, gy: Gallery) {
            gallery = gy
            images = image.toMutableList()
            adapter.items = images
            adapter.notifyDataSetChanged()
        }
    }

}
