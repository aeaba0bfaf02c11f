/*
 * Binds one contact row in a selectable list. It shows the avatar, name and organization, and
 * pre-checks the box when the user's recordId is in selectedUsers. Each tap flips the box and
 * reports the new state through onItemClick.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.databinding.ItemMeetingConnectorSelectBinding
import cn.quadato.igs.ui.extensions.clicks

internal class MeetingSelectedContactViewBinder(
	private val selectedUsers: List<UserInformation>? = null,
	private val onItemClick: (Int, UserInformation, Boolean) -> Unit
) : BaseViewBindingItemBinder<UserInformation, ItemMeetingConnectorSelectBinding>() {

	override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ItemMeetingConnectorSelectBinding>, item: UserInformation) {
		holder.binding.apply {
			// 头像
			ivHead.loadImage(item.avatar)
			recommendTvName.setText(item.userName)
			recommendTvPostName.setText(item.getOrgName())
			// A null selectedUsers leaves every row unchecked, because the null-safe any yields
			// null, which is not equal to true.
			checkbox.setChecked(selectedUsers?.any { it.recordId == item.recordId } == true)
			holder.itemView
				.clicks(holder)
				.subscribe { v ->
					checkbox.setCheckedWithAnimation(!checkbox.isChecked, true)
					onItemClick(holder.adapterPosition, item, checkbox.isChecked)
				}

			checkbox
				.clicks(holder)
				.subscribe {
					// Tapping the checkbox is routed through the row's click, so the flip and the
					// callback happen in one handler.
					holder.itemView.performClick()
				}
		}
	}

}
