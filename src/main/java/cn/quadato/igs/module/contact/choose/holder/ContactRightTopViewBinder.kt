/*
 * Shows plain strings as clickable rows at the top of the chooser's right column. onBindViewHolder
 * puts the string in the text view and calls bindClick, which subscribes a row click to the
 * constructor's onClick.
 */
package cn.quadato.igs.module.contact.choose.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.ui.extensions.clicks
import com.drakeet.multitype.ItemViewBinder

/**
 * Describe:
 * - 选择联系人右侧类别
 */
class ContactRightTopViewBinder(
    private val onClick: () -> Unit,
) : ItemViewBinder<String, ContactRightTopViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val textView: AppCompatTextView = itemView.findViewById(R.id.contact_tv_item_name)

        /**
         * onClick takes no argument, so every row bound by this binder triggers the same call, and
         * the handler cannot tell from it which string was tapped.
         */
        fun bindClick(onClick: () -> Unit) {
            itemView.clicks(this)
                .subscribe { onClick() }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.textView.text = item
        holder.bindClick(onClick = onClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            inflater.inflate(
                R.layout.contact_binder_right_top_item_layout,
                parent,
                false
            )
        )
}
