/*
 * Inflates the approval-history layout as a fixed row for String items. Binding leaves the view
 * untouched, so the string's content is never shown, and the holder keeps no fields to update per
 * item.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import com.drakeet.multitype.ItemViewBinder

class DocApprovalChainHintItemBinder : ItemViewBinder<String, DocApprovalChainHintItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: String) {

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_chain_approval_history, parent, false))
    }


    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

    }

}
