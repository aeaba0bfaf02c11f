/*
 * Shows up to five avatars of the targets currently selected in SelectPicker, plus a count of the
 * whole selection, in a horizontal strip. The view is only filled in when refresh() is called; the
 * init block just inflates the layout and wires the listeners. refresh() hides every slot, then
 * fills the first N slots in selection order and tags each slot with its target. Tapping a shown
 * avatar toggles that target in SelectPicker and redraws the strip. The "more" button routes to
 * the forward-result screen.
 */
package com.quadato.igs.module.conversation.forward.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.widget.AsyncImageView
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quadato.igs.module.conversation.forward.SelectPicker
import com.quadato.igs.module.group.data.GroupSearchResult
import com.quadato.igs.module.igsim.R

class ForwardHorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private lateinit var avatar1: AsyncImageView
    private lateinit var avatar2: AsyncImageView
    private lateinit var avatar3: AsyncImageView
    private lateinit var avatar4: AsyncImageView
    private lateinit var avatar5: AsyncImageView
    private lateinit var tvNumber: AppCompatTextView
    private lateinit var tvMore: DrawableCenterTextView

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.forward_horizontal_view_layout, null)
        // Views must be bound before setClickListeners(), because touching a lateinit field before
        // it is assigned throws UninitializedPropertyAccessException.
        bindViews(rootView)
        setClickListeners()
        addView(rootView)
    }

    private fun bindViews(view: View) {
        // 初始化所有视图引用
        avatar1 = view.findViewById(R.id.avatar_iv_1)
        avatar2 = view.findViewById(R.id.avatar_iv_2)
        avatar3 = view.findViewById(R.id.avatar_iv_3)
        avatar4 = view.findViewById(R.id.avatar_iv_4)
        avatar5 = view.findViewById(R.id.avatar_iv_5)
        tvNumber = view.findViewById(R.id.contact_tv_user_number)
        tvMore = view.findViewById(R.id.tv_select_more)
    }

    /**
     * This is public, so calling it again just replaces the same listeners with new ones.
     */
    fun setClickListeners() {
        tvMore.setOnClickListener { openForwardResult(it) }
        avatar1.setOnClickListener { onAvatar1Click(it) }
        avatar2.setOnClickListener { onAvatar2Click(it) }
        avatar3.setOnClickListener { onAvatar3Click(it) }
        avatar4.setOnClickListener { onAvatar4Click(it) }
        avatar5.setOnClickListener { onAvatar5Click(it) }
    }

    private fun onAvatar1Click(view: View) {
        // The tag holds the target that showAvatar() stored for this slot, so the click acts on
        // whatever was drawn there at the last refresh.
        val target = view.tag
        // Toggling changes the shared selection, and refresh() then rebuilds the strip so the
        // slots and the count match it.
        SelectPicker.toggle(target)
        refresh()
    }

    private fun onAvatar2Click(view: View) {
        val target = view.tag
        SelectPicker.toggle(target)
        refresh()
    }

    private fun onAvatar3Click(view: View) {
        val target = view.tag
        SelectPicker.toggle(target)
        refresh()
    }

    private fun onAvatar4Click(view: View) {
        val target = view.tag
        SelectPicker.toggle(target)
        refresh()
    }

    private fun onAvatar5Click(view: View) {
        val target = view.tag
        SelectPicker.toggle(target)
        refresh()
    }

    private fun openForwardResult(view: View) {
        // Navigates by ARouter path only and attaches no extras.
        ARouter.getInstance().build("/im/forward_result").navigation()
    }

    /**
     * Every slot is reset first, so slots past the current selection size stay hidden after
     * refresh() shows only the first N.
     */
    private fun hideAvatars() {
        avatar1.setInvisible()
        avatar2.setInvisible()
        avatar3.setInvisible()
        avatar4.setInvisible()
        avatar5.setInvisible()
    }

    private fun loadAvatars(targets: List<Any>) {
        // The list index picks the slot, which is why refresh() caps the list at five entries.
        targets.forEachIndexed { index, any ->
            val avatar = when (any) {
                is Conversation -> when (any.type) {
                    // Conversations are resolved through ChatManager by their target id. A missing
                    // user or group, or any other conversation type, gives an empty URL.
                    Conversation.ConversationType.Single -> ChatManager.Instance().getUserInfo(any.target, false)?.portrait ?: ""
                    Conversation.ConversationType.Group -> ChatManager.Instance().getGroupInfo(any.target, false)?.portrait ?: ""
                    else -> ""
                }
                is User -> any.avatarUrl
                is GroupSearchResult -> any.portraitUri
                else -> ""
            }
            showAvatar(index, avatar, any)
        }
    }

    private fun showAvatar(index: Int, avatarUrl: String, target: Any) {
        // An index outside 0..4 matches no branch and is ignored.
        when (index) {
            0 -> {
                avatar1.setVisible()
                // Storing the target in the tag lets the slot's click handler toggle exactly this
                // item.
                avatar1.tag = target
                avatar1.setImageUrl(avatarUrl)
            }
            1 -> {
                avatar2.setVisible()
                avatar2.tag = target
                avatar2.setImageUrl(avatarUrl)
            }
            2 -> {
                avatar3.setVisible()
                avatar3.tag = target
                avatar3.setImageUrl(avatarUrl)
            }
            3 -> {
                avatar4.setVisible()
                avatar4.tag = target
                avatar4.setImageUrl(avatarUrl)
            }
            4 -> {
                avatar5.setVisible()
                avatar5.tag = target
                avatar5.setImageUrl(avatarUrl)
            }
        }
    }

    fun refresh() {
        hideAvatars()

        val list = SelectPicker.getSelectedList()
        val size = list.size
        // With 7 selected items, subList(0, 5) passes the first five to loadAvatars().
        val targets = if (size > 5) list.subList(0, 5) else list

        loadAvatars(targets)
        // The label counts the full selection, so the 7-item case shows 7 even though only five
        // avatars are visible.
        tvNumber.text = "已选(${size})"
    }
}
