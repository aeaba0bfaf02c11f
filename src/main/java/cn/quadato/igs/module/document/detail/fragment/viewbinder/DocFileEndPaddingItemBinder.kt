/*
 * Adds a blank row after a group of attachments; the item is an Int only so the row can sit in the
 * list, and the layout alone sets the spacing.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import com.drakeet.multitype.ItemViewBinder

/**
 * 附件分组末尾的留白；条目的数值不显示
 */
class DocFileEndPaddingItemBinder : ItemViewBinder<Int, DocFileEndPaddingItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_todo_file_end_padding_row, parent, false))
    }

    /**
     * Nothing to bind: the row looks the same for every item value.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView)
}
