package cn.quadato.igs.module.workbench.menu.gov

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.core.data.AppMenu
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemHomeGovBinding
import cn.quadato.igs.module.workbench.openAppMenu
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf

/**
 * One app of a gov section, as a row: its icon, its name and its description. An app without a
 * description shows its name centred instead.
 */
class DeskGovItemViewBinder2 : BaseViewBindingItemBinder<AppMenu, WorkbenchItemHomeGovBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemHomeGovBinding>,
        item: AppMenu
    ) {
        with(holder.binding) {
            workbenchAivItemHomeGov.loadImage(item.activeIcon)
            val hasDescription = item.description.isNotEmpty()
            workbenchTvItemHomeGovTitle.text = item.name
            workbenchTvItemHomeGovContent.text = item.description
            workbenchTvItemHomeGovTitleCenter.text = item.name
            workbenchTvItemHomeGovTitle.setVisibleIf(hasDescription)
            workbenchTvItemHomeGovContent.setVisibleIf(hasDescription)
            workbenchTvItemHomeGovTitleCenter.setVisibleIf(!hasDescription)
            root.clicks(holder).subscribe { openAppMenu(root.context, item) }
        }
    }
}
