package cn.quadato.igs.module.workbench.briefing

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.workbench.navigateToBriefing
import cn.quadato.igs.module.workbench.data.Briefing
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemBriefingBinding
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose

class BriefingItemBinder(private val onClick: (briefing: Briefing) -> Unit) : BaseViewBindingItemBinder<Briefing, WorkbenchItemBriefingBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<WorkbenchItemBriefingBinding>, item: Briefing) {
        holder.binding.apply {
            workbenchTvItemBriefingTitle.text = item.title
            workbenchTvItemBriefingPeriod.text = item.period
            workbenchTvItemBriefingDepartment.text = item.deptName

            workbenchIvItemBriefingNew.setVisibleFlag(!item.isRead)

            root.clicks()
                .`as`(AutoDispose.autoDisposable(holder))
                .subscribe {
                    if (item.attachment != null) {
                        onClick(item)
                        Router.navigateToBriefing(item)
                    }
                }
        }

    }
}
