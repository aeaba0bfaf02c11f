/*
 * Renders one DispatchLog entry under a department row: the contact's avatar and name, a
 * timestamp, an optional reason and a label for the log type. The binder inflates
 * document_binder_hefa_child_item and passes each item with its onClick callback to
 * ViewHolder.bind. bind resets each view it touches, so a recycled holder keeps nothing from its
 * previous entry. onClick is used only to pass a fixed message out when a tapped contact has an
 * empty id. Otherwise an avatar tap goes straight to Router.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DispatchLog
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.AsyncImageView

import com.drakeet.multitype.ItemViewBinder

class DocHeFaItemChildBinder(private val onClick: (msg: String) -> Unit) : ItemViewBinder<DispatchLog, DocHeFaItemChildBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: DispatchLog) {
        holder.bind(item, onClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.document_binder_hefa_child_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        fun bind(item: DispatchLog, onClick: (msg: String) -> Unit) {
            itemView.run {
                // With no contact, the avatar is hidden and the name is cleared, so nothing from a
                // previous item bound to this holder stays visible.
                findViewById<AsyncImageView>(R.id.document_iv_header).visibility = if (item.contactUser != null) View.VISIBLE else View.INVISIBLE
                findViewById<AppCompatTextView>(R.id.document_tv_name).text = item.contactUser?.realNameOrEmpty ?: ""
                // The avatar image, the name and the tap handler are set only when a contact
                // exists. With a null contact, no avatar subscription is made in this bind.
                item.contactUser?.apply {
                    findViewById<AsyncImageView>(R.id.document_iv_header).setImage(this.avatarUrl)
                    findViewById<AppCompatTextView>(R.id.document_tv_name).text = this.realNameOrEmpty
                    findViewById<AsyncImageView>(R.id.document_iv_header).clicks(this@ViewHolder).subscribe {
                        // The id is read when the tap happens. An empty id sends a message through
                        // onClick instead of opening a contact card.
                        if (this.id.isEmpty()) {
                            onClick("该机构暂无收文人")
                        } else {
                            Router.openContactCardByUserId(this.id)
                        }
                    }
                }
                // The time is made visible on every bind because the else branch below hides it.
                // Without this reset, a recycled holder that once showed a pending entry would
                // keep its time hidden for every later entry.
                findViewById<AppCompatTextView>(R.id.document_tv_time).setVisible()
                findViewById<AppCompatTextView>(R.id.document_tv_time).text = item.timeStamp
                // The title and the reason appear only when data has at least one character. An
                // empty data string hides both and leaves the reason text empty.
                findViewById<AppCompatTextView>(R.id.document_tv_reason_title).setVisibleFlag(item.data.length > 0)
                findViewById<AppCompatTextView>(R.id.document_tv_reason).setVisibleFlag(item.data.length > 0)
                findViewById<AppCompatTextView>(R.id.document_tv_reason).text = item.data
                findViewById<AppCompatTextView>(R.id.document_tv_status_name).let {
                    // The four known types share the dark grey colour and keep the time shown. Any
                    // other value, including one not listed here, gets the red label and hides the
                    // time view.
                    when (item.type) {
                        "claim" -> {
                            it.text = "签收公文"
                            it.setTextColor(it.colorOf(R.color.common_color_333333))
                        }
                        "withdraw" -> {
                            it.text = "撤回公文"
                            it.setTextColor(it.colorOf(R.color.common_color_333333))
                        }
                        "return" -> {
                            it.text = "退回公文"
                            it.setTextColor(it.colorOf(R.color.common_color_333333))
                        }
                        "send" -> {
                            it.text = "发送公文"
                            it.setTextColor(it.colorOf(R.color.common_color_333333))
                        }
                        else -> {
                            it.text = "待签收"
                            findViewById<AppCompatTextView>(R.id.document_tv_time).setGone()
                            it.setTextColor(it.colorOf(R.color.common_color_ED0B16))
                        }
                    }
                }
            }
        }
    }

}
