/*
 * Binds a ContactVerifyItem to its row and turns the row's clicks into the two callbacks given by
 * the screen.
 */
package cn.quadato.igs.module.contact.addlist

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder.AutoDisposeBindingViewHolder
import cn.quadato.igs.common.databinding.ContactAddListItemBinding
import cn.quadato.igs.module.contact.data.ContactVerifyItem
import cn.quadato.igs.ui.extensions.clicks

/**
 * One new-contact request: who asked, the message, and an accept button until it is accepted.
 */
class ContactVerifyItemBinder(
    private val onItemClick: (ContactVerifyItem) -> Unit,
    private val onAccept: (ContactVerifyItem, Int) -> Unit,
) : BaseViewBindingItemBinder<ContactVerifyItem, ContactAddListItemBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ContactAddListItemBinding>,
        item: ContactVerifyItem,
    ) {
        holder.binding.run {
            val user = item.user
            // Missing user fields show as empty text.
            ivAvatar.loadImage(user?.avatarOrEmpty.orEmpty())
            tvName.text = user?.realNameOrEmpty.orEmpty()
            tvDept.text = user?.orgAndPostName.orEmpty()
            tvInfo.text = item.message
            // An accepted request shows 已添加 with the button disabled. Any other state shows 接受.
            val verified = item.verifyFlag == ContactVerifyItem.VERIFY_YES
            btnAction.text = if (verified) "已添加" else "接受"
            btnAction.isEnabled = !verified
            // The position is read when the click arrives, not at bind time, so the callback gets
            // the row's current adapter position.
            btnAction.clicks(holder).subscribe { onAccept(item, holder.bindingAdapterPosition) }
            root.clicks(holder).subscribe { onItemClick(item) }
        }
    }
}
