/*
 * Binds one attendee row from a UserInformation, filling in the avatar, the user name and the org
 * name of the first business entry. Tapping the row passes the user's recordId to the router's
 * contact-card opener.
 */
package cn.quadato.igs.module.meeting.list.hold

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.databinding.MeetingItemUserLayoutBinding
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks

/**
 * @description : 参会人
 *
 */
class AttendUserItemBinder : BaseViewBindingItemBinder<UserInformation, MeetingItemUserLayoutBinding>() {


    /**
     * The Unit click event is ignored, and only item.recordId is used.
     */
    private fun openUserProfile(item: UserInformation, e: Unit) {
        Router.openContactCardByUserId(item.recordId)
    }

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<MeetingItemUserLayoutBinding>,
        item: UserInformation
    ) {
        holder.binding.run {
            meetingAivUserAvatar.loadImage(avatar = item.avatar)
            userName.text = item.userName
            // The department stays blank when userBusinessList is null or empty.
            deptName.text = item.userBusinessList?.firstOrNull()?.orgName
            root.clicks(holder).subscribe {
                openUserProfile(item, it)
            }
        }
    }
}
