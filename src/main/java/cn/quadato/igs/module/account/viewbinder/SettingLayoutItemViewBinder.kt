/*
 * Binds a SettingLayoutItem into a settings row and sends taps on the whole row to the item's
 * onClick. The icon and the description are shown only when the item supplies them. Visibility is
 * set in both branches so a recycled row never keeps the previous item's icon or description.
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

class SettingLayoutItemViewBinder(private val scopeProvider: ScopeProvider) :
    ItemViewBinder<SettingLayoutItem, SettingLayoutItemViewBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: SettingLayoutItem) {
        // The default icon of 0 is not a usable drawable id, so any value of 0 or less hides the
        // icon instead of loading it.
        if (item.icon > 0) {
            holder.iconView.setImageResource(item.icon)
            holder.iconView.setVisible()
        } else {
            holder.iconView.setGone()
        }

        holder.titleView.text = item.text

        // Both null and the default empty string hide the description view, and any other text
        // shows it.
        if (item.describe.isNullOrEmpty()) {
            holder.bindStatusView.setGone()
        } else {
            holder.bindStatusView.setVisible()
            holder.bindStatusView.text = item.describe
        }

        holder.itemView.clicks(scopeProvider).subscribe {
            item.onClick.invoke()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(inflater.inflate(R.layout.m_account_me_setting_item_binder, parent, false))

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: AppCompatImageView = itemView.findViewById(R.id.m_account_iv_me_setting_item)
        val titleView: AppCompatTextView = itemView.findViewById(R.id.m_account_tv_me_setting_item)
        val bindStatusView: AppCompatTextView = itemView.findViewById(R.id.m_account_tv_me_bind_item)
    }
}
