/*
 * Supplies a list row with a fixed layout for the case with no to-do items; nothing in the
 * DocTodoPlaceholder is read, so binding does no work.
 */
package cn.quadato.igs.module.document.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocTodoPlaceholder
import com.drakeet.multitype.ItemViewBinder

class DocumentItemViewBinderTodoPlaceHolder :
    ItemViewBinder<DocTodoPlaceholder, DocumentItemViewBinderTodoPlaceHolder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val view =
            inflater.inflate(R.layout.document_item_home_no_todo_placeholder, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DocTodoPlaceholder) {
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView)
}
