/*
 * Binds one reported-user row, showing avatar, user name and organisation name. Tapping the row
 * opens that user's contact card by recordId. ViewHolder finds its three views once, and
 * onBindViewHolder refills them for each item.
 */
package cn.quadato.igs.module.meeting.list.hold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.widget.AsyncImageView

import com.drakeet.multitype.ItemViewBinder

/**
 * @desc 列表点击上报人item
 */
class ViewUserListHolder : ItemViewBinder<UserInformation, ViewUserListHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: UserInformation) {
        holder.avatarView.loadImage(item.avatar)
        holder.nameText.text = item.userName
        holder.deptText.text = item.getOrgName()
        // Each bind adds a click subscription tied to the holder through clicks(holder).
        holder.itemView.clicks(holder).subscribe {
            Router.openContactCardByUserId(item.recordId)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The row is inflated without attaching to the parent, which leaves attachment to the
        // RecyclerView.
        return ViewHolder(inflater.inflate(R.layout.meeting_item_user_layout, parent, false))
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val avatarView: AsyncImageView = itemView.findViewById(R.id.meeting_aiv_user_avatar)
        val nameText: AppCompatTextView = itemView.findViewById(R.id.user_name)
        val deptText: AppCompatTextView = itemView.findViewById(R.id.dept_name)
    }
}
