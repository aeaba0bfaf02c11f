/*
 * MultiType binder for UserInformation rows showing avatar, name, organization/post text and a
 * recommendation badge. A row click hands the item's recordId to the itemClick callback given to
 * the constructor. The divider is hidden on the last row by comparing the binding position with
 * the adapter's item count.
 */
package cn.quadato.igs.module.contact.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.gone
import cn.quadato.igs.ui.extensions.visible
import cn.quadato.igs.ui.extensions.visibleFlag
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

class ContactViewHolder(
    private val itemClick: (id: String) -> Unit
) : ItemViewBinder<UserInformation, ContactViewHolder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: UserInformation) {
        holder.avatarView.loadImage(item.avatar)

        holder.nameView.text = item.userName
        holder.postView.text = item.getOrgAndPostName()

        // Made visible first because recycled holders may still carry the gone state from an
        // earlier item.
        holder.typeView.visible()

        // The first recommendation type wins when both flags are true; with neither flag set the
        // badge is hidden.
        if (item.getRecommendTypeOne()) {
            holder.typeView.setBackgroundResource(R.drawable.bg_contact_type_same_org)
            holder.typeView.setTextColor(holder.itemView.colorOf(R.color.common_color_FF870F))
            holder.typeView.text = "同一组织"
        } else if (item.getRecommendTypeTwo()) {
            holder.typeView.setBackgroundResource(R.drawable.bg_contact_type_often_contact)
            holder.typeView.setTextColor(holder.itemView.colorOf(R.color.common_color_FA6953))
            holder.typeView.text = "经常联系"
        } else {
            holder.typeView.gone()
        }

        // A new click subscription is made on every bind and reports the recordId of the item
        // currently bound.
        holder.itemView.clicks(holder).subscribe {
            itemClick.invoke(item.recordId)
        }

        // 最后一项不显示分割线
        val position = holder.bindingAdapterPosition
        // For example, with 5 items, position 4 hides the line and positions 0 to 3 show it.
        holder.bottomLine.visibleFlag(position != adapterItems.size - 1)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.common_recommended_contact_item_layout,
                parent,
                false
            )
        )
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val avatarView: AsyncImageView = itemView.findViewById(R.id.recommend_aiv_avatar)
        val nameView: AppCompatTextView = itemView.findViewById(R.id.recommend_tv_name)
        val postView: AppCompatTextView = itemView.findViewById(R.id.recommend_tv_post_name)
        val bottomLine: View = itemView.findViewById(R.id.recommend_view_bottom_line)
        val typeView: AppCompatTextView = itemView.findViewById(R.id.tvRecommendType)
    }
}
