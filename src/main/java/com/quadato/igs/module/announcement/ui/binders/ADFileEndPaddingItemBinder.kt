/*
 * Supplies the blank spacer row at the bottom of the file list. It only inflates a fixed layout
 * and never reads its Int item, so every Int placed in the adapter's list yields an identical
 * empty row.
 */
package com.quadato.igs.module.announcement.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.quadato.igs.module.announcement.R

/**
 * @description: 文件列表底部留白行
 */
class ADFileEndPaddingItemBinder:
    ItemViewBinder<Int, ADFileEndPaddingItemBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ADFileEndPaddingItemBinder.ViewHolder {
       /**
        * attachToRoot is false because the RecyclerView attaches the row itself, while passing
        * parent still lets the layout's own params apply.
        */
       return ViewHolder(inflater.inflate(R.layout.announcement_item_file_end_padding_row,parent,false))
    }

    /**
     * Nothing in the row depends on the item, so binding sets nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
    }
}
