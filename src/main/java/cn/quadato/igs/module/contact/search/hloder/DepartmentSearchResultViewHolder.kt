/*
 * Binds a DepartmentResultInfo to a row: the icon comes from its type code, the name gets optional
 * keyword highlighting, and row clicks go to the itemClick callback.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.CommonSearchDepartmentResultItemLayoutBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.highlightKeywords

class DepartmentSearchResultViewHolder(
    private val itemClick: (DepartmentResultInfo) -> Unit
) :
    BaseViewBindingItemBinder<DepartmentResultInfo,
            CommonSearchDepartmentResultItemLayoutBinding>() {

    /**
     * Types "1", "2" and "3" map to drawables; any other type yields 0, which
     * setBackgroundResource treats as clearing the background.
     */
    private fun getIconForType(type: String): Int {
        return when (type) {
            "1" -> R.drawable.zu
            "2" -> R.drawable.jigou
            "3" -> R.drawable.bumen
            else -> {
                0
            }
        }
    }

    private fun onItemClicked(item: DepartmentResultInfo) {
        itemClick(item)
    }


    override fun onBindViewHolder(
        holder:
        AutoDisposeBindingViewHolder<CommonSearchDepartmentResultItemLayoutBinding>,
        item: DepartmentResultInfo,
    ) {
        holder.binding.let { viewBinding ->
            viewBinding.ivIcon.setBackgroundResource(getIconForType(item.type))
            // A null highlight falls to the run branch, which assigns the plain name so a recycled
            // row drops earlier spans.
            item.highlight?.let {
                viewBinding.tvName.text = item.name.highlightKeywords(
                    Color.parseColor("#E45B57"),
                    it
                )
            } ?: kotlin.run {
                viewBinding.tvName.text = item.name
            }


            // The click stream is created with the holder, and each click hands the bound item to
            // itemClick.
            viewBinding.root
                .clicks(holder)
                .subscribe {
                    onItemClicked(item)
                }
        }
    }
}
