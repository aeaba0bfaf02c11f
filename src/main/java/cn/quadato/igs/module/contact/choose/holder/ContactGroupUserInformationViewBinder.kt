/*
 * Draws one group of people per item. onBindViewHolder sets the group's orgName as the title and
 * calls bindUsers, which fills a layout with one inflated person row for each entry of userList.
 * Each person row highlights the item's searchKey in the name, loads the avatar, shows the post
 * held in this group's organisation and takes its select icon from showResourceId. Both the icon
 * and the whole person row forward the same UserInformation to onClick.
 */
package cn.quadato.igs.module.contact.choose.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.ContactGroupUserInformation
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.highlightKeyword
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

/**
 * Describe:
 * - 按分组显示人员，姓名高亮搜索关键字，可选择人员
 */
class ContactGroupUserInformationViewBinder(
    private val onClick: (UserInformation) -> Unit,
    private val showResourceId: (UserInformation) -> Int,
) : ItemViewBinder<ContactGroupUserInformation, ContactGroupUserInformationViewBinder.ViewHolder>() {


    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        val titleView: AppCompatTextView = itemView.findViewById(R.id.group_title)

        val usersLayout: LinearLayoutCompat = itemView.findViewById(R.id.group_users_layout)

        fun bindUsers(
            onClick: (UserInformation) -> Unit,
            showResourceId: (UserInformation) -> Int,
            item: ContactGroupUserInformation,
        ) {
            // The holder is reused for other groups, so rows left from the previous bind are
            // cleared first; without this, each rebind would append another copy of the users. An
            // empty userList leaves the group with only its title.
            usersLayout.removeAllViews()
            item.userList.forEach { information ->
                val view = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.contact_binder_person_item_layout, null)

                val describeView = view.findViewById<TextView>(R.id.contact_tv_describe)
                val nameView = view.findViewById<TextView>(R.id.contact_tv_name)
                val aivImage = view.findViewById<AsyncImageView>(R.id.contact_aiv_ava)
                val ibPerson = view.findViewById<ImageButton>(R.id.contact_ib_select)

                nameView.text =
                    information.userName.highlightKeyword(
                        color = Color.parseColor("#E45B57"),
                        keyword = item.searchKey
                    )
                aivImage.loadAvatar(avatar = information.avatar)

                // Picks the postName of the first business entry whose orgId equals the group's
                // orgId. For a group with orgId 7 and entries for orgs 3 and 7, the org-7 post is
                // shown, while a null list or no match gives empty text.
                describeView.text =
                    information.userBusinessList?.find { it.orgId == item.orgId }?.postName ?: ""


                ibPerson.setBackgroundResource(showResourceId(information))
                ibPerson.clicks(this)
                    .subscribe { onClick(information) }
                view.clicks(this)
                    .subscribe { onClick(information) }
                usersLayout.addView(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ContactGroupUserInformation) {
        holder.titleView.text = item.orgName
        holder.bindUsers(
            onClick = onClick,
            showResourceId = showResourceId,
            item = item
        )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder = ViewHolder(
        itemView = inflater.inflate(
            R.layout.contact_binder_group_item_layout,
            parent,
            false
        )
    )
}
