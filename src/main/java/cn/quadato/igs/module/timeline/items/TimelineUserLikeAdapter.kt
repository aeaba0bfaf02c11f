/*
 * Binds one row for a timeline entry: a "code | name" label, the creation time, a delete label and
 * a praise counter that toggles like and unlike. The share, delete and row clicks are wired at
 * once. The praise counter is set up only inside the ConfigManager permission callback, and
 * ConfigManager is fetched through the dagger Lazy on each bind. Like, unlike, share and delete go
 * to TimelineItemClickListener; row taps go to the optional UserLikeClickListener. It is one item
 * with the USER view type.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.TimelineItemClickListener
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import dagger.Lazy

class TimelineUserLikeAdapter(
    timeline: Timeline,
    private val userMe: UserMe,
    private val configManagerLazy: Lazy<ConfigManager>,
    private val itemClickListener: TimelineItemClickListener,
    private val userLikeClickListener: UserLikeClickListener? = null
) :
    BaseTimelineAdapter<UserLikeViewHolder>(timeline) {
    override fun onBindViewHolder(holder: UserLikeViewHolder, position: Int) {
        timeline?.createUser?.run {
            // For example, a firstBusinessCode of "A01" and a realNameOrEmpty of "Li" give "A01 |
            // Li".
            holder.nameView.text = "%s | %s".format(firstBusinessCode, realNameOrEmpty)
        }

        // A null timeline counts as not deleted.
        holder.deleteView.setVisibleFlag(timeline?.isDeleted ?: false)
        holder.timeView.text = timeline?.createTime
        // Only positive counts are shown: a praiseCount of 3 shows "3", while 0 leaves the text
        // empty.
        timeline?.also { timeline: Timeline ->
            holder.countView.text =
                timeline.praiseCount.takeIf { it > 0 }?.run { toString() }.orEmpty()
        }

        timeline?.also { timeline: Timeline ->
            configManagerLazy.get().checkBusinessesPermission(object : ConfigManager.ActionMenuInterface {
                // The checked state, the visibility and the click handler of the counter are all
                // set here, so they wait for the permission result.
                override fun onResult(permission: Boolean) {
                    with(holder.countView) {
                        isChecked = timeline.isPraised(userMe.id)

                        setVisibleFlag(permission)

                        // Toggles the praise state of the timeline
                        clicks(holder).subscribe {
                            // The praise state is read again at click time rather than at bind
                            // time, so each tap picks unlike or like from the current state.
                            if (timeline.isPraised(userMe.id)) {
                                itemClickListener.onItemUnlikeClick(timeline)
                            } else {
                                itemClickListener.onItemLikeClick(timeline)
                            }
                        }
                    }
                }
            })

            holder.moreView.clicks(holder).subscribe {
                itemClickListener.onItemShareClick(timeline)
            }

            holder.deleteView.clicks(holder).subscribe {
                itemClickListener.onItemDeleteClick(timeline)
            }

            // A row tap is forwarded only when the entry has a creator and a UserLikeClickListener
            // was supplied.
            holder.itemView.clicks(holder).subscribe {
                timeline.createUser?.also {
                    userLikeClickListener?.onUserLikeClick(it, timeline)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserLikeViewHolder {
        return UserLikeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.timeline_item_user_like_relative, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.USER.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    interface UserLikeClickListener {
        fun onUserLikeClick(user: User, timeline: Timeline)
    }
}
