/*
 * Binds one department row of a sign-off list: the department name, and a status label whose text,
 * background, colour and click behaviour follow the item's approval state. Tapping the row opens
 * the contact card of the department's first user. Tapping the label of a returned item opens a
 * CommentDialog with that item's comment.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocHeFaItem
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.colorOf
import com.drakeet.multitype.ItemViewBinder

class DocContentHeFaItemBinder : ItemViewBinder<DocHeFaItem, DocContentHeFaItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocHeFaItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_hefa_key_value_row, parent, false))
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        /**
         * Created on the first tap of a returned label and then reused by this holder across
         * rebinds, so each holder has at most one dialog.
         */
        private val commentDialog : CommentDialog by lazy { CommentDialog(itemView.context) }

        fun bind(item : DocHeFaItem) {
            // A recycled holder may still carry the returned-state listener from an earlier item,
            // so it is cleared first and only the -1 branch below sets one again.
            itemView.findViewById<AppCompatTextView>(R.id.tvValue).setOnClickListener(null)
            itemView.findViewById<AppCompatTextView>(R.id.tvKey).text = item.deptName
            itemView.clicks(this)
                .subscribe {
                    // A null or empty user list ends the click without navigating.
                    val user = item.deptUserByOrg?.firstOrNull() ?: return@subscribe
                    user.apply {
                        Router.openContactCardByUserId(userId = user.id)
                    }
                }

            // The value of the when becomes the label text, and each branch styles the label as a
            // side effect before producing it.
            itemView.findViewById<AppCompatTextView>(R.id.tvValue).text = when {
                // -1 代表退回
                item.getApprovalState() == -1 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tvValue).setBackgroundResource(R.drawable.document_item_hefa_status_tuihui)
                    itemView.findViewById<AppCompatTextView>(R.id.tvValue).setTextColor(itemView.findViewById<AppCompatTextView>(R.id.tvValue).colorOf(R.color.common_color_999999))

                    itemView.findViewById<AppCompatTextView>(R.id.tvValue).setOnClickListener {
                        commentDialog.showComment(item.comment)
                    }
                    "已退回"
                }
                // 0 未签收
                item.getApprovalState() == 0 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tvValue).setBackgroundResource(R.drawable.document_item_hefa_status_uncheck)
                    //  未签收
                    itemView.findViewById<AppCompatTextView>(R.id.tvValue).setTextColor(itemView.findViewById<AppCompatTextView>(R.id.tvValue).colorOf(R.color.common_color_ED0B16))
                    "未签收"
                }
                // 1 已签收
                else -> {
                    // Every state other than -1 and 0 lands here, so a state of 2, for example, is
                    // styled and labelled the same as 1.
                    itemView.findViewById<AppCompatTextView>(R.id.tvValue).setBackgroundResource(R.drawable.document_item_hefa_status_check)
                    //  已签收
                    itemView.findViewById<AppCompatTextView>(R.id.tvValue).setTextColor(itemView.findViewById<AppCompatTextView>(R.id.tvValue).colorOf(R.color.common_color_35B414))

                    "已签收"
                }
            }

        }
    }
}
