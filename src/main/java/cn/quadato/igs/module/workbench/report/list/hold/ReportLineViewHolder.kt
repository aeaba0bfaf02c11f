package cn.quadato.igs.module.workbench.report.list.hold

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemReportLineLayoutBinding

/**
 * A line of text between or after the reports, e.g. the divider below the unread ones or the end
 * of the list.
 */
class ReportLineViewHolder : BaseViewBindingItemBinder<String, WorkbenchItemReportLineLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemReportLineLayoutBinding>,
        item: String
    ) {
        holder.binding.describe.text = item
    }
}
