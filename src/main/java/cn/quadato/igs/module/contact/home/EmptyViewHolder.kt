/*
 * MultiType binder that shows an EmptyData placeholder with an optional image and message. Fields
 * left unset in the item leave the inflated layout's existing image or text in place.
 */
package cn.quadato.igs.module.contact.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.EmptyData
import com.drakeet.multitype.ItemViewBinder

class EmptyViewHolder : ItemViewBinder<EmptyData, EmptyViewHolder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: EmptyData) {
        // A null res skips setImageResource, so the image currently on the view stays.
        item.res?.let {
            holder.imageView.setImageResource(it)
        }

        // An empty message keeps whatever text the view already has.
        if (item.message.isNotEmpty()) {
            holder.textView.text = item.message
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.common_recommond_empty_layout,
                parent,
                false
            )
        )
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.empty_image)
        val textView: AppCompatTextView = itemView.findViewById(R.id.empty_text)
    }
}
