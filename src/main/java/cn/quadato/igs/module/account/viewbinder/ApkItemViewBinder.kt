/*
 * Renders a KeyValue as a single text row in a multitype RecyclerView list. onCreateViewHolder
 * inflates the row layout and caches its text view in VH, and onBindViewHolder writes the
 * formatted pair into it.
 */
package cn.quadato.igs.module.account.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.account.R
import com.drakeet.multitype.ItemViewBinder

class ApkItemViewBinder : ItemViewBinder<KeyValue, ApkItemViewBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: KeyValue) {
        // For key "size" and value 42, the row reads "size: 42".
        holder.valueView.text = "${item.key}: ${item.value}"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(inflater.inflate(R.layout.m_account_apk_item_binder, parent, false))
    }

    class VH(itemView: View) : AutoDisposeViewHolder(itemView) {
        val valueView: AppCompatTextView = itemView.findViewById(R.id.key_value)
    }
}
