/*
 * Renders one work-notification card. A date header shows only where the day differs from the row
 * above, followed by labeled lines for content, observers and responsible person, a status label,
 * and a title that depends on status. Each label and value become one spannable with a grey label
 * and a dark value. Clicks from the holder's click stream go back to the activity's callback
 * together with the row's position at click time.
 */
package cn.quadato.igs.module.task.work

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.ui.extensions.applySpan
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.util.DateUtils

import com.drakeet.multitype.ItemViewBinder

import kotlinx.android.synthetic.main.task_item_work_notification_row.view.*

class WorkNotificationItemBinder(private val me: UserMe, private val onClick: (position: Int, notification: TaskInformation) -> Unit) :
    ItemViewBinder<TaskInformation, WorkNotificationItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInformation) {
        // The bind-time position places the date; the click callback reads the current one.
        holder.bind(item, adapterItems, holder.adapterPosition, me, onClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return ViewHolder(inflater.inflate(R.layout.task_item_work_notification_row, parent, false))
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        /**
         * Each part gets its own foreground color span before they are joined, so "任务内容：" with
         * content "A" yields six characters: five grey, then one dark.
         */
        private fun formatLabelContent(label: String, content: String): Spannable {
            val contentLabel = SpannableString(label)
            val contentSpannable = SpannableString(content)
            with(contentLabel) {
                applySpan(label) {
                    what = (
                        ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.common_color_999999))
                    )
                    // An inclusive-exclusive span does not grow over text appended after it, so
                    // the appended content keeps its own color.
                    flags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                }
            }

            with(contentSpannable) {
                applySpan(content) {
                    what = (
                        ForegroundColorSpan(
                            ContextCompat.getColor(itemView.context, R.color.common_color_151515)
                        )
                    )
                    flags = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                }
            }

            // The builder copies both parts with their spans, and valueOf turns the result into a
            // SpannableString.
            val contentBuilder = SpannableStringBuilder(contentLabel).append(contentSpannable)
            return SpannableString.valueOf(contentBuilder)
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            notification: TaskInformation,
            items: List<Any>,
            position: Int,
            me: UserMe,
            onClick: (position: Int, notification: TaskInformation) -> Unit
        ) {
            // Holders are reused, so the date is made visible again before deciding whether to
            // hide it for this item.
            itemView.tvDate.setVisible()
            // The first row always shows its date. Other rows hide it when the item above falls on
            // the same day; if that item is not a TaskInformation, the date stays visible.
            if (position == 0) {
                itemView.tvDate.text = DateUtils.formatDate(notification.createTime)
            } else {
                val previousItem = items[position - 1]
                (previousItem as? TaskInformation)?.apply {
                    itemView.tvDate.setVisibleIf(!DateUtils.isSameDay(
                            notification.createTime,
                            this.createTime
                        )
                    )
                }
                itemView.tvDate.text = DateUtils.formatDate(notification.createTime)
            }
            val userName = notification.createUser?.realNameOrEmpty.orEmpty()
            itemView.tvWorkContent.text = formatLabelContent("任务内容：", notification.content)
            // The observer row is shown only when there is at least one observer.
            if (notification.observerUsers.isNullOrEmpty()) {
                itemView.tvWorkFocuser.setGone()
            } else {
                itemView.tvWorkFocuser.setVisible()
                // Observer names are joined with "、", so two observers show as "A、B".
                itemView.tvWorkFocuser.text = formatLabelContent("关注人：", notification.observerUsers.joinToString("、") { it.realNameOrEmpty })
            }
            // Set for every status; the WAIT branch below overwrites it with the injected user's
            // real name.
            itemView.tvWorkResponsible.text = formatLabelContent("承办单位责任人：", notification.assigneeUser?.realNameOrEmpty.orEmpty())
            itemView.tvWorkStatus.text = notification.status.getLabel(true)
            itemView.tvWorkStatus.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.common_color_efb37e
                )
            )
            itemView.cardContent.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.common_color_ffffff
                )
            )

            // Reset on every bind because holders are reused: the status shows and the get-more
            // area is hidden.
            itemView.tvWorkStatus.setVisible()
            itemView.layoutGetMore.setGone()
            // Only WAIT has a title; all other statuses clear it so a recycled holder shows no
            // stale title.
            when (notification.status) {
                TaskCompleteStatus.WAIT -> {
                    // A null creator leaves the name empty in the title.
                    itemView.tvWorkTitle.text = "${userName}发起督查通知需要您签收"
                    itemView.tvWorkResponsible.setVisible()
                    itemView.tvWorkResponsible.text = formatLabelContent("承办单位责任人：", me.realName)
                }
                else -> itemView.tvWorkTitle.text = ""
            }

            // If the row has left the adapter, adapterPosition is -1, and the activity's index
            // check later ignores that value.
            itemView.clicks(this).subscribe {
                onClick.invoke(adapterPosition, notification)
            }
        }
    }
}
