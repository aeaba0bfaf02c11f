/*
 * Binds one incoming-document row for a MultiType list: the binder inflates the row layout and
 * passes each item to its ViewHolder along with the tab and click callback it was built with. bind
 * rewrites every text field on each call, so recycled rows keep nothing from before. It picks the
 * header view, the status text and the status colour from the tab and the item. On tab 10 a status
 * tap opens a HandlersDialog with the executors' names, and a tap on the row calls onItemClick.
 */
package cn.quadato.igs.module.document.incoming.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocInComingItem
import cn.quadato.igs.module.document.widget.HandlersDialog
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.getColorCompat
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.drakeet.multitype.ItemViewBinder

/**
 * tab is fixed for every row this binder creates, so all rows of one list share one header and one
 * status behaviour.
 */
class DocumentInComingItemViewBinder(
    private val tab: Int,
    private val onItemClick: (DocInComingItem) -> Unit,
) : ItemViewBinder<DocInComingItem, DocumentInComingItemViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, root: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.document_incoming_item_view_binder, root, false))

    override fun onBindViewHolder(holder: ViewHolder, item: DocInComingItem) {
        holder.bind(tab, item, onItemClick)
    }

    class ViewHolder(view: View) : AutoDisposeViewHolder(view) {
        private val tvTabSwTitle: DrawableCenterTextView =
            itemView.findViewById(R.id.document_tv_incoming_sw_title)
        private val tvTabQsTitle: DrawableCenterTextView =
            itemView.findViewById(R.id.document_tv_incoming_qs_title)

        private val tvDocListTitle: AppCompatTextView =
            itemView.findViewById(R.id.document_tv_doc_list_title)

        private val tvDocWz: AppCompatTextView = itemView.findViewById(R.id.document_tv_doc_wz)
        private val tvStatus: AppCompatTextView = itemView.findViewById(R.id.document_tv_doc_zt)
        private val tvDocLwjg: AppCompatTextView =
            itemView.findViewById(R.id.document_tv_doc_lwjg)

        private val tvDocFwzh: AppCompatTextView = itemView.findViewById(R.id.document_tv_doc_fwzh)
        private val tvDocLwsj: AppCompatTextView = itemView.findViewById(R.id.document_tv_doc_lwsj)
        private val tvDocSwjg: AppCompatTextView = itemView.findViewById(R.id.document_tv_doc_swjg)
        private val ivUrgency: AppCompatImageView = itemView.findViewById(R.id.ivUrgency)
        /**
         * Built on the first status tap, then reused by this holder for later taps.
         */
        private val handlersDialog: HandlersDialog by lazy { HandlersDialog(itemView.context) }

        fun bind(tab: Int, item: DocInComingItem, onItemClick: (DocInComingItem) -> Unit) {
            // Tabs 7 and 8 show the Qs header and all other tabs show the Sw header, so exactly
            // one of the two is visible.
            val isQs = tab == 7 || tab == 8
            tvTabQsTitle.setVisibleFlag(isQs)
            tvTabSwTitle.setVisibleFlag(!isQs)

            tvDocListTitle.text = item.documentTitle
            tvDocWz.text = item.getDocumentTypeNameOrDefault()
            // Only the first undertaker's status is read; a null or empty list yields "" and falls
            // through to the default status text.
            val myStatus = item.undertakerList?.firstOrNull()?.status.orEmpty()
            // Example: tab 12 with first status "0" shows the literal label; tab 12 with status
            // "1", or any other tab, uses getStatusCnOrDefault.
            if (tab == 12 && myStatus == "0") {
                tvStatus.text = "待接收"
            } else {
                tvStatus.text = item.getStatusCnOrDefault()
            }
            tvStatus.isClickable = tab == 10
            tvStatus.setTextColor(tvStatus.getColorCompat(R.color.common_color_666666))
            if (tab == 10) {//已处理进来，判断是否能查看处理人
                tvStatus.setTextColor(tvStatus.getColorCompat(R.color.common_color_294c95))
                // Executors named "A" and "B" give "A、B"; a null list or all-empty names give
                // null, and the later tap then shows nothing.
                val handlerName =
                    item.executors?.takeIf { e -> e.any { it.realNameOrEmpty.isNotEmpty() } }?.joinToString("、") { it.realNameOrEmpty }
                tvStatus.setOnClickListener {
                    showHandlersDialog(handlerName, item, this, it)
                }
            }
            // An empty organ name clears whatever text the recycled view last showed.
            if (item.receivingOrganName.isNotEmpty()) {
                tvDocSwjg.text = item.receivingOrganName
            } else {
                tvDocSwjg.text = ""
            }
            tvDocLwjg.text = item.getDocumentReceivedAgencyOrDefault()
            tvDocFwzh.text = item.getOriginalOrDefault()
            tvDocLwsj.text = DateUtils.formatTime(item.documentReceivedTime)

            val urgencyRes = item.getUrgencyIcon()
            // getUrgencyIcon returns -1 when there is no icon; the view is then hidden and no
            // background is set.
            ivUrgency.setVisibleFlag(urgencyRes != -1)
            if (urgencyRes != -1) {
                ivUrgency.setBackgroundResource(urgencyRes)
            }

            itemView.clicks(this).subscribe { onItemClick(item) }
        }

        private fun showHandlersDialog(
            handlerName: String?,
            item: DocInComingItem,
            holder: ViewHolder,
            it: View,
        ) {
            if (!handlerName.isNullOrEmpty()) {
                // The title depends on the status text: one wording for "传阅", another for every
                // other status.
                val cnName = if (item.getStatusCnOrDefault() == "传阅") {
                    "暂未阅读人员"
                } else {
                    "当前处理人"
                }

                holder.handlersDialog.showTitleContent(
                    title = cnName,
                    content = handlerName,
                )
            }
        }
    }
}
