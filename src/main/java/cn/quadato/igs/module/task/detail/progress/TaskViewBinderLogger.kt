/*
 * Renders one entry of a task's progress log as a row in a MultiType list. TaskViewBinderLogger
 * inflates the row layout and passes each TaskLoggerType to its ViewHolder, along with whether the
 * row is the adapter's last item and whether its adapter position is 1. The ViewHolder formats the
 * timestamp, fills a nested image list and inflated attachment rows from taskLoggerInformation,
 * toggles the timeline connector lines, and writes a description chosen by taskLogType from
 * executor and creator names. Taps on images go through the nested adapter back to the itemClick
 * callback, with the row's current image list and Gallery.
 */
package cn.quadato.igs.module.task.detail.progress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskProgressLoggerStatus
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import org.threeten.bp.format.DateTimeFormatter

/**
 * itemClick is not used by the binder itself; it is handed unchanged to every ViewHolder it
 * creates.
 */
class TaskViewBinderLogger(private val itemClick: (showImages: List<String>, position: Int, gallery: Gallery) -> Unit) :
    ItemViewBinder<TaskLoggerType, TaskViewBinderLogger.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TaskLoggerType) {
        // isLast compares against the outer adapter's item count, so with 5 items only position 4
        // hides the lower line. isFirst is true at position 1, not 0. The attachments argument is
        // item.attachments, and it only affects contentLayout visibility.
        holder.bindItem(
            item,
            adapter.items.size - 1 == holder.adapterPosition,
            holder.adapterPosition == 1,
            item.attachments
        )
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val root = inflater.inflate(
            R.layout.task_recycle_item_task_progress_logger, parent, false
        )

        return ViewHolder(root, itemClick)
    }

    class ViewHolder(root: View, private val itemClick: (showImages: List<String>, position: Int, gallery: Gallery) -> Unit) :
        AutoDisposeViewHolder(root) {
        /**
         * Set only inside showImages. The nested list is empty until then, so no image click can
         * read it uninitialized.
         */
        private lateinit var gallery: Gallery
        private val timeView = itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_task_progress_time)
        private val nameView = itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_task_progress_name)
        private val descView = itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_task_progress_desc)
        private val statusNormalView =
            itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_task_progress_call_status_normal)
        private val statusFailView =
            itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_task_progress_call_status_fail)
        private val contentView = itemView.findViewById<AppCompatTextView>(R.id.task_tv_item_task_progress_content)
        private val recyclerView = itemView.findViewById<RecyclerView>(R.id.task_rv_progress_list)
        private val contentLayout = itemView.findViewById<LinearLayoutCompat>(R.id.task_ll_item_task_progress_content)
        private val statusIconView = itemView.findViewById<AppCompatImageView>(R.id.task_aiv_item_task_progress_status_icon)
        private val lineView = itemView.findViewById<View>(R.id.task_view_item_task_progress_line)
        private val lineUpperView = itemView.findViewById<View>(R.id.task_view_item_task_progress_line_upper)
        private val attachLayout = itemView.findViewById<LinearLayoutCompat>(R.id.task_ll_item_task_progress_attach)
        /**
         * Each holder owns its own nested adapter, so image lists of different rows never share
         * state.
         */
        private val adapter = MultiTypeAdapter()

        private var imageNames: List<String> = ArrayList()

        init {

            adapter.register(
                String::class.java, TaskViewBinderImage {
                    // it is the tapped index within imageNames, the filtered link list, and
                    // gallery is the one from the latest showImages call.
                    itemClick.invoke(imageNames, it, gallery)
                }
            )
            adapter.items = imageNames
            recyclerView.adapter = adapter
        }

        private fun showImages(list: List<String>, gallery: Gallery) {
            this.gallery = gallery
            // A fresh copy is assigned, so the nested adapter never holds the caller's list.
            imageNames = list.toMutableList()
            adapter.items = imageNames
            // The whole nested list is redrawn, because the new list can differ in length and
            // content.
            adapter.notifyDataSetChanged()
        }

        fun bindItem(
            item: TaskLoggerType,
            isLast: Boolean = false,
            isFirst: Boolean = false,
            attchments: List<Attachment>? = null
        )
        {
            try {
                // The input must match the pattern with seconds. The output drops the seconds, so
                // a time ending in 10:15:30 shows as 10:15. Any parse or format failure falls
                // through to the raw string.
                val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").parse(item.createTime)
                timeView.text = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(dateTime)
            }catch (e: Exception){
                timeView.text = item.createTime
            }
            // Holders are recycled, so the image list is hidden and old attachment rows are
            // removed before every bind. Otherwise a previous entry's media would show on this
            // row.
            recyclerView.setGone()
            attachLayout.removeAllViews()
            item.taskLoggerInformation?.run {
                if (!this.images.isNullOrEmpty()) {
                    recyclerView.setVisible()
                    val gallery = Gallery()
                    val images = mutableListOf<String>()
                    this.images!!.forEach {
                        // Images whose link is null are skipped, so the Gallery and the nested
                        // list both hold only the non-null links, in their original order.
                        val link: String = it.link ?: return@forEach
                        images.add(link)
                    }
                    gallery.addUrls(images)

                    // When an entry has no images, showImages is not called. The previous images
                    // stay in the nested adapter, but the list is hidden.
                    showImages(images, gallery)
                }

                if (!this.attachments.isNullOrEmpty()) {
                    for (index in 0 until this.attachments!!.size) {
                        val attachment = this.attachments!![index]
                        //添加附件显示
                        val root = LayoutInflater.from(attachLayout.context)
                            .inflate(R.layout.task_progress_logger_attach_item, null)
                        root.findViewById<AppCompatTextView>(R.id.task_tv_attach_name).apply {
                            text = attachment.name
                        }
                        // Each row captures its own attachment, so a tap opens the preview for
                        // that entry only.
                        root.setOnClickListener {
                            AttachmentPreviewActivity.start(
                                root.context,
                                attachment
                            )
                        }
                        attachLayout.addView(root)

                    }
                }
            }

            item.taskLoggerInformation?.run {
                // The content block is shown when there is a comment or when the attachments
                // argument passed from onBindViewHolder is non-empty. The comment text view
                // depends only on the comment.
                contentLayout.setVisibleFlag(comment.isNotEmpty() || !attchments.isNullOrEmpty())
                contentView.setVisibleFlag(comment.isNotEmpty())
                contentView.text = comment
            }
            // The lower connector is hidden on the last row and the upper one on the row at
            // position 1, so the timeline line stops at both ends.
            lineView.setVisibleFlag(!isLast)
            lineUpperView.setVisibleFlag(!isFirst)
            // Both status labels are hidden and the gray circle icon is restored before the type
            // switch. Every type starts from this default, and recycled rows drop a previous icon
            // or label.
            val iconNormal = R.drawable.common_circle_gray_8dp
            statusNormalView.setGone()
            statusFailView.setGone()
            statusIconView.setImageResource(iconNormal)
            descView.text = ""
            // Types not listed leave descView empty, since it is cleared just above.
            item.taskLoggerInformation?.run {
                // Every branch reads index 0 of executor or creator, and TRANSFER also
                // reads index 1; a list shorter than that throws IndexOutOfBoundsException during
                // binding.
                when (item.taskLogType) {
                    TaskProgressLoggerStatus.PLAN_COMPLETE -> {
                        descView.text = executor[0] + "完成了计划"
                    }
                    TaskProgressLoggerStatus.REPORT -> {
                        descView.text = executor[0] + "汇报了任务"
                    }
                    TaskProgressLoggerStatus.PUBLISH -> {
                        descView.text = creator[0] + "发布了督查任务"
                    }
                    TaskProgressLoggerStatus.MODIFY -> {
                        descView.text = creator[0] + "修改了任务信息"
                    }
                    TaskProgressLoggerStatus.ASSIGN -> {
                        descView.text = creator[0] + "重新交办了该任务"
                    }
                    TaskProgressLoggerStatus.TRANSFER -> {
                        descView.text = executor[0] + "转交任务给" + executor[1]
                    }
                    TaskProgressLoggerStatus.RECIVE -> {
                        descView.text = executor[0] + "签收了该任务"
                    }
                    TaskProgressLoggerStatus.CANCEL -> {
                        descView.text = executor[0] + "退回了" + creator[0] + "派发的任务"
                    }
                    TaskProgressLoggerStatus.REJECT -> {
                        descView.text = creator[0] + "退回了" + executor[0] + "的办结申请"
                    }
                    TaskProgressLoggerStatus.MODIFY_PROGRESS -> {
                        // progress is shown with a percent sign appended, e.g. 40 becomes
                        // "40%".
                        descView.text = executor[0] + "修改任务进度为" + progress + "%"
                    }
                    // APPLY, AGREE and OVER replace the default icon. APPLY uses its own drawable,
                    // while AGREE and OVER share another.
                    TaskProgressLoggerStatus.APPLY -> {
                        statusNormalView.setGone()
                        statusFailView.setGone()
                        statusIconView.setImageResource(R.drawable.shenqingbanjie)
                        descView.text = executor[0] + "申请办结该任务"
                    }
                    TaskProgressLoggerStatus.AGREE -> {
                        statusNormalView.setGone()
                        statusFailView.setGone()
                        statusIconView.setImageResource(R.drawable.banjie)
                        descView.text = creator[0] + "同意了" + executor[0] + "的办结申请"
                    }
                    TaskProgressLoggerStatus.OVER -> {
                        statusNormalView.setGone()
                        statusFailView.setGone()
                        statusIconView.setImageResource(R.drawable.banjie)
                        descView.text = creator[0] + "办结了该任务"
                    }
                    // Both phone-reminder outcomes build the same text from creator[0]. Only the
                    // visible status label differs: the normal one for success, the fail one for
                    // failure.
                    TaskProgressLoggerStatus.CALL_SUCCESS -> {
                        statusNormalView.setVisible()
                        statusFailView.setGone()
                        statusIconView.setImageResource(iconNormal)
                        descView.text = creator[0] + "发起了电话催办"
                    }
                    // The icon is set again to the default even though it was already set before
                    // the switch, so this branch does not depend on that earlier reset.
                    TaskProgressLoggerStatus.CALL_FAILED -> {
                        statusNormalView.setGone()
                        statusFailView.setVisible()
                        statusIconView.setImageResource(iconNormal)
                        descView.text = creator[0] + "发起了电话催办"
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
