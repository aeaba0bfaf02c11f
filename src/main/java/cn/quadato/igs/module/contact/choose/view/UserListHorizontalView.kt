/*
 * A horizontal strip that shows up to five avatars of users picked in ContactPicker, a count label
 * and a "more" link. Construction inflates the layout, binds the child views, wires their
 * listeners and adds the inflated view. refresh reads ContactPicker's enabled items, keeps the
 * UserInformation entries unique by recordId, and fills the avatar slots in order, storing each
 * user in its avatar's tag. Tapping an avatar reads that tag, removes the user from ContactPicker
 * and refreshes again, so the strip follows the picker's state. A separate id-keyed map caches
 * child view lookups.
 */
package cn.quadato.igs.module.contact.choose.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.DepAndUserParent
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.openResult
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.AsyncImageView
import cn.quadato.igs.ui.widget.DrawableCenterTextView

class UserListHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * bindViews must run before setListeners, because the listeners are set on the lateinit views
     * it assigns. viewCache is initialized after this block runs, so the block must not call
     * findCachedView.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.contact_user_list_horizontal_view_layout, null)
        bindViews(view)
        setListeners()
        addView(view)
    }

    /**
     * 选择的结果显示
     */
    private lateinit var avatar1: AsyncImageView
    private lateinit var avatar2: AsyncImageView
    private lateinit var avatar3: AsyncImageView
    private lateinit var avatar4: AsyncImageView
    private lateinit var avatar5: AsyncImageView

    /**
     * 人数
     */
    private lateinit var tvNumber: AppCompatTextView

    /**
     * 查看更多
     */
    private lateinit var tvMore: DrawableCenterTextView


    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private fun bindViews(view: View) {
        avatar1 = view.findViewById(R.id.avatar_iv_1)
        avatar2 = view.findViewById(R.id.avatar_iv_2)
        avatar3 = view.findViewById(R.id.avatar_iv_3)
        avatar4 = view.findViewById(R.id.avatar_iv_4)
        avatar5 = view.findViewById(R.id.avatar_iv_5)
        tvNumber = view.findViewById(R.id.contact_tv_user_number)
        tvMore = view.findViewById(R.id.tv_select_more)
    }

    /**
     * showAvatars only touches the slots it fills, so clearing all five first stops a shrinking
     * selection from leaving stale avatars visible.
     */
    private fun hideAllAvatars() {
        avatar1.setInvisible()
        avatar2.setInvisible()
        avatar3.setInvisible()
        avatar4.setInvisible()
        avatar5.setInvisible()
    }

    /**
     * The list index picks the slot, and indexes above 4 match no branch. A non-user item still
     * uses up its index, which leaves that slot hidden.
     */
    private fun showAvatars(list: List<DepAndUserParent>) {
        list.forEachIndexed { index, item ->
            if (item is UserInformation) {
                when (index) {
                    0 -> {
                        avatar1.setVisible()
                        avatar1.tag = item
                        avatar1.loadImage(item.avatar)
                    }
                    1 -> {
                        avatar2.setVisible()
                        avatar2.tag = item
                        avatar2.loadImage(item.avatar)
                    }
                    2 -> {
                        avatar3.setVisible()
                        avatar3.tag = item
                        avatar3.loadImage(item.avatar)
                    }
                    3 -> {
                        avatar4.setVisible()
                        avatar4.tag = item
                        avatar4.loadImage(item.avatar)
                    }
                    4 -> {
                        avatar5.setVisible()
                        avatar5.tag = item
                        avatar5.loadImage(item.avatar)
                    }
                }
            }
        }
    }

    fun setListeners() {
        tvMore.setOnClickListener {
            Router.openResult()
        }
        avatar1.setOnClickListener {
            // The tag holds the user that showAvatars last put in this slot.
            val userInformation = it.tag as UserInformation
            ContactPicker.removeItem(userInformation, true)
            refresh()
        }
        avatar2.setOnClickListener {
            val userInformation = it.tag as UserInformation
            ContactPicker.removeItem(userInformation, true)
            refresh()
        }
        avatar3.setOnClickListener {
            val userInformation = it.tag as UserInformation
            ContactPicker.removeItem(userInformation, true)
            refresh()
        }
        avatar4.setOnClickListener {
            val userInformation = it.tag as UserInformation
            ContactPicker.removeItem(userInformation, true)
            refresh()
        }
        avatar5.setOnClickListener {
            val userInformation = it.tag as UserInformation
            ContactPicker.removeItem(userInformation, true)
            refresh()
        }
    }

    fun refresh() {
        hideAllAvatars()
        // 去重
        val userInformationList = ContactPicker.getEnabledItems().filterIsInstance<UserInformation>()
        val set = HashSet<String>()
        val newList = ArrayList<DepAndUserParent>()
        for (cd in userInformationList) {
            if (set.add(cd.recordId)) {
                newList.add(cd)
            }
        }
        val dataList = newList
        val size = dataList.size
        // size counts every unique user, not just the ones shown. With 7 users, five avatars
        // appear, "more" is visible and the label reads 已选(7).
        tvMore.setVisibleFlag(size > 5)
        if (size > 5) {
            showAvatars(dataList.subList(0, 5))
        } else {
            showAvatars(dataList)
        }
        tvNumber.text = "已选(${size})"
    }

    /**
     * Only non-null results are stored, so an id that is not found is looked up again on the next
     * call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Clearing forces the next findCachedView to search the view tree again, which matters once
     * child views have been replaced.
     */
    fun clearCache() {
        viewCache.clear()
    }
}
