/*
 * Shows each liking user as one TextView item, with full-width commas between names, and passes
 * taps to the optional listener together with the timeline. Users are read from the mutable list
 * both at bind time and at click time. Changes to that list reach the screen only after the
 * matching notify call.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.extensions.autoDisposeClicks

class LikeAdapter(
    val users: MutableList<User> = mutableListOf(),
    val timeline: Timeline?,
    val clickListener: TimelineLikeListAdapter.LikeUserClickListener? = null
) : RecyclerView.Adapter<LikeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.timeline_item_like_list_item, parent, false)
        return LikeViewHolder(view)
    }

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        // Every user but the last gets a trailing full-width comma, so three users render as "A，",
        // "B，", "C".
        if (position < itemCount - 1) {
            (holder.itemView as TextView).text = users[position].realNameOrEmpty + "，"
        } else {
            (holder.itemView as TextView).text = users[position].realNameOrEmpty
        }
        // The click handler uses the position captured at bind time, not the holder's current
        // position, and the subscription is disposed with the holder.
        holder.itemView.autoDisposeClicks(holder).subscribe {
            val user = users[position]
            val timeline = timeline
            // Taps do nothing when the adapter was given no timeline.
            if (timeline != null) {
                clickListener?.onLikeUserClick(user, timeline)
            }
        }
    }
}
