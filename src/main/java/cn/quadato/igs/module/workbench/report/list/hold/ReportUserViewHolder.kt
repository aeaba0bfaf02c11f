/*
 * Binds one receiver row in a report's receiver list: loads the avatar into userImage, sets the
 * name, and colors the name by that receiver's own read flag.
 */
package cn.quadato.igs.module.workbench.report.list.hold

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemReportUserLayoutBinding
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReportUser
import cn.quadato.igs.ui.widget.AsyncImageView

class ReportUserViewHolder : BaseViewBindingItemBinder<ReportUser, WorkbenchItemReportUserLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemReportUserLayoutBinding>,
        item: ReportUser
    ) {

        val binding = holder.binding

        binding.userImage.load(item.avatar)

        // Unread receivers get the #CCCCCC name color and read ones #333333, so the two are told
        // apart; the color is set on every bind, so a recycled row never keeps the previous
        // receiver's color.
        when (item.isRead) {
            IsReadStatus.NO -> {
                binding.userName.setTextColor(Color.parseColor("#CCCCCC"))
            }

            IsReadStatus.READ -> {
                binding.userName.setTextColor(Color.parseColor("#333333"))
            }
        }

        binding.userName.text = item.name

    }


}
