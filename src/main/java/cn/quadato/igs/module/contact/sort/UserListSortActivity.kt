/*
 * Lets the user reorder the people held by ContactPicker. The list is copied from getMergeUser
 * into users, which the adapter shows directly. Drags, move-to-top and remove all change users in
 * place and then refresh the adapter. Tapping the toolbar's right view writes the order back to
 * ContactPicker and returns it as a parcelable list.
 */
package cn.quadato.igs.module.contact.sort

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.common.databinding.ContactActivityUserListSortBinding
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.UserInformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import java.util.Collections

/**
 * 人员排序：对选择器中的人员拖动排序、置顶或移除，完成后以 RESULT_OK 返回，新顺序在结果的 "result" 中
 */
@Route(path = "/contact/sort")
class UserListSortActivity : BaseViewBindingActivity<ContactActivityUserListSortBinding>() {

    private val users = mutableListOf<UserInformation>()
    /**
     * The adapter wraps users itself, so each change to users needs a notify call.
     */
    private val adapter = MultiTypeAdapter(users)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.meetingToolbarVideoTitle.setTitle("人员排序")
        binding.meetingToolbarVideoTitle.setRightTitle("完成")
        users.addAll(ContactPicker.getMergeUser())
        adapter.register(UserInformation::class.java, UserSortItemBinder(
            onPlaceTop = { position ->
                if (position in 1 until users.size) {
                    users.add(0, users.removeAt(position))
                    // A full refresh renumbers every serial label, which a single move
                    // notification would not do.
                    adapter.notifyDataSetChanged()
                }
            },
            onRemove = { position ->
                if (position in users.indices) {
                    users.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }
        ))
        val recyclerView = binding.meetingRcyVideoUserListSort
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Only vertical drags; swipe flags are 0, so rows cannot be swiped away.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Removing and then inserting at the target moves one row: dragging index 0 onto 2
                // turns [A,B,C] into [B,C,A].
                users.add(to, users.removeAt(from))
                adapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Serial numbers follow the new order once a drag ends.
                adapter.notifyDataSetChanged()
            }
        }).attachToRecyclerView(recyclerView)
        binding.meetingToolbarVideoTitle.rightView?.setOnClickListener { finishWithResult() }
    }

    private fun finishWithResult() {
        // ContactPicker gets the new order before the result is set.
        ContactPicker.setPickerData(users)
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(KEY_RESULT, ArrayList(users)))
        finish()
    }

    companion object {
        const val KEY_RESULT = "result"
    }
}
