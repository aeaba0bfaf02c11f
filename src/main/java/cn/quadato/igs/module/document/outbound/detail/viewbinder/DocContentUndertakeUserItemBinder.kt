/*
 * Binds one undertaker entry with the user's name, a done or not-done marker chosen from the
 * status string, and a tap that opens the user's contact card.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocUnderTaker
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.drakeet.multitype.ItemViewBinder

class DocContentUndertakeUserItemBinder : ItemViewBinder<DocUnderTaker,DocContentUndertakeUserItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocUnderTaker) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_undertake_user_row,parent,false))
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        fun bind(item : DocUnderTaker) {
            // A null user sets null text, which a TextView shows as empty.
            itemView.findViewById<AppCompatTextView>(R.id.tvName).text = item.user?.realNameOrEmpty
            // status is compared as a string: "1" makes tvDone's condition true and "0" makes
            // tvUndo's true, while any other value, null included, passes false to both.
            itemView.findViewById<AppCompatTextView>(R.id.tvDone).setVisibleIf(item.status == "1")
            itemView.findViewById<AppCompatTextView>(R.id.tvUndo).setVisibleIf(item.status == "0")

            // With no user the tap does nothing, and otherwise the user's id goes to the router.
            itemView.clicks(this)
                .subscribe { item.user?.apply { Router.openContactCardByUserId(userId = id) } }
        }
    }
}
