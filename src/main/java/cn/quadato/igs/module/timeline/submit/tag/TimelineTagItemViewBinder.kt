/*
 * Binds one checkbox per tag in the picker list and keeps it in step with the selectedTags list
 * passed in by its owner. Checking a tag adds it unless five are already selected; unchecking
 * removes every entry with the same id.
 */
package cn.quadato.igs.module.timeline.submit.tag

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.base.extensions.showViewToastMessage
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.databinding.TimelineItemSubmitTagListItemBinding
import cn.quadato.igs.ui.extensions.clicks

class TimelineTagItemViewBinder(private val selectedTags: MutableList<TimelineTag>) :
    BaseViewBindingItemBinder<TimelineTag, TimelineItemSubmitTagListItemBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<TimelineItemSubmitTagListItemBinding>, item: TimelineTag) {
        val binding = holder.binding
        binding.cbItem.apply {
            text = item.title
            // A row counts as checked if its flag is set or its id is already in the selection, so
            // a preselected tag is marked even on a fresh item; the result is written back to
            // item.checked.
            isChecked = item.checked || selectedTags.any { it.id == item.id }
            item.checked = this.isChecked
            clicks(holder).subscribe {
                val checked = !isChecked
                // With five tags already chosen, a new check is refused: only a toast is shown,
                // and the item and the list are left unchanged.
                if (checked && selectedTags.size < 5) {
                    isChecked = true
                    item.checked = true
                    selectedTags.add(item)
                } else if (checked) {
                    binding.root.showViewToastMessage("您已不能再添加话题了")
                } else {
                    item.checked = checked
                    isChecked = checked
                    selectedTags.removeAll { it.id == item.id }
                }
            }
        }
    }
}
