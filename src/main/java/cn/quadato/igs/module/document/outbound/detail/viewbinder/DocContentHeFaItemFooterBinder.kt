/*
 * Supplies the static footer row layout for the department sign-off list, and the row is only an
 * inflated layout.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocFooter
import com.drakeet.multitype.ItemViewBinder

class DocContentHeFaItemFooterBinder : ItemViewBinder<DocFooter,DocContentHeFaItemFooterBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_hefa_key_value_row_footer,parent,false))
    }

    /**
     * Nothing is bound, so the DocFooter's contents never affect the row, and only its type routes
     * it to this binder.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: DocFooter) {

    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView)
}
