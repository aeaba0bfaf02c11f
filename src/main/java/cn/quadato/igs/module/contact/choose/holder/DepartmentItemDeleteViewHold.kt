/*
 * Shows each department as a named row with a delete icon, using the layout's generated binding
 * instead of findViewById. Tapping the icon passes the bound item to onClick.
 */
package cn.quadato.igs.module.contact.choose.holder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.databinding.ContactBinderDepartmentDeleteItemLayoutBinding
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.ui.extensions.clicks

class DepartmentItemDeleteViewHold(
    private val onClick: (information: DepartmentInformation) -> Unit
) :
    BaseViewBindingItemBinder<DepartmentInformation, ContactBinderDepartmentDeleteItemLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<ContactBinderDepartmentDeleteItemLayoutBinding>,
        item: DepartmentInformation
    ) {
        val binding = holder.binding
        binding.tvDepartmentName.text = item.departmentName
        // Errors on the click stream are printed instead of being left without a handler.
        binding.ivDelete
            .clicks(holder)
            .subscribe({ onClick(item) }, { it.printStackTrace() })

    }

}
