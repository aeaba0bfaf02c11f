/*
 * Binds an outside-person row, showing index, real name and remarks, with a call button that dials
 * the person's phone. The nested ViewHolder looks up its four views once, when it is created from
 * the inflated layout. onBindViewHolder then fills those views on each bind.
 */
package cn.quadato.igs.module.meeting.list.hold

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.OutPerson
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag

import com.drakeet.multitype.ItemViewBinder

/**
 * @desc 校外人员
 */
class ViewOutPersonHolder : ItemViewBinder<OutPerson, ViewOutPersonHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: OutPerson) {
        holder.indexText.text = item.index.toString()
        holder.nameText.text = item.realName
        holder.describeText.text = item.remarks
        // The call icon shows only when isUpdated() is true and the phone is non-empty. For
        // example, an empty phone hides it even for an updated person.
        holder.callIcon.setVisibleFlag(item.isUpdated() && item.phone.isNotEmpty())
        // The click is subscribed whether or not the icon is visible, and is scoped to the holder
        // through clicks(holder).
        holder.callIcon.clicks(holder).subscribe {
            IntentUtils.dialPhone(holder.callIcon.context, item.phone)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false, so the parent's layout params apply without adding the view. The
        // RecyclerView attaches it itself.
        return ViewHolder(inflater.inflate(R.layout.meeting_item_out_person_layout, parent, false))
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val callIcon: AppCompatImageView = itemView.findViewById(R.id.meeting_iv_out_item_call)
        val nameText: AppCompatTextView = itemView.findViewById(R.id.meeting_tv_out_item_name)
        val describeText: AppCompatTextView = itemView.findViewById(R.id.meeting_tv_out_item_describe)
        val indexText: AppCompatTextView = itemView.findViewById(R.id.meeting_tv_out_item_index)
    }
}
