/*
 * Item binder that shows a published notice: a line with the creator's name and formatted creation
 * time, then the title, the content and one tappable row per attachment. onBindViewHolder fills
 * the holder's text views. It then passes the attachment list and the click callback to the
 * holder, which rebuilds its attachment rows on every bind.
 */
package cn.quadato.igs.module.task.mdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.util.DateUtils

import com.drakeet.multitype.ItemViewBinder

/**
 * 说明公示的 Item 视图绑定器。
 */
class TaskDisplayViewBinder(
    private val itemClick: (Attachment) -> Unit
) : ItemViewBinder<TaskInformation, TaskDisplayViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.task_binder_m_detail_item_content, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInformation) {
        // If createUser is null, an empty name is shown before the separator.
        val tips = (item.createUser?.realNameOrEmpty ?: "") + " 发布于 : " + DateUtils.formatDateTime(item.createTime)

        holder.issueTimeView.text = tips
        holder.titleView.text = item.title
        holder.contentView.text = item.content
        holder.bindAttachments(item.attachments, itemClick)
    }

    class ViewHolder(
        view: View
    ) : AutoDisposeViewHolder(view) {

        /**
         * The views are looked up once when the holder is created and reused on every later bind.
         */
        val issueTimeView = view.findViewById<AppCompatTextView>(R.id.task_tv_m_detail_issue_time)
        val titleView = view.findViewById<AppCompatTextView>(R.id.task_tv_m_detail_title)
        val contentView = view.findViewById<AppCompatTextView>(R.id.task_tv_m_detail_content)
        private val mediaLayout = view.findViewById<LinearLayoutCompat>(R.id.task_ll_media_layout)

        /**
         * Rebuilds the attachment rows; a null list leaves no rows.
         */
        fun bindAttachments(attachments: List<Attachment>?, itemClick: (Attachment) -> Unit) {
            // Holders are recycled, so the rows added for an earlier item are removed before new
            // ones are added. Without this, the rows of several items would pile up in one layout.
            mediaLayout.removeAllViews()
            attachments?.let {
                attachments.forEachIndexed { index, attachment ->
                    val attach = LayoutInflater.from(mediaLayout.context)
                        .inflate(R.layout.task_attach_item_display_layout, null)
                    attach.findViewById<AppCompatTextView>(R.id.task_tv_media_name).text = attachment.name
                    // Each row's listener captures its own attachment, so a tap reports the
                    // attachment shown in that row.
                    attach.setOnClickListener {
                        itemClick(attachment)
                    }
                    // Only the first row shows the title view; every later row sets it invisible.
                    // With three attachments, the heading appears once, beside the first name.
                    if (index == 0) {
                        attach.findViewById<View>(R.id.task_tv_media_title).setVisible()
                    } else {
                        attach.findViewById<View>(R.id.task_tv_media_title).setInvisible()
                    }
                    mediaLayout.addView(attach)
                }
            }
        }
    }
}
