/*
 * Binds UserInformation rows for choosing people within the organisation given by orgId.
 * onBindViewHolder highlights the search key in the name, loads the avatar and shows the user's
 * post for that org. It shows a select-all strip only when canSelect is on and the data sets
 * canShowItemTop; ViewHolder.bind then wires the clicks. No selection state is kept here: icons
 * come from showResourceId, and every tap goes to onClick, where null stands for select-all. The
 * strip's visibility must be set before bind, because bind reads it back.
 */
package cn.quadato.igs.module.contact.choose.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import cn.quadato.igs.ui.extensions.highlightKeyword
import cn.quadato.igs.ui.extensions.isViewVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

class PersonItemViewHold(
    private val orgId: String,
    private val canSelect: Boolean,
    private val onClick: (data: UserInformation?) -> Unit,
    private val showResourceId: (UserInformation?) -> Int,
) : ItemViewBinder<UserInformation, PersonItemViewHold.ViewHolder>() {
    override fun onBindViewHolder(
        holder: ViewHolder,
        data: UserInformation,
    ) {
        // highlightKeyword is given a fixed color and data.searchKey to mark the search term
        // inside the user name.
        holder.nameText.text = data.userName.highlightKeyword(
            Color.parseColor("#E45B57"),
            data.searchKey,
        )
        holder.avatar.loadImage(data.avatar)
        // If userBusinessList is null, describeText is cleared so a recycled row shows nothing
        // stale. If the list has no entry for orgId, the text is cleared.
        holder.describeText.text = ""
        data.userBusinessList?.also {
            // Only the first business entry whose orgId equals this binder's orgId is used, so a
            // user with posts in two orgs shows just the post for orgId.
            val postName = it.find { ub ->
                ub.orgId == orgId
            }?.let {
                it.postName
            } ?: ""
            holder.describeText.text = postName
        }
        holder.selectAllLayout.setVisibleFlag(canSelect && data.canShowItemTop)
        holder.bind(onClick, showResourceId, canSelect, data)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.contact_binder_person_item_layout,
                parent,
                false,
            )
        )
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val selectAllLayout: LinearLayoutCompat =
            itemView.findViewById(R.id.contact_ll_select_all)
        val selectAllButton: ImageButton =
            itemView.findViewById(R.id.contact_ib_select_all)
        val selectButton: ImageButton =
            itemView.findViewById(R.id.contact_ib_select)
        val avatar: AsyncImageView =
            itemView.findViewById(R.id.contact_aiv_ava)
        val nameText: AppCompatTextView =
            itemView.findViewById(R.id.contact_tv_name)
        val describeText: AppCompatTextView =
            itemView.findViewById(R.id.contact_tv_describe)
        val itemLayout: RelativeLayout =
            itemView.findViewById(R.id.item_layout)

        fun bind(
            onClick: (UserInformation?) -> Unit,
            showResourceId: (UserInformation?) -> Int,
            canSelect: Boolean,
            data: UserInformation,
        ) {
            // The select-all entry passes null instead of a single user
            if (selectAllLayout.isViewVisible()) {
                selectAllButton.setBackgroundResource(showResourceId(null))
                selectAllButton.clicksAutoDispose(this).subscribe {
                    onClick.invoke(null)
                }
            }
            // When canSelect is false, the select button is hidden and gets no background or click
            // handler, which leaves only the row-level click.
            selectButton.setVisibleFlag(canSelect)
            if (canSelect) {
                selectButton.setBackgroundResource(showResourceId.invoke(data))
                selectButton.clicksAutoDispose(this).subscribe {
                    onClick.invoke(data)
                }
            }

            // The row click fires in both modes, so with canSelect off it is the only way this row
            // reports the user.
            itemLayout.clicksAutoDispose(this).subscribe {
                onClick.invoke(data)
            }
        }
    }

}
