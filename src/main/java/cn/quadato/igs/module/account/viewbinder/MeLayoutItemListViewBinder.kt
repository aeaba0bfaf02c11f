/*
 * Renders a whole MeListData as one RecyclerView row by inflating a child view for each
 * MeLayoutItem into a single container. Each child gets its icon and label, and every row except
 * the last gets a divider. Each child also gets a click subscription, tied to the binder's scope
 * provider, that runs that item's action.
 */
package cn.quadato.igs.module.account.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.account.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.drakeet.multitype.ItemViewBinder
import com.uber.autodispose.ScopeProvider

class MeLayoutItemListViewBinder(private val scopeProvider: ScopeProvider)
    : ItemViewBinder<MeListData, MeLayoutItemListViewBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: MeListData) {
        // An empty list returns before anything is cleared, so the container keeps the rows it
        // already holds.
        if (item.list.isEmpty()) return
        // Clearing first matters because the holder is reused; without it, each rebind would
        // append another full set of rows.
        holder.listLayout.removeAllViews()
        for (i in 0 until item.list.size) {
            // Each row is inflated without a parent and attached afterwards by addView.
            val itemView = LayoutInflater.from(holder.listLayout.context)
                    .inflate(R.layout.m_account_me_item, null)
            val ivIcon = itemView.findViewById<AppCompatImageView>(R.id.m_account_iv_me_item)
            val tvName: TextView = itemView.findViewById<AppCompatTextView>(R.id.m_account_tv_me_item)
            val bottomLine = itemView.findViewById<View>(R.id.account_view_bottom_line)
            // An icon of 0, the default, hides the image view with setGone.
            if (item.list[i].icon > 0) {
                ivIcon.setImageResource(item.list[i].icon)
                ivIcon.setVisible()
            } else {
                ivIcon.setGone()
            }
            tvName.text = item.list[i].text
            // Hide the divider under the last row
            bottomLine.setVisibleFlag(i != item.list.size - 1)
            // The lambda captures this iteration's i, so a click on row 2 runs
            // item.list[2].onClick().
            itemView.clicks(scopeProvider)
                    .subscribe { item.list[i].onClick() }
            holder.listLayout.addView(itemView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
            VH(inflater.inflate(R.layout.m_account_me_item_list_binder, parent, false))

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listLayout = itemView.findViewById<LinearLayoutCompat>(R.id.account_ll_list)
    }
}
