/*
 * Turns a group code from the list into the title shown above that group of attachments.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import com.drakeet.multitype.ItemViewBinder

/**
 * 附件分组标题；条目是分组代码："1" 正文，"2" 附件，"3" 主办事项附件，"4" 其他资料，"5" 领导批示
 */
class DocFileLabelItemBinder : ItemViewBinder<String, DocFileLabelItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_todo_file_label_row, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvLabel).text = labelOf(item)
    }

    /**
     * Codes 1 to 5 map to fixed titles; any other code, for example "6", is shown as the raw
     * string.
     */
    private fun labelOf(code: String): String = when (code) {
        "1" -> "公文正文"
        "2" -> "附件"
        "3" -> "主办事项附件"
        "4" -> "其他资料"
        "5" -> "领导批示"
        else -> code
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView)
}
