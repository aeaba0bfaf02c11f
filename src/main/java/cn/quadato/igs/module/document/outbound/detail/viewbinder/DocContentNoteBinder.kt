/*
 * Binds a note row that shows the note text and, in parentheses, the name of the note's user,
 * whose contact card opens when that name is tapped. onBindViewHolder forwards each item to a
 * single bind call.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocNote
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import com.drakeet.multitype.ItemViewBinder

class DocContentNoteBinder : ItemViewBinder<DocNote,DocContentNoteBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocNote) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_note_row,parent,false))
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        fun bind(item : DocNote) {
            // With no assigner, the name text is cleared.
            val assigner = item.noteByUser
            if (assigner != null) {
                // A name N is shown as "(N)".
                itemView.findViewById<AppCompatTextView>(R.id.tvValue).text = "(${assigner.name})"
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvValue).text = ""
            }

            // The click handler opens the contact card only when an assigner is set.
            itemView.findViewById<AppCompatTextView>(R.id.tvValue).clicks(this)
                .subscribe { item.noteByUser?.let { Router.openContactCardByUserId(userId = it.id) } }

            // This is set whatever the user value, so a note with no user still shows its text.
            itemView.findViewById<AppCompatTextView>(R.id.tvNote).text = item.note
        }
    }
}
