/*
 * Shows, as one row with side margins, the users who liked a timeline post. Each bind fills a
 * wrapping flexbox list in the holder from the timeline's praiseUsers. The row is hidden when
 * nobody liked the post. Taps on a user are passed through LikeAdapter to the optional
 * LikeUserClickListener.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.extensions.setVisibleWithLayout

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import org.jetbrains.anko.dimen

class TimelineLikeListAdapter(
    val context: Context,
    timeline: Timeline?,
    private val likeListener: LikeUserClickListener? = null
) : BaseTimelineAdapter<ItemLikesViewHolder>(timeline) {

    /**
     * Callback for a tap on one liker. It receives the tapped user together with the timeline the
     * list belongs to.
     */
    interface LikeUserClickListener {
        fun onLikeUserClick(user: User, timeline: Timeline)
    }

    /**
     * Applies the common_dp_12 dimension as the left and right margin, with no top or bottom
     * margin, so the like list lines up with the rows around it.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val layout = SingleLayoutHelper()
        val padding = context.dimen(R.dimen.common_dp_12)
        layout.setMargin(padding, 0, padding, 0)
        return layout
    }

    /**
     * The row always counts as one item. An empty like list is handled by hiding the view, not by
     * reporting zero items.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ItemLikesViewHolder, position: Int) {
        // Every bind gives the holder a new LikeAdapter carrying this bind's timeline and
        // listener, so a recycled holder never reports an earlier post.
        var adapter: LikeAdapter? = null
        if (adapter == null) {
            adapter = LikeAdapter(timeline = timeline, clickListener = likeListener)
            holder.likeList.apply {
                // FLEX_START with WRAP fills each line from the start and moves users that don't
                // fit onto a new line, instead of squeezing them into one line.
                val layoutManager = FlexboxLayoutManager(context).apply {
                    alignItems = AlignItems.FLEX_START
                    flexWrap = FlexWrap.WRAP
                }
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
        }
        // Clearing the list before addAll means a rebind replaces the users rather than adding to
        // them. The !! requires a non-null timeline at bind time; a null timeline throws here.
        adapter.users.clear()
        adapter.users.addAll(timeline!!.praiseUsers)
        adapter.notifyDataSetChanged()

        // visible
        holder.itemView.setVisibleWithLayout(adapter.users.isNotEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLikesViewHolder {
        val rootView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.timeline_item_like_list, parent, false)
        return ItemLikesViewHolder(rootView)
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.LIKE_LIST.type
    }
}
