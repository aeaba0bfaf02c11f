/*
 * Binds a single MeLayoutItem to its own RecyclerView row. It shows the icon only when a drawable
 * is set, sets the label text, and adds a row-wide click that calls the item's onClick.
 */
package cn.quadato.igs.module.account.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.account.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.drakeet.multitype.ItemViewBinder
import com.uber.autodispose.ScopeProvider

class MeLayoutItemViewBinder(private val scopeProvider: ScopeProvider)
    : ItemViewBinder<MeLayoutItem, MeLayoutItemViewBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: MeLayoutItem) {
        // A non-positive icon, such as the default 0, hides the image so the label stands alone.
        if (item.icon > 0) {
            holder.iconView.setImageResource(item.icon)
            holder.iconView.setVisible()
        } else {
            holder.iconView.setGone()
        }
        holder.nameView.text = item.text
        // The click stream is disposed through the binder's scope provider rather than the view
        // holder, which here is a plain RecyclerView.ViewHolder.
        holder.itemView.clicks(scopeProvider)
                .subscribe { item.onClick() }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
            VH(inflater.inflate(R.layout.m_account_me_item_binder, parent, false))

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: AppCompatImageView = itemView.findViewById(R.id.m_account_iv_me_img_item)
        val nameView: AppCompatTextView = itemView.findViewById(R.id.m_account_tv_me_name_item)
    }
}
