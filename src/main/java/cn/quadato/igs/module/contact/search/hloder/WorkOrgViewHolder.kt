/*
 * Binds an OrgMode into a list row with a fixed organization icon and its name, highlighting
 * matched keywords when the item carries a highlight list, and passes the whole OrgMode to
 * itemClick when the row is tapped.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.OrgAreaItemLayoutBinding
import cn.quadato.igs.ui.extensions.bindClick
import cn.quadato.igs.ui.extensions.highlightKeywords

class WorkOrgViewHolder(private val itemClick:(org: OrgMode) -> Unit) : BaseViewBindingItemBinder<OrgMode, OrgAreaItemLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<OrgAreaItemLayoutBinding>,
        item: OrgMode
    ) {
        holder.binding.run {
            this.ivIcon.setBackgroundResource(R.drawable.icon_gzq_jigou)
            item.highlight?.let { highlight ->
                this.tvName.text = item.name.highlightKeywords(Color.parseColor("#E45B57"), highlight)
            } ?: let { tvName.text = item.name }
            root.bindClick(holder).subscribe {
                // Unlike the work circle binder, the callback receives the full item rather than
                // just an id.
                itemClick(item)
            }
        }
    }
}
