/*
 * Fills one leader row in a meeting's detail list: the UserInformation item's avatar is loaded
 * into the image view and its user name is shown in the text view beside it.
 */
package cn.quadato.igs.module.meeting.detail.binder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.databinding.MeetingBinderLeaderItemBinding

class MeetLeaderViewBinder : BaseViewBindingItemBinder<UserInformation, MeetingBinderLeaderItemBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<MeetingBinderLeaderItemBinding>,
        item: UserInformation
    ) {
        holder.binding.meetingAivMeetLeaderImg.loadImage(item.avatar)
        holder.binding.meetingTvMeetLeaderName.text = item.userName
    }

}
