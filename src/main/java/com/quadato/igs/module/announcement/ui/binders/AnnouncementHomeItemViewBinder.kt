/*
 * Binds an AnnouncementItem to a row on the announcement home list. The row shows a formatted
 * date, a title prefixed by its category, the releasing organisation and, only for kind "0", an
 * accepted status. Both kind and the click callback come from the constructor, so one binder
 * instance applies the same rule to every row.
 */
package com.quadato.igs.module.announcement.ui.binders

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import cn.quadato.igs.ui.extensions.formatToShortDateWeek
import cn.quadato.igs.ui.extensions.getColorCompat
import cn.quadato.igs.ui.extensions.setTextIfVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.quadato.igs.module.announcement.R
import com.quadato.igs.module.announcement.data.AnnouncementItem
import com.quadato.igs.module.announcement.databinding.AnnouncementItemHomeListBinding

class AnnouncementHomeItemViewBinder(
    private val kind: String,
    private val onItemClick: (AnnouncementItem) -> Unit
) : BaseViewBindingItemBinder<AnnouncementItem, AnnouncementItemHomeListBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<AnnouncementItemHomeListBinding>,
        item: AnnouncementItem
    ) {
        with(holder.binding) {
            dateTime.text = item.createTime.formatToShortDateWeek()
            // For example, category "X" and title "Y" give the text 【X】Y.
            content.text = "【${item.category}】" + item.title
            dept.text = item.releaseOrg
            //kind 为 "0" 时才显示接收状态
            status.setVisibleIf(kind == "0")
            // The colour is set inside each branch before setTextIfVisible is called, so it
            // changes even when status is hidden. The accepted state is green and the not-accepted
            // state is red.
            status.setTextIfVisible(if (item.isAccepted) {
                status.setTextColor(root.getColorCompat(R.color.common_color_00a800))
                "已接收"
            }else{
                status.setTextColor(root.getColorCompat(R.color.common_color_c30e17))
                "未接收"
            })

            // A tap passes this bind's item to onItemClick, through a subscription scoped to the
            // holder.
            root.clicksAutoDispose(holder)
                .subscribe { onItemClick.invoke(item) }
        }
    }

}
