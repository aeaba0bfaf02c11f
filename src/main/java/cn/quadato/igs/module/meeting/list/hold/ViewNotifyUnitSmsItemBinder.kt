/*
 * Binds the SMS reminder row of a meeting notice. The item is not read, and each tap on the send
 * button calls onRemindClick.
 */
package cn.quadato.igs.module.meeting.list.hold

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.databinding.MeetingItemUnitSmsRemindLayoutBinding

import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose

/**
 * @desc 短信提醒
 */
class ViewNotifyUnitSmsItemBinder(private val onRemindClick: () -> Unit) : BaseViewBindingItemBinder<MeetingReceive, MeetingItemUnitSmsRemindLayoutBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<MeetingItemUnitSmsRemindLayoutBinding>, item: MeetingReceive) {
        // autoDisposable(holder) ends this click subscription with the holder's scope.
        holder.binding.btnSendSms.clicks().`as`(AutoDispose.autoDisposable<Unit>(holder)).subscribe {
            onRemindClick()
        }
    }
}
