/*
 * Binds one meeting row: its title, time and address, a status label, an optional action button,
 * and a row click that opens the meeting detail.
 */
package cn.quadato.igs.module.meeting.receiving

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.data.MeetingState
import cn.quadato.igs.module.meeting.databinding.MeetingItemBinding
import cn.quadato.igs.module.meeting.openMeetingDetail
import cn.quadato.igs.module.meeting.data.MeetAction
import cn.quadato.igs.module.meeting.data.MeetSrc
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

/**
 * A meeting of the offline-meeting list. In the invited list (type 0) a meeting still to be
 * received shows the receive button; in the created list (type 1) the button deletes it. action
 * gets the meeting and its position.
 */
class MeetingItemBinder(
    private val type: Int,
    private val action: (MeetingDetail, Int) -> Unit,
) : BaseViewBindingItemBinder<MeetingDetail, MeetingItemBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<MeetingItemBinding>, item: MeetingDetail) {
        val binding = holder.binding
        binding.tvItemTitle.text = item.titleOrEmpty
        binding.tvItemTime.text = item.startTimeOrEmpty
        binding.tvItemAddress.text = item.addressOrEmpty
        // Only MeetingState.DONE reads 已结束 in grey; every other state shows 未开始 in red.
        if (item.meetingState == MeetingState.DONE) {
            binding.tvItemStatus.text = "已结束"
            binding.tvItemStatus.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvItemStatus.text = "未开始"
            binding.tvItemStatus.setTextColor(Color.parseColor("#E45B57"))
        }
        // In type 0 the button shows only when isSignEnabled is true, labelled 接收. Any other type
        // always shows it, labelled 删除. For example, type 0 with isSignEnabled false calls
        // setGone, so the button takes no space.
        val showButton = if (type == 0) item.isSignEnabled else true
        if (showButton) {
            binding.btReceive.setVisible()
            binding.btReceive.text = if (type == 0) "接收" else "删除"
            // The position is read at click time through bindingAdapterPosition, so it follows
            // moves since binding. It is RecyclerView.NO_POSITION (-1) if the row is no longer in
            // the adapter.
            binding.btReceive.clicks(holder).subscribe { action(item, holder.bindingAdapterPosition) }
        } else {
            binding.btReceive.setGone()
        }
        binding.root.clicks(holder).subscribe {
            // Whatever the list type, the detail opens with MeetSrc.INTERNAL and
            // MeetAction.DEFAULT.
            Router.openMeetingDetail(item.meetingIdOrEmpty, MeetSrc.INTERNAL, MeetAction.DEFAULT)
        }
    }
}
