/*
 * Shows a String item as a slogan row: the view is inflated from a fixed layout once per holder,
 * and each bind writes the string into its tvSlogan text view.
 */
package cn.quadato.igs.module.document.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import com.drakeet.multitype.ItemViewBinder

class DocumentItemViewBinderTodoSlogan :
    ItemViewBinder<String, DocumentItemViewBinderTodoSlogan.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        // The view is looked up on every bind rather than held in the ViewHolder, so the inflated
        // layout must contain tvSlogan.
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSlogan)
            .text = item
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val view =
            inflater.inflate(R.layout.document_item_home_slogan_divider, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView)
}
