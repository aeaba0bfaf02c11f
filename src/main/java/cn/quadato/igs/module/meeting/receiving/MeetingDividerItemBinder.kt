/*
 * Binds String items to divider rows; onBindViewHolder is empty, so the item's value never reaches
 * the view.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.module.meeting.databinding.MeetingItemDividerBinding

class MeetingDividerItemBinder: BaseViewBindingItemBinder<String, MeetingItemDividerBinding>() {
    override
    fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<MeetingItemDividerBinding>, item: String) {

    }
}
