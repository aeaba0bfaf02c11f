/*
 * Binds a SearchEntry to a search header row. It paints the row background from the entry's color
 * and sends clicks on the search area to the onClick callback given at construction. Click errors
 * are only printed.
 */
package cn.quadato.igs.ui.itembinder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.databinding.CommonLayoutItemSearchHeaderBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.resolveColor

class CommonSearchItemBinder(private val onClick: () -> Unit) :
    BaseViewBindingItemBinder<SearchEntry, CommonLayoutItemSearchHeaderBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<CommonLayoutItemSearchHeaderBinding>,
        item: SearchEntry
    ) {
        with(holder.binding) {
            // bgColor holds a color resource id, so it goes through resolveColor before it is used
            // as a color value.
            root.setBackgroundColor(root.resolveColor(item.bgColor))
            // A click subscription is made on every bind of this holder.
            layoutSearch
                .clicks(holder)
                .subscribe(
                    {
                        onClick()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        }
    }
}
