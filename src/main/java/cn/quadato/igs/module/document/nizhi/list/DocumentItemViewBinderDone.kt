/*
 * Binds one document row for a MultiType adapter, in the variant where tapping the status text
 * lists the item's executors. The binder inflates the shared row layout and passes each DocItem
 * and the row-click callback to ViewHolder.bind. That method fills the title, type, status and
 * creation time, and shows the urgency icon unless its id is -1. It then wires two separate click
 * targets.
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
import cn.quadato.igs.module.document.widget.HandlersDialog
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.util.DateUtils

import com.drakeet.multitype.ItemViewBinder

class DocumentItemViewBinderDone(
    private val onItemClick: (item: DocItem) -> Unit
) : ItemViewBinder<DocItem, DocumentItemViewBinderDone.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocItem) {
        holder.bind(item, onItemClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.document_nizhi_item_view_binder, parent, false))

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        // Created on the first status tap that finds a non-empty name, then reused for every later
        // bind of the same holder.
        private val handlersDialog: HandlersDialog by lazy { HandlersDialog(itemView.context) }

        private val docListTitleView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_list_title)
        private val docWzView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_wz)
        private val tvStatus = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_zt)
        private val docZcTimeView = itemView.findViewById<AppCompatTextView>(R.id.document_tv_doc_zc_time)
        private val ivUrgency = itemView.findViewById<AppCompatImageView>(R.id.ivUrgency)

        fun bind(item: DocItem, onItemClick: (item: DocItem) -> Unit) {
            docListTitleView.text = item.documentTitle
            docWzView.text = item.documentTypeNameOrDefault
            // The color is set on every bind, so the status text uses this single color whatever
            // the status is.
            tvStatus.setTextColor(tvStatus.colorOf(R.color.common_color_294c95))
            tvStatus.text = item.statusCnOrDefault
            docZcTimeView.text = DateUtils.format(item.createTime)
            // The listener is replaced on each bind so it reads the executors of the current item.
            // Because the status view has its own listener, a tap on it is handled there and not
            // by the row click below. Null or empty executors do nothing.
            tvStatus.setOnClickListener {
                val executors = item.executors
                if (!executors.isNullOrEmpty()) {
                    // Names are joined with "、"; for example two executors give "A、B". If every
                    // name is empty the result is only separators, so the dialog is not shown.
                    val handlerNames = executors.joinToString("、") { it.realNameOrEmpty }
                    if (executors.any { it.realNameOrEmpty.isNotEmpty() }) {
                        handlersDialog.showTitleContent("当前处理人", handlerNames)
                    }
                }
            }
            item.urgencyIconResId.apply {
                val visible = this != -1
                ivUrgency.setVisibleFlag(visible)
                if (visible) {
                    ivUrgency.setBackgroundResource(this)
                }
            }
            // A tap anywhere else on the row calls onItemClick with the item captured here.
            itemView.autoDisposeClicks(this)
                .subscribe { onItemClick(item) }
        }

    }

}
