/*
 * Binds a DeskMenu section row, made of a header label that is shown only for a non-empty name and
 * a nested list of its AppMenu entries drawn by DeskGovItemViewBinder2. A full bind replaces the
 * inner adapter and its items. A bind with payloads refreshes single inner items by position and
 * keeps the existing adapter.
 */
package cn.quadato.igs.module.workbench.menu

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.core.data.AppMenu
import cn.quadato.igs.core.data.DeskMenu
import cn.quadato.igs.module.workbench.R
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemHomeSectionBinding
import cn.quadato.igs.module.workbench.menu.gov.DeskGovItemViewBinder2
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import timber.log.Timber

class DeskMenuGovItemViewBinder2 :
    BaseViewBindingItemBinder<DeskMenu, WorkbenchItemHomeSectionBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemHomeSectionBinding>,
        item: DeskMenu
    ) {
        with(holder.binding) {
            if (item.name.isEmpty()) {
                sectionLabel.setGone()
            } else {
                sectionLabel.setVisible()
                sectionIcon.loadImage(item.icon)
                sectionTitle.text = item.name
            }

            with(contentList) {
                // Nested scrolling is turned off so the inner list does not scroll separately from
                // the outer list that holds it.
                setNestedScrollingEnabled(false)
                // With no animator, inner items changed through notifyItemChanged redraw without a
                // change animation.
                itemAnimator = null
                // Every full bind creates a new adapter, so a recycled holder never keeps the menu
                // list of its previous section.
                adapter = MultiTypeAdapter()
                        .apply {
                            register(
                                AppMenu::class.java,
                                DeskGovItemViewBinder2()
                            )
                            items = item.menuList
                        }
            }
            // Holders are recycled and bound many times, so this check keeps a single divider
            // instead of adding one more on every bind.
            if (contentList.itemDecorationCount == 0) {
                contentList.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(contentList.context)
                        .colorResId(R.color.common_color_f8f8f8)
                        .sizeResId(R.dimen.common_dp_1)
                        .build()
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemHomeSectionBinding>,
        item: DeskMenu,
        payloads: List<Any>
    ) {
        Timber.d("update workbench section child position --> $payloads")
        // An empty payload list means a full rebind of the section.
        if (payloads.isEmpty()) {
            return onBindViewHolder(holder, item)
        } else {
            // Each Int payload is read as a position in the inner list, so payloads [2, 5] redraw
            // inner items 2 and 5. Payloads that are not Int are skipped, and if no adapter is set
            // the safe call does nothing.
            payloads.forEach { payload ->
                val index = payload as? Int ?: return@forEach
                holder.binding.contentList.adapter?.notifyItemChanged(index)
            }
        }
    }
}
