/*
 * Shows one assigner as a head row with avatar and name, plus an iconYiYue marker that is visible
 * when state is "2" or "-1". Tapping anywhere on the row opens the contact card for the assigner's
 * id. The DocDetail given to the binder is passed down to bind and openProfile, but the router
 * call does not use it.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocAssigner
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.drakeet.multitype.ItemViewBinder
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.autoDispose
import kotlinx.android.synthetic.main.document_item_approval_head_row.view.*

class DocApprovalChainPersonHeadItemBinder(private val doc: DocDetail?) : ItemViewBinder<DocAssigner, DocApprovalChainPersonHeadItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocAssigner) {

        holder.bind(item, doc)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_approval_head_row, parent, false))
    }


    class ViewHolder internal constructor(itemView: View) : AutoDisposeViewHolder(itemView) {

        fun bind(item: DocAssigner, doc: DocDetail?) =
                itemView.run {
                    ivHead.loadImage(item.avatarUrl)

                    // State is compared as a string, so any other value hides the marker.
                    iconYiYue.setVisibleIf(item.state == "2" || item.state == "-1")
                    tvName.text = item.name

                    // The click subscription is tied to the holder through AutoDispose, so it ends
                    // with the holder's scope.
                    itemView.clicks().autoDispose(this@ViewHolder).subscribe {
                        openProfile(item.id, doc)
                    }
                }


        private fun openProfile(assignerId: String, doc: DocDetail?) {
            Router.openContactCardByUserId(assignerId
            )
        }
    }
}
