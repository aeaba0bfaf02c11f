/*
 * Binds a report row in one of two fixed layouts, chosen by intoType when the binder is created.
 * The receive layout shows the author and marks the time icon by the viewer's own read flag. The
 * send layout shows a colored read-summary badge and a nested receiver list bound by
 * ReportUserViewHolder. Each bind subscribes to root clicks and forwards the report id and isRead
 * to onClick.
 */
package cn.quadato.igs.module.workbench.report.list.hold

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.workbench.R
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemReportLayoutBinding
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReceiveReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import cn.quadato.igs.module.workbench.report.list.data.ReportUser
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setDrawableLeft
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import com.drakeet.multitype.MultiTypeAdapter

/**
 * intoType must be TYPE_RECEIVE or TYPE_SEND; any other string matches neither branch, so only the
 * click subscription is set up and the row's views keep whatever they held.
 */
class ReportItemViewHolder(
    private val intoType: String,
    private val onClick: (String, IsReadStatus) -> Unit
) : BaseViewBindingItemBinder<ReportInformation, WorkbenchItemReportLayoutBinding>() {

    companion object {

        const val TYPE_RECEIVE = "type_receive"
        const val TYPE_SEND = "type_send"

    }


    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemReportLayoutBinding>,
        item: ReportInformation
    ) {
        val binding = holder.binding
        // clicks(holder) gives an event stream for the root; each emission calls itemClick with
        // the item captured for this bind.
        binding.root.clicks(holder).subscribe {
            itemClick(item, it)
        }
        when (intoType) {
            TYPE_RECEIVE -> {
                binding.time.text = item.createTime
                // Unread reports get icon_time_o and read ones get icon_time_g; the when covers
                // both constants, so no else branch is needed.
                when (item.isRead) {
                    IsReadStatus.NO -> {
                        binding.time.setDrawableLeft(R.drawable.icon_time_o)
                    }

                    IsReadStatus.READ -> {
                        binding.time.setDrawableLeft(R.drawable.icon_time_g)
                    }
                }
                // Made invisible rather than gone, so the status view still keeps its space in the
                // receive layout, while the receiver list is removed entirely.
                binding.status.setInvisible()
                binding.content.text = item.title
                binding.createUser.setVisible()
                binding.createUser.text = "${item.reportDeptName}  ${item.reportUserName}"
                binding.receiveUsers.setGone()
            }

            TYPE_SEND -> {
                binding.time.text = item.createTime
                // The send layout always uses icon_time_g, whatever the item's own isRead is.
                binding.time.setDrawableLeft(R.drawable.icon_time_g)
                binding.status.setVisible()
                binding.status.text = item.readStatus.label
                // Each summary state gets its own text color and background drawable to go with
                // its label; for example, PART pairs with workbench_bg_report_part_read_status.
                when (item.readStatus) {
                    ReceiveReadStatus.NONE -> {
                        binding.status.setTextColor(Color.parseColor("#58B4F4"))
                        binding.status.setBackgroundResource(R.drawable.workbench_bg_report_no_read_status)

                    }

                    ReceiveReadStatus.PART -> {
                        binding.status.setTextColor(Color.parseColor("#F5A623"))
                        binding.status.setBackgroundResource(R.drawable.workbench_bg_report_part_read_status)
                    }

                    ReceiveReadStatus.READ -> {
                        binding.status.setTextColor(Color.parseColor("#5BC994"))
                        binding.status.setBackgroundResource(R.drawable.workbench_bg_report_all_read_status)
                    }
                }
                binding.content.text = item.title
                binding.createUser.setGone()
                binding.receiveUsers.setVisible()
                // Hand touches on the user list to the item root so the whole item stays clickable
                binding.receiveUsers.setOnTouchListener { _, event ->
                    binding.root.onTouchEvent(event)
                }
                // A new adapter is built on every bind, so the nested list shows exactly this
                // item's receiveUsers and nothing when that list is empty.
                binding.receiveUsers.adapter = MultiTypeAdapter().apply {
                    register(ReportUser::class, ReportUserViewHolder())
                    items = item.receiveUsers
                }
            }
        }
    }

    /**
     * Passes the id and the viewer's isRead flag in both layouts, so the caller gets the report's
     * unread state along with the click.
     */
    private fun itemClick(item: ReportInformation, it: Unit) {
        onClick(item.id, item.isRead)
    }

}
