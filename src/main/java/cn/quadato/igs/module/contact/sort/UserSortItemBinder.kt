/*
 * Binds one UserInformation row of the sort list and reports taps on its top and remove icons, as
 * adapter positions, to the two callbacks from the owner.
 */
package cn.quadato.igs.module.contact.sort

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder.AutoDisposeBindingViewHolder
import cn.quadato.igs.common.databinding.ContractRecycleItemUserSortLayoutBinding
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag

/**
 * One row of the sort list: serial number, avatar, name, a move-to-top action (hidden on the first
 * row) and a remove icon.
 */
class UserSortItemBinder(
    private val onPlaceTop: (Int) -> Unit,
    private val onRemove: (Int) -> Unit,
) : BaseViewBindingItemBinder<UserInformation, ContractRecycleItemUserSortLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ContractRecycleItemUserSortLayoutBinding>,
        item: UserInformation,
    ) {
        val position = holder.bindingAdapterPosition
        holder.binding.run {
            // Numbers are 1-based and use the position at bind time, so they only change when the
            // adapter rebinds, which is why the activity refreshes after moves.
            meetingTvUserSortSerialNumber.text = "${position + 1}"
            meetingIvUserSortAvatar.loadImage(item.avatar)
            meetingTvUserSortName.text = item.userName
            meetingIvUserSortPlaceTop.setVisibleFlag(position > 0)
            // The callbacks read the position at tap time; it can be -1 while a row is leaving,
            // and UserListSortActivity range-checks it.
            meetingIvUserSortPlaceTop.clicks(holder).subscribe { onPlaceTop(holder.bindingAdapterPosition) }
            meetingIvUserSortFlag.clicks(holder).subscribe { onRemove(holder.bindingAdapterPosition) }
        }
    }
}
