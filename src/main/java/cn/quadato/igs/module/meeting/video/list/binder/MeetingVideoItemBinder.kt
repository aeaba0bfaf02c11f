/*
 * Binds one MeetingVideoListItem into a list row and routes its clicks to two callbacks supplied
 * by the owner. The start time is split into parts for the day and time labels. The meeting status
 * picks the state label, its colour and whether the join button shows. The row itself always opens
 * details, and the join button, when shown, hands four item fields to the meeting callback.
 */
package cn.quadato.igs.module.meeting.video.list.binder

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.meeting.databinding.MeetingBinderVideoListItemBinding
import cn.quadato.igs.module.meeting.splitMeetingDateParts
import cn.quadato.igs.module.meeting.video.data.MeetingVideoListItem
import cn.quadato.igs.module.meeting.video.data.MeetingVideoState
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

/**
 * detail receives the meeting id, and meeting receives the QingYun id, meeting id, mode code and
 * role code in that order.
 */
class MeetingVideoItemBinder(
        private val detail: (String) -> Unit,
        private val meeting: (String, String, String, String) -> Unit
) : BaseViewBindingItemBinder<MeetingVideoListItem, MeetingBinderVideoListItemBinding>() {

    override fun onBindViewHolder(
            holder: AutoDisposeBindingViewHolder<MeetingBinderVideoListItemBinding>,
            item: MeetingVideoListItem
    ) {
        val binding = holder.binding
        try {
            val ss = item.startTimeText.splitMeetingDateParts()
            binding.meetingTvDay.setText(ss[0])
            // This needs at least four parts: parts 1 and 2 are joined by one space, and part 3
            // follows after four spaces. With fewer parts the indexing throws and lands in the
            // catch below.
            binding.meetingTvTimer.setText("${ss[1]} ${ss[2]}    ${ss[3]}")
        } catch (e: Exception) {
            // A malformed start time leaves the date fields unchanged
        }
        binding.meetingTvTitle.setText(item.titleText)
        when (item.meetingStatusValue) {
            MeetingVideoState.WAIT -> {
                binding.meetingTvState.setTextColor(Color.parseColor("#E45B57"))
                binding.meetingTvState.setText("未开始")
                // For a waiting meeting, startSoonValue 0 hides the join button. Any other value
                // shows it, with the same join action as a running meeting.
                if (item.startSoonValue == 0) {
                    binding.meetingTvInVideo.setGone()
                } else {
                    binding.meetingTvInVideo.setVisible()
                    binding.meetingTvInVideo
                            .clicks(holder)
                            .subscribe {
                                this@MeetingVideoItemBinder.onWaitClicked(item, it)
                            }
                }
            }
            MeetingVideoState.TODO -> {
                binding.meetingTvState.setTextColor(Color.parseColor("#647EFF"))
                binding.meetingTvState.setText("进行中")
                binding.meetingTvInVideo.setVisible()
                binding.meetingTvInVideo
                        .clicks(holder)
                        .subscribe {
                            this@MeetingVideoItemBinder.onTodoClicked(item, it)
                        }
            }
            else -> {
                binding.meetingTvState.setTextColor(Color.parseColor("#999999"))
                binding.meetingTvState.setText("已结束")
                binding.meetingTvInVideo.setGone()
            }
        }
        // The row click is bound for every status, so details open even for ended meetings.
        binding.root.clicks(holder)
                .subscribe { this.onDetailClicked(item, it) }
    }

    private fun onDetailClicked(
            item: MeetingVideoListItem,
            unit: Unit
    ) {
        detail(item.meetingIdText)
    }

    private fun onTodoClicked(
            item: MeetingVideoListItem,
            unit: Unit
    ) {
        meeting(
                item.qingYunIdText,
                item.meetingIdText,
                item.meetingModeCode,
                item.userRoleCode
        )
    }

    private fun onWaitClicked(
            item: MeetingVideoListItem,
            unit: Unit
    ) {
        meeting(
                item.qingYunIdText,
                item.meetingIdText,
                item.meetingModeCode,
                item.userRoleCode
        )
    }
}
