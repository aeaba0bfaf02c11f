package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocHeFaItem
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setInvisibleFlag

import com.drakeet.multitype.ItemViewBinder

/**
 * Binds one department row; onClick gets the department id and the fold state the row should
 * switch to, so the caller decides how to expand or collapse it.
 */
class DocHeFaItemBinder(private val onClick: (deptId: String, expend: Boolean) -> Unit) : ItemViewBinder<DocHeFaItem, DocHeFaItemBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: DocHeFaItem) {
        holder.bind(item, onClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.document_binder_hefa_item, parent, false)
        return ViewHolder(view)

    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        fun bind(item: DocHeFaItem, onClick: (deptId: String, expend: Boolean) -> Unit) {
            itemView.run {
                findViewById<AppCompatTextView>(R.id.document_tv_dept_name).text = item.deptName
                // The arrow is hidden but still takes space when the department has no dispatch
                // log, and that visibility is what decides below whether the row is clickable.
                setInvisibleFlag(findViewById<AppCompatImageView>(R.id.document_iv_arrow), item.dispatchLogList.isNullOrEmpty())
                // Only an expandable entry reacts to clicks and shows the fold state
                if (findViewById<AppCompatImageView>(R.id.document_iv_arrow).isVisible) {
                    // The subscription is tied to this holder, so a recycled holder does not keep
                    // delivering clicks for an item it no longer shows.
                    clicks(this@ViewHolder).subscribe {
                        // Passes the inverse of the current state, so a click on an expanded row
                        // asks to collapse it and the reverse.
                        onClick.invoke(item.deptId, !item.expend)
                    }
                    findViewById<AppCompatImageView>(R.id.document_iv_arrow).setBackgroundResource(if (item.expend) R.drawable.unfold_zhankai else R.drawable.unfold)
                }
                findViewById<AppCompatTextView>(R.id.document_tv_status).let {
                    // Approval states 2 and -1 share the grey style and differ only in text; 0 is
                    // unsigned in red, and any other value counts as signed.
                    when (item.getApprovalState()) {
                        2 -> {
                            it.setBackgroundResource(R.drawable.document_item_hefa_status_tuihui)
                            it.setTextColor(it.colorOf(R.color.common_color_999999))
                            it.text = "已撤回"
                        }
                        -1 -> {
                            it.setBackgroundResource(R.drawable.document_item_hefa_status_tuihui)
                            it.setTextColor(it.colorOf(R.color.common_color_999999))
                            it.text = "已退回"
                        }
                        0 -> {
                            it.setBackgroundResource(R.drawable.document_item_hefa_status_uncheck)
                            it.setTextColor(it.colorOf(R.color.common_color_ED0B16))
                            it.text = "未签收"
                        }
                        else -> {
                            it.setBackgroundResource(R.drawable.document_item_hefa_status_check)
                            it.setTextColor(it.colorOf(R.color.common_color_35B414))
                            it.text = "已签收"
                        }
                    }
                }
            }
        }
    }

}
