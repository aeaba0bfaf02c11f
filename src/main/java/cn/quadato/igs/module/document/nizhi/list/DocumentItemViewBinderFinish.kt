/*
 * Binds one document row for a MultiType adapter, using the shared row layout with no click target
 * except the whole row. onBindViewHolder forwards each DocItem and the callback to
 * ViewHolder.bind. That method overwrites the title, type, status and formatted creation time,
 * then sets the urgency icon.
 */
package cn.quadato.igs.module.document.nizhi.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.util.DateUtils

import com.drakeet.multitype.ItemViewBinder

class DocumentItemViewBinderFinish(private val onItemClick: (item: DocItem) -> Unit) :
    ItemViewBinder<DocItem, DocumentItemViewBinderFinish.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocItem) {
        holder.bind(item, onItemClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.document_nizhi_item_view_binder, parent, false))

    /**
     * Child views are looked up once per holder and reused for every item the holder is recycled
     * for.
     */
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        private val docListTitleView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_list_title)
        private val docWzView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_wz)
        private val docStatusView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_zt)
        private val docZcTimeView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_zc_time)
        private val ivUrgency = itemView.findViewById<AppCompatImageView>(R.id.ivUrgency)

        fun bind(item: DocItem, onItemClick: (item: DocItem) -> Unit) {
            docListTitleView.text = item.documentTitle
            docWzView.text = item.documentTypeNameOrDefault
            docStatusView.text = item.statusCnOrDefault
            docZcTimeView.text = DateUtils.format(item.createTime)
            // An urgencyIconResId of -1 marks no icon, so the view is hidden and its background is
            // left as it is. Any other value is applied as the background resource.
            item.urgencyIconResId.apply {
                val visible = this != -1
                ivUrgency.setVisibleFlag(visible)
                if (visible) {
                    ivUrgency.setBackgroundResource(this)
                }
            }
            // Each bind subscribes with the holder as the scope, and the lambda captures this
            // call's item for onItemClick.
            itemView.autoDisposeClicks(this)
                .subscribe { onItemClick(item) }
        }

    }

}
