/*
 * Binds one DocOption row in the option list: shows its opinion and, for entries with a type, edit
 * and delete icons whose clicks pass the item and an action code to itemClick.
 */
package cn.quadato.igs.module.document.detail.action.edit

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.document.data.DocOption
import cn.quadato.igs.module.document.databinding.DocumentOptionEditItemLayoutBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag

class EditHomeViewBinder(
  //编辑 或者 删除
   private val itemClick:(option:DocOption, action:Int)->Unit
):BaseViewBindingItemBinder<DocOption, DocumentOptionEditItemLayoutBinding>(){

  override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<DocumentOptionEditItemLayoutBinding>, item: DocOption) {
    holder.binding.apply {

      tvContent.text=item.opinion

      // Entries for which hasType is false show neither icon, so they cannot be edited or deleted
      // from the list.
      ivEdit.setVisibleFlag(item.hasType())

      ivDelete.setVisibleFlag(item.hasType())

      ivEdit.clicks(holder).subscribe{
        itemClick.invoke(item,ACTION_EDIT)
      }

      ivDelete.clicks(holder).subscribe {
        itemClick.invoke(item, ACTION_DELETE)
      }
    }
  }

}
