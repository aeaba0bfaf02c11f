/*
 * Binds the action row under a timeline entry: a delete label, a like toggle with its count, and a
 * forward icon, with each click forwarded to the TimelineItemClickListener. The like control's
 * checked state, visibility and click handler are set only inside the ConfigManager permission
 * callback, which is reached through dagger's Lazy. So they depend on whether and when
 * checkBusinessesPermission answers. For ifEsInfo entries the like control is hidden and the
 * permission check is skipped. The background and padding depend on isComplete first, then
 * isVisible.
 */
package cn.quadato.igs.module.timeline.items

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.TimelineItemClickListener
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.util.Utils
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import dagger.Lazy

class TimelineDeleteLikeAdapter(private val userMe: UserMe, timeline: Timeline?, private val configManager: Lazy<ConfigManager>, private val hasRetract: Boolean, private val listener: TimelineItemClickListener) : BaseTimelineAdapter<DeleteLikeViewHolder>(timeline) {
    override fun onBindViewHolder(holder: DeleteLikeViewHolder, position: Int) {
        timeline!!.apply {
            createUser
            holder.deleteText.setVisibleFlag(isDeleted)
            praiseCount.let {
                // A count of zero or below shows an empty label; for example, 0 gives "" and 3
                // gives "3".
                holder.likeCount.text = if (it > 0) {
                    it.toString()
                } else {
                    ""
                }
            }
            if (ifEsInfo) holder.likeCount.setGone()
            else configManager.get().checkBusinessesPermission(object : ConfigManager.ActionMenuInterface {
                @SuppressLint("CheckResult")
                override fun onResult(success: Boolean) {
                    // The checked state shows whether the current user, by userMe.id, has praised
                    // the timeline; the control is shown only when the permission check succeeded.
                    holder.likeCount.isChecked = timeline!!.isPraised(userMe.id)
                    holder.likeCount.setVisibleFlag(success)
                    holder.likeCount.autoDisposeClicks(holder).subscribe { onLikeToggled() }
                }
            })
        }
        holder.forwardIcon.autoDisposeClicks(holder).subscribe { onForwardClicked() }
        holder.deleteText.autoDisposeClicks(holder).subscribe { onDeleteClicked() }
        when {
            isComplete -> {
                holder.itemView.setBackgroundResource(android.R.color.white)
                // Complete entries without retract get 11dp left padding, 0 right, and 7dp top and
                // bottom; otherwise the existing padding is kept.
                if (!hasRetract) {
                    holder.itemView.setPadding(Utils.dpToPx(holder.itemView.context, 11), Utils.dpToPx(holder.itemView.context, 7), 0, Utils.dpToPx(holder.itemView.context, 7))
                }
            }
            isVisible -> {
                holder.itemView.setBackgroundResource(R.drawable.bg_item_timeline_line_white)
            }
        }

    }

    /**
     * A praised item routes to onItemUnlikeClick, otherwise to onItemLikeClick; the choice uses
     * the praise state at click time.
     */
    private fun onLikeToggled() {
        if (this.timeline!!.isPraised(userMe.id)) {
            this@TimelineDeleteLikeAdapter.listener.onItemUnlikeClick(this.timeline!!)
        } else {
            this@TimelineDeleteLikeAdapter.listener.onItemLikeClick(this.timeline!!)
        }
    }

    /**
     * Delete and forward each pass the current timeline to the listener, which decides what
     * follows.
     */
    private fun onDeleteClicked() {
        this@TimelineDeleteLikeAdapter.listener.onItemDeleteClick(this.timeline!!)
    }

    private fun onForwardClicked() {
        this@TimelineDeleteLikeAdapter.listener.onItemShareClick(this.timeline!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteLikeViewHolder {
        val from = LayoutInflater.from(parent.context)
        return DeleteLikeViewHolder(from.inflate(R.layout.timeline_item_delete_like, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.DELETE_LIKE.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
