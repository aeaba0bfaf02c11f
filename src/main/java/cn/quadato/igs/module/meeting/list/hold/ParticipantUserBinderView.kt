/*
 * Renders attendee rows in one of three layouts, chosen by the intoType string given to the
 * constructor. Every row in a list shares the same intoType and meetTime, because the binder only
 * forwards each item to ViewHolder.bind with these two values. bind looks up views by id on each
 * call and fills avatar, name and department from attendUser. In the plain participant mode it
 * also shows a check-in time, colored by comparison with meetTime. Tapping a row opens the
 * attendee's contact card when attendUser is present.
 */
package cn.quadato.igs.module.meeting.list.hold

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.AttendMeetingUserList
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.widget.AsyncImageView
import cn.quadato.igs.ui.widget.EllipsizeTextView
import com.drakeet.multitype.ItemViewBinder

/**
 * @description : 参会用户
 *
 */

class ParticipantUserBinderView(
    private val intoType: String,
    private val meetTime: String
) : ItemViewBinder<AttendMeetingUserList, ParticipantUserBinderView.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: AttendMeetingUserList) {
        holder.bind(item, intoType, meetTime)
    }

    /**
     * attachToRoot is false so that the adapter, not the inflater, adds the row to parent.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.meeting_binder_user_item, parent, false))
    }


    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        /**
         * Both description views are first made visible so that each branch below can hide what it
         * doesn't need. An intoType outside the three constants leaves them visible and fills
         * nothing else.
         */
        fun bind(item: AttendMeetingUserList, intoType: String, meetTime: String) {
            //默认的显示
            itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_des).setVisible()
            itemView.findViewById<EllipsizeTextView>(R.id.meeting_tv_user_name_des).setVisible()
            when (intoType) {
                ParticipantUserBinderView.typeParticipant -> {
                    itemView.findViewById<AsyncImageView>(R.id.meeting_aiv_user_avatar).loadImage(avatar = item.attendUser?.avatar)
                    itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_name).text =
                        item.attendUser?.userName
                    itemView.findViewById<EllipsizeTextView>(R.id.meeting_tv_user_name_des).setGone()
                    itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_des).text =
                        item.attendUser?.userBusinessList?.firstOrNull()?.orgName ?: ""
                    // Rows with no check-in time get an empty right-hand text.
                    if (!item.checkInTime.isNullOrEmpty()) {
                        val attendTimestamp: Long =
                            DateUtils.toTimestamp(meetTime, "yyyy-MM-dd HH:mm")
                        val checkInTimeStamp: Long =
                            DateUtils.toTimestamp(item.checkInTime, "yyyy-MM-dd HH:mm:ss")
                        // A check-in strictly before meetTime takes the first color, and anything
                        // else takes the second. With a 09:00 start, 08:59:30 gets the first
                        // color, while 09:00:00 and later get the second, since equal timestamps
                        // fail the > test.
                        if (attendTimestamp > checkInTimeStamp) {
                            itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_right_des)
                                .setTextColor(Color.parseColor("#00B800"))
                        } else {
                            itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_right_des)
                                .setTextColor(Color.parseColor("#F54E51"))
                        }
                        // The label shows checkInTime reformatted by DateUtils.formatDisplayTime,
                        // not the raw string.
                        itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_right_des).text =
                            DateUtils.formatDisplayTime(item.checkInTime)
                    } else {
                        // The text is cleared explicitly because row views are recycled, so a
                        // previous row's time would otherwise remain.
                        itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_right_des).text = ""
                    }
                }

                // Leader rows show the same avatar, name and department as participant rows but
                // hide the right-hand check-in text.
                ParticipantUserBinderView.typeParticipantLeader -> {
                    itemView.findViewById<AsyncImageView>(R.id.meeting_aiv_user_avatar).loadImage(avatar = item.attendUser?.avatar)
                    itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_name).text =
                        item.attendUser?.userName
                    itemView.findViewById<EllipsizeTextView>(R.id.meeting_tv_user_name_des).setGone()
                    itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_des).text =
                        item.attendUser?.userBusinessList?.firstOrNull()?.orgName ?: ""
                    itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_right_des)
                        .setGone()
                }

                // Department rows show the divider and only avatar and name, and they hide both
                // description texts and the right-hand text.
                ParticipantUserBinderView.typeParticipantDepartment -> {
                    itemView.findViewById<View>(R.id.meeting_view_divider).setVisible()
                    itemView.findViewById<AsyncImageView>(R.id.meeting_aiv_user_avatar).loadImage(avatar = item.attendUser?.avatar)
                    itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_name).text =
                        item.attendUser?.userName
                    itemView.findViewById<EllipsizeTextView>(R.id.meeting_tv_user_name_des).setGone()
                    itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_des).setGone()
                    itemView.findViewById<AppCompatTextView>(R.id.meeting_tv_user_right_des)
                        .setGone()
                }
            }
            // This holder is passed to clicks, and the emitted Unit is forwarded but never read.
            itemView.clicks(this).subscribe {
                openUserProfile(item, it)
            }
        }

        private fun openUserProfile(item: AttendMeetingUserList, it: Unit) {
            // Tapping a row with no attendUser does nothing.
            item.attendUser?.let { user ->
                Router.openContactCardByUserId(user.recordId)
            }
        }
    }

    /**
     * These are the values accepted as intoType. Any other string gets only the default visibility
     * and the click handler.
     */
    companion object {

        const val typeParticipant = "type_participant"

        const val typeParticipantLeader = "type_participant_leader"

        const val typeParticipantDepartment = "type_participant_department"
    }
}
