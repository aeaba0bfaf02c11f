/*
 * Binds UserInformation rows that carry a delete icon: onBindViewHolder fills in the name, avatar
 * and description, then ViewHolder.bind wires the delete icon to the onClick given to the
 * constructor. The delete icon is the only view this binder attaches a click handler to.
 */
package cn.quadato.igs.module.contact.choose.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

class PersonItemDeleteViewHold(
    private val onClick: (data: UserInformation?) -> Unit,
) : ItemViewBinder<UserInformation, PersonItemDeleteViewHold.ViewHolder>() {
    override fun onBindViewHolder(
        holder: ViewHolder,
        data: UserInformation,
    ) {
        holder.nameText.text = data.userName
        holder.avatar.loadImage(data.avatar)
        // Each business entry becomes one line, made of the post name followed by the org name in
        // parentheses; two entries give two lines. A null list yields an empty string, so a reused
        // row shows no stale text.
        holder.describeText.text = data.userBusinessList?.joinToString("\n") {
            "${it.postName}(${it.orgName})"
        } ?: ""
        holder.bind(onClick, data)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.contact_binder_person_delete_item_layout,
                parent,
                false,
            )
        )
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val avatar: AsyncImageView =
            itemView.findViewById(R.id.contact_aiv_ava)
        val nameText: AppCompatTextView =
            itemView.findViewById(R.id.contact_tv_name)
        val describeText: AppCompatTextView =
            itemView.findViewById(R.id.contact_tv_describe)
        val deleteIcon: AppCompatImageView =
            itemView.findViewById(R.id.iv_delete)

        fun bind(onClick: (UserInformation?) -> Unit, data: UserInformation) {
            deleteIcon.clicksAutoDispose(this).subscribe {
                // The callback type accepts null, but this binder always passes the bound user.
                onClick.invoke(data)
            }
        }
    }

}
