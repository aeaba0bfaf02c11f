/*
 * Binds an address book key-value item into a row: it sets the icon, label text from the item's
 * value, divider visibility and reminder count, and sends row taps to the itemClick callback given
 * at construction.
 */
package cn.quadato.igs.module.contact.home

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.databinding.AddressbookItemKeyValueRowBinding
import cn.quadato.igs.module.contact.data.AddressBookKeyValueItem
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf

class KeyValueItemBinder(
    private val itemClick: (AddressBookKeyValueItem) -> Unit,
) : BaseViewBindingItemBinder<AddressBookKeyValueItem, AddressbookItemKeyValueRowBinding>() {
    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<AddressbookItemKeyValueRowBinding>,
        item: AddressBookKeyValueItem,
    ) {
        holder.binding.run {
            ivIcon.setImageResource(item.icon)
            tvLabel.setText(item.value)
            divider.setVisibleIf(item.isShowDivider)
            tvReminderInfo.setCount(item.reminderCount)
            // A new subscription is made on each bind, scoped by the holder passed to clicks, and
            // it reports the item captured in this bind.
            root.clicks(holder).subscribe { itemClick(item) }
        }
    }
}
