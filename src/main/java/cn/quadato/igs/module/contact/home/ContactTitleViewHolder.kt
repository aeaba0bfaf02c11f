/*
 * MultiType binder that renders plain String items as a single title line. It inflates the title
 * layout and writes each item straight into its text view, with no other state.
 */
package cn.quadato.igs.module.contact.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import com.drakeet.multitype.ItemViewBinder

class ContactTitleViewHolder : ItemViewBinder<String, ContactTitleViewHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.titleView.text = item
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.common_contact_item_title_layout,
                parent,
                false
            )
        )
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.contact_tv_title)
    }
}
