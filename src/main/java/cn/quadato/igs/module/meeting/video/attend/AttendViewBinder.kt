/*
 * Fills one attendee row with a 1-based number, avatar and name, plus the post and organisation
 * from the first entry of the user's business list. Tapping the row opens that user's contact card
 * by record id.
 */
package cn.quadato.igs.module.meeting.video.attend

import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.databinding.MeetingBinderVideoAttendListItemBinding
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setInvisible

class AttendViewBinder
  : BaseViewBindingItemBinder<UserInformation, MeetingBinderVideoAttendListItemBinding>() {

  override fun onBindViewHolder(
    holder: AutoDisposeBindingViewHolder<MeetingBinderVideoAttendListItemBinding>,
    item: UserInformation
  ) {
    holder.binding.apply {
      // Adapter position plus one, so the first row shows "1".
      tvNo.text = "${holder.bindingAdapterPosition + 1}"
      ivHead.loadImage(item.avatar)
      tvName.text = item.userName
      val userBusiness = item.userBusinessList
      // With no business entries, the position and unit views are hidden.
      if (userBusiness.isNullOrEmpty()) {
        tvPosition.setInvisible()
        tvUnit.setInvisible()
      } else {
        // Views are set visible again explicitly because a recycled row may have been hidden for
        // an earlier item.
        tvPosition.visibility = View.VISIBLE
        tvUnit.visibility = View.VISIBLE
        // Only the first business entry is shown, and any others are ignored.
        userBusiness.firstOrNull()?.let { userItem ->
          userItem.apply {
            postName.let {
              // A post name of 15 or more characters shows its first 13 plus "...". For example,
              // 20 characters become 13 + "..." inside brackets. A blank name clears tvPosition.
              if (it.length >= 15) {
                tvPosition.text = "(${it.subSequence(0, 13)}...)"
              } else if (it.isNotBlank()) {
                tvPosition.text = "($it)"
              } else {
                tvPosition.text = ""
              }
            }
            tvUnit.text = orgName
          }
        }
      }
      // The click handler opens the card for the item bound here, using its recordId.
      root.clicks(holder).subscribe {
        Router.openContactCardByUserId(item.recordId)
      }
    }
  }

}
