/*
 * Binds each string list item by writing its text into the line-describe TextView of the
 * MeetingItemVideoLineLayoutBinding held by the view holder.
 */
package cn.quadato.igs.module.meeting.video.list.binder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.meeting.databinding.MeetingItemVideoLineLayoutBinding

class MeetingVideoLineViewHolder : BaseViewBindingItemBinder<String, MeetingItemVideoLineLayoutBinding>() {
    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<MeetingItemVideoLineLayoutBinding>, item: String) {
        holder.binding.meetingTvVideoLineDescribe.text = item
    }


}
