package cn.quadato.igs.module.workbench.menu.gov

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.core.data.AppMenu
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemHomeSubMenuBinding
import cn.quadato.igs.module.workbench.openAppMenu
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf

/**
 * One app of a platform section, as a grid cell: its icon, its name and its unread count (shown
 * only when there is one, 99+ above 99).
 */
class DeskGovItemSubMenuViewBinder : BaseViewBindingItemBinder<AppMenu, WorkbenchItemHomeSubMenuBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemHomeSubMenuBinding>,
        item: AppMenu
    ) {
        with(holder.binding) {
            icon.loadImage(item.activeIcon)
            name.text = item.name
            unread.setVisibleIf(item.unReadCount > 0)
            unread.text = if (item.unReadCount > 99) "99+" else item.unReadCount.toString()
            root.clicks(holder).subscribe { openAppMenu(root.context, item) }
        }
    }
}
