/*
 * Binds an AreaMode into a row with a fixed icon and its name, colouring matched keywords when the
 * item has them. A row tap passes the item to the callback given at construction.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.OrgAreaItemLayoutBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.highlightKeywords

class WorkAreaViewHolder(
    private val itemClick: (AreaMode) -> Unit
) : BaseViewBindingItemBinder<AreaMode, OrgAreaItemLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<OrgAreaItemLayoutBinding>,
        item: AreaMode
    ) {
        holder.binding.apply {
            // Every area row gets the same drawable, whatever the item holds.
            ivIcon.setBackgroundResource(R.drawable.icon_gzq_quyu)
            // When highlight is null, the plain name is set, which also replaces any text left
            // from a recycled row.
            item.highlight?.let {
                tvName.text = item.name.highlightKeywords(Color.parseColor("#E45B57"), it)
            } ?: let {
                tvName.text = item.name
            }

            // Each bind subscribes with the current item, so the callback receives the area shown
            // in this row.
            root.clicks(holder).subscribe {
                itemClick.invoke(item)
            }
        }
    }
}
