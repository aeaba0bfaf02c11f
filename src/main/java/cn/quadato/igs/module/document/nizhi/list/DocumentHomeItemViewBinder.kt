/*
 * Binds one document list row for a MultiType adapter, showing either outbound or received details
 * in one shared layout. The binder inflates the row and hands each DocItem and the click callback
 * to ViewHolder.bind. The holder looks up its child views once, when it is built, and rewrites
 * them on every bind. The isOutbound and isReceiving flags choose which tab title and detail block
 * appear, and an urgencyIconResId of -1 means no urgency icon.
 */
package cn.quadato.igs.module.document.nizhi.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.widget.DrawableCenterTextView

import com.drakeet.multitype.ItemViewBinder

/**
 * onItemClick is shared by every row this binder creates and receives the bound DocItem when the
 * whole row is tapped.
 */
class DocumentHomeItemViewBinder(private val onItemClick: (item: DocItem) -> Unit) :
    ItemViewBinder<DocItem, DocumentHomeItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocItem) {
        holder.bind(item, onItemClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.document_home_item_view_binder, parent, false))

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        private val tvTabNzTitle = itemView.findViewById<DrawableCenterTextView>(R.id.document_tv_home_nz_title)
        private val tvTabSwTitle = itemView.findViewById<DrawableCenterTextView>(R.id.document_tv_home_sw_title)
        private val docListTitleView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_list_title)
        private val docWzView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_wz)
        private val docZtView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_zt)
        private val docZcLwjgTitleView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_zc_lwjg_title)
        private val docZcLwjgView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_zc_lwjg)
        private val swLayout = itemView.findViewById<LinearLayoutCompat>(R.id.document_ll_doc_sw_Layout)
        private val docFwzhView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_fwzh)
        private val docLwsjView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_lwsj)
        private val ivUrgency = itemView.findViewById<AppCompatImageView>(R.id.ivUrgency)

        // Visibility is reassigned on every bind because a recycled holder may still show the
        // state of a previous item. The two tab titles follow separate flags, so neither, one or
        // both may be visible.
        fun bind(item: DocItem, onItemClick: (item: DocItem) -> Unit) {
            tvTabNzTitle.setVisibleFlag(item.isOutbound)
            tvTabSwTitle.setVisibleFlag(item.isReceiving)
            docListTitleView.text = item.documentTitle
            docWzView.text = item.documentTypeNameOrDefault
            docZtView.text = item.statusCnOrDefault
            swLayout.setVisibleFlag(item.isReceiving)
            // Received items fill four views from received-document fields. Otherwise only the
            // label and creation time in docZcLwjgView are set, and swLayout has already been
            // hidden above.
            if (item.isReceiving) {
                docZcLwjgTitleView.text = "来文机关 :"
                docZcLwjgView.text = item.documentReceivedAgencyOrDefault
                docFwzhView.text = item.originalOrDefault
                docLwsjView.text = DateUtils.format(item.documentReceivedTime)
            } else {
                docZcLwjgTitleView.text = "起草时间 :"
                docZcLwjgView.text = DateUtils.format(item.createTime)
            }
            // For example, a value of -1 hides ivUrgency and leaves its background as it is; any
            // other value is applied as a drawable background resource.
            item.urgencyIconResId.apply {
                val visible = this != -1
                ivUrgency.setVisibleFlag(visible)
                if (visible) {
                    ivUrgency.setBackgroundResource(this)
                }
            }
            // The click stream uses this holder as its scope, and the lambda captures the item
            // passed to this call.
            itemView.autoDisposeClicks(this)
                .subscribe { onItemClick(item) }
        }

    }

}
