/*
 * Binds one department row of the meeting reminder list, where the remind button is locked until
 * the item's expireTime passes. A locked row runs a CountDownTimer stored on the item. When the
 * timer ends, the row is cleared, redrawn and reported to onItemTimerFinish. An unlocked row
 * reports clicks to onSmsClick by adapter position.
 */
package cn.quadato.igs.module.meeting.list.receive.sms

import android.os.CountDownTimer
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.meeting.data.MeetUnitRemind
import cn.quadato.igs.module.meeting.databinding.MeetingItemSmsRemindBinding
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.autoDispose

class MeetingRemindItemBinder(
    private val onItemTimerFinish: (String) -> Unit,
    private val onSmsClick: (position: Int) -> Unit
) : BaseViewBindingItemBinder<MeetUnitRemind, MeetingItemSmsRemindBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<MeetingItemSmsRemindBinding>,
        item: MeetUnitRemind
    ) {
        with(holder.binding) {
            tvName.text = item.deptName
            // Example: if expireTime is now plus 60000, remainTime is 60000 and the button stays
            // disabled for 60 s; an expireTime of 0 or a past time gives a value of 0 or less.
            val remainTime = item.expireTime - System.currentTimeMillis()
            if (remainTime <= 0) {
                btnRemind.isEnabled = true
                btnRemind.text = "发送短信"
                btnRemind.clicks()
                    .autoDispose(holder)
                    .subscribe {
                        // The position is read at click time, not bind time, so moves after
                        // binding still report the current row.
                        onSmsClick(holder.getAdapterPosition())
                    }
            } else {
                btnRemind.isEnabled = false
                btnRemind.text = "已提醒"
                // A rebound item may already own a timer; cancelling it first keeps two timers
                // from finishing for the same row.
                item.countDownTimer?.cancel()
                // Re-enables the item once the remind interval has passed
                item.countDownTimer = object : CountDownTimer(remainTime, 1000) {
                    override fun onFinish() {
                        // Zeroing expireTime makes the rebind from notifyItemChanged take the
                        // enabled branch.
                        item.expireTime = 0
                        adapter.notifyItemChanged(holder.getAdapterPosition())
                        onItemTimerFinish(item.deptId)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                    }
                }.start()
            }
        }
    }

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<MeetingItemSmsRemindBinding>,
        item: MeetUnitRemind,
        payloads: List<Any>
    ) {
        // Only a positive Long as the first payload takes the partial path. An empty payload list,
        // which notifyItemChanged without a payload produces, falls through to a full bind.
        val remainTime = payloads.firstOrNull() as? Long
        // This path only locks the button; it does not start or replace the item's timer.
        if (remainTime != null && remainTime > 0) {
            holder.binding.btnRemind.isEnabled = false
            holder.binding.btnRemind.text = "已提醒"
        } else {
            onBindViewHolder(holder, item)
        }
    }


}
