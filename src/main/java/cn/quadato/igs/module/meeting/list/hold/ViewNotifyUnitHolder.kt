/*
 * Binds one receiving-unit row of a meeting notice, showing the unit name, whether it has signed,
 * and how many users it reported. The isLast callback, keyed by department id, decides the rounded
 * bottom background and the divider for the row. When the row is tapped, onClick receives the
 * signed flag, the department name and the reported user list. Click subscriptions are tied to the
 * holder through clicks(holder).
 */
package cn.quadato.igs.module.meeting.list.hold

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.databinding.MeetingItemUnitLayoutBinding
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag

/**
 * @desc 单位item
 */
class ViewNotifyUnitHolder(
        private val onClick: (Boolean, String, List<UserInformation>) -> Unit,
        private val isLast: (String) -> Boolean
) : BaseViewBindingItemBinder<MeetingReceive, MeetingItemUnitLayoutBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<MeetingItemUnitLayoutBinding>, item: MeetingReceive) {
        holder.binding.apply {
            val isLastData = isLast(item.deptIdOrEmpty)
            if (isLastData) {
                contentLayout.setBackgroundResource(R.drawable.bg_bottom_round)
            }
            // The divider's visibility follows the same last-row flag that chose the rounded
            // background.
            intervalLine.setVisibleFlag(isLastData)
            unitName.text = item.deptNameOrEmpty
            // Signed rows show the signer name and report icon and hide the pending tag. Unsigned
            // rows do the reverse and also hide the reported count.
            if (item.isSigned) {//已签收
                tvReceiveTag.setGone()
                receiveName.setVisible()
                imgReportStatus.setVisible()
                receiveName.text = item.firstSignUserMobile
                // Tapping the signer name opens a contact card through Router, separately from the
                // whole-row click below.
                receiveName.clicks(holder).subscribe {
                    Router.openContactCardByUserId(item.firstSignUserName)
                }
                imgReportStatus.setBackgroundResource(R.drawable.icon_report)
                // The reported count drives both the number label and the arrow. For example, an
                // empty list hides both, while three users show (上报3人) with the arrow.
                val signSize = item.attendDeptUserListValue.size
                reportUserNumber.setVisibleFlag(signSize > 0)
                imgArrow.setVisibleFlag(signSize > 0)
                reportUserNumber.text = "(上报${signSize}人)"
                // Signed rows take clicks on the binding root and unsigned rows on
                // holder.itemView. Both pass the same three values to onClick.
                root.clicks(holder).subscribe {
                    onClick(item.isSigned, item.deptNameOrEmpty, item.attendDeptUserListValue)
                }
            } else {//未签收
                tvReceiveTag.setVisible()
                imgArrow.setVisible()
                reportUserNumber.setGone()
                receiveName.setGone()
                imgReportStatus.setGone()
                holder.itemView.clicks(holder).subscribe {
                    onClick(item.isSigned, item.deptNameOrEmpty, item.attendDeptUserListValue)
                }
            }
        }
    }
}
