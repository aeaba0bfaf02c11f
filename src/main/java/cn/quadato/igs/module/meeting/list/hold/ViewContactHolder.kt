/*
 * Binds meeting-contact rows whose behavior depends on tabTag. On the first two tabs a plain row
 * opens the contact's card. On any other tab the row shows how many users the contact reported
 * and, if there are any, opens a list of them instead. isLast, supplied by the owner, decides per
 * contact id whether the row gets the rounded bottom background and the interval line. On every
 * tab, the department text and the signed/unsigned icon are filled the same way.
 */
package cn.quadato.igs.module.meeting.list.hold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.ReceiveContact
import cn.quadato.igs.module.meeting.data.ReceiveContactList
import cn.quadato.igs.module.meeting.openMeetingUserList
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

/**
 * 会议联络人列表项
 */
class ViewContactHolder(
    private val tabTag: Int,
    private val isLast: (String) -> Boolean
) :
    ItemViewBinder<ReceiveContact, ViewContactHolder.ViewHolder>() {


    private fun openContactProfile(item: ReceiveContact, e: Unit) {
        Router.openContactCardByUserId(item.id)
    }

    /**
     * Used by the other-tab branch when the contact has no reported users, and its action matches
     * openContactProfile.
     */
    private fun openUnreportedContact(item: ReceiveContact, it: Unit) {
        Router.openContactCardByUserId(item.id)
    }

    /**
     * The title is 会议联络人 followed by a space and realName. It is paired with
     * reportUserIdsByConnectorId and handed to Router.openMeetingUserList.
     */
    private fun openMeetingContactList(item: ReceiveContact, it: Unit) {
        val name = "会议联络人 ${item.realName}"
        val receiveContact = ReceiveContactList(name, item.reportUserIdsByConnectorId)
        Router.openMeetingUserList(receiveContact)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.meeting_item_contact_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ReceiveContact) {
        // isLast is called with the contact id. A true result sets the rounded bottom background,
        // and the same flag is passed to intervalLine.setVisibleFlag.
        val last = isLast(item.id)
        if (last) {
            holder.contentLayout.setBackgroundResource(R.drawable.bg_bottom_round)
        }
        holder.intervalLine.setVisibleFlag(last)
        holder.avatar.loadImage(item.avatar)
        holder.realName.text = item.realName
        when (tabTag) {
            //联络人上报
            TAB_FIRST, TAB_SECOND -> {
                holder.reportNumber.setGone()
                holder.arrow.setGone()
                holder.itemView.clicks(holder).subscribe {
                    openContactProfile(item, it)
                }
            }
            //联络人未上报
            else -> {
                // With three reported ids the label reads (上报3人) and the arrow shows. With none,
                // both are hidden and a tap opens the contact card.
                val size = item.reportUserIdsByConnectorId.size
                if (size < 1) {
                    holder.reportNumber.setGone()
                    holder.arrow.setGone()
                    holder.itemView.clicks(holder).subscribe {
                        openUnreportedContact(item, it)
                    }
                } else {
                    holder.arrow.setVisible()
                    holder.reportNumber.setVisible()
                    holder.reportNumber.text = "(上报${size}人)"
                    holder.itemView.clicks(holder).subscribe {
                        openMeetingContactList(item, it)
                    }
                }
            }
        }
        // orgName and the comma-joined deptName list are separated by " | ". An empty deptName
        // list leaves only the org name followed by the separator.
        val department = "${item.orgName} | ${item.deptName.joinToString(",")}"
        holder.department.text = department
        // isSigned picks the reported or not-reported icon, which is applied as a background.
        val status = if (item.isSigned) {
            R.drawable.icon_report
        } else {
            R.drawable.icon_no_report
        }
        holder.reportStatus.setBackgroundResource(status)
    }

    /**
     * Every child view is looked up once when the holder is created, so each bind reuses these
     * references.
     */
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val avatar: AsyncImageView = itemView.findViewById(R.id.avatar)
        val realName: AppCompatTextView = itemView.findViewById(R.id.real_name)
        val reportNumber: AppCompatTextView = itemView.findViewById(R.id.report_number)//上报人数
        val department: AppCompatTextView = itemView.findViewById(R.id.tv_unit_department)
        val reportStatus: AppCompatImageView = itemView.findViewById(R.id.img_report_status)
        val arrow: AppCompatImageView = itemView.findViewById(R.id.img_arrow)
        val intervalLine: View = itemView.findViewById(R.id.interval_line)
        val contentLayout: LinearLayoutCompat = itemView.findViewById(R.id.content_layout)
    }
}
