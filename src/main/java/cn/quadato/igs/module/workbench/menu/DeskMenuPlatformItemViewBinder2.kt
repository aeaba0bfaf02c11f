/*
 * Binds a DeskMenu section to the system-section layout, made of a header label shown only for a
 * non-empty name and an inner list of AppMenu entries drawn by DeskGovItemSubMenuViewBinder.
 * Unlike the gov section binder, it has no payload path, adds no divider and leaves nested
 * scrolling unchanged.
 */
package cn.quadato.igs.module.workbench.menu

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.core.data.AppMenu
import cn.quadato.igs.core.data.DeskMenu
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemHomeSystemSectionBinding
import cn.quadato.igs.module.workbench.menu.gov.DeskGovItemSubMenuViewBinder
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.drakeet.multitype.MultiTypeAdapter

class DeskMenuPlatformItemViewBinder2 :
    BaseViewBindingItemBinder<DeskMenu, WorkbenchItemHomeSystemSectionBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemHomeSystemSectionBinding>,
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
                // With no animator, changes to the inner items are drawn without animation.
                itemAnimator = null
                // A new adapter is created on every bind, so the inner list always starts from
                // this section's menuList and nothing is carried over from a recycled holder.
                adapter = MultiTypeAdapter()
                        .apply {
                            register(
                                AppMenu::class.java,
                                DeskGovItemSubMenuViewBinder()
                            )
                            items = item.menuList
                        }
            }
        }
    }
}
