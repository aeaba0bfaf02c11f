/*
 * Binds a numbered user list where every row except the first offers a stick action. Tapping it
 * forwards that row's user and position to the callback given to setCallBack. If no callback has
 * been set, taps do nothing.
 */
package com.caldavio.smartvm.business.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.bean.vo.User
import com.caldavio.smartvm.business.utils.adapter.BaseCommonAdapter
import com.caldavio.smartvm.business.utils.adapter.base.ViewHolder

class UserDragAdapter(var context: Context, layoutId: Int, data: List<User>)
    : BaseCommonAdapter<User>(context, layoutId, data) {

    private var callback: StickCallBack? = null

    interface StickCallBack {
        fun onStick(user: User, position: Int)
    }

    fun setCallBack(callback: StickCallBack) {
        this.callback = callback
    }

    override fun convert(holder: ViewHolder, user: User, position: Int) {
        val tv_no = holder.getView<TextView>(R.id.tv_no)
        val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_stick = holder.getView<TextView>(R.id.tv_stick)

        // Row 0 has no stick control and all later rows show it; both branches set visibility so
        // reused views are reset.
        if (position == 0) {
            tv_stick.visibility = View.GONE
        } else {
            tv_stick.visibility = View.VISIBLE
        }
        // Numbering is one-based: position 0 shows 1, position 4 shows 5.
        tv_no.text = (position + 1).toString()
        iv_avatar.setImageResource(R.mipmap.ic_avatar_default)
        tv_name.text = user.userName ?: ""

        // The listener captures the user and position from this bind, so it reports them as of the
        // row's latest binding.
        tv_stick.setOnClickListener {
            callback?.onStick(user, position)
        }
    }
}
