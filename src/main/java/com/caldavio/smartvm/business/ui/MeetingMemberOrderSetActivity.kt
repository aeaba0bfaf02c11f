/*
 * Keeps two lists in step: ranks from the service, and users built from them for UserDragAdapter.
 * Every move, stick and reload changes both at the same index, because save reads the order from
 * ranks while the rows show users. onCreate reads the meeting id, wires up dragging and sticking,
 * and asks the presenter for the ranking, whose answer refills both lists. Saving maps ranks to
 * RankUserBean with rankNo equal to each position. Only the success answer posts the event, tells
 * the host app and closes the screen.
 */
package com.caldavio.smartvm.business.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.RankUserBean
import com.caldavio.smartvm.business.bean.vo.User
import com.caldavio.smartvm.business.bean.vo.event.VideoSourceChangeOrderEvent
import com.caldavio.smartvm.business.manager.VMManager
import com.caldavio.smartvm.business.ui.adapter.UserDragAdapter
import com.caldavio.smartvm.business.ui.mvp.MeetingMemberOrderSetPresenter
import com.caldavio.smartvm.business.ui.mvp.MeetingMemberOrderSetView
import com.caldavio.smartvm.business.utils.SmartVCToastUtils
import com.caldavio.smartvm.business.view.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import java.util.Collections

/**
 * The host orders the members of a meeting: the service's ranking is loaded, rows are dragged (long
 * press) or stuck to the top, and saving sends the new order. The meeting screens then show the
 * members in that order (VideoSourceChangeOrderEvent) and the host app hears of it
 * (onMeetingRankSuccessEvent).
 */
class MeetingMemberOrderSetActivity : AppCompatActivity(), MeetingMemberOrderSetView {

    companion object {
        private const val EXTRA_HY_ID = "hyId"

        /**
         * The meeting id travels as an Int extra; a missing extra reads back as 0.
         */
        fun actionStart(context: Context, hyId: Int) {
            context.startActivity(Intent(context, MeetingMemberOrderSetActivity::class.java).putExtra(EXTRA_HY_ID, hyId))
        }
    }

    private var hyId = 0
    /**
     * Built with this activity as its view and detached in onDestroy.
     */
    private val presenter = MeetingMemberOrderSetPresenter(this)
    private val ranks = mutableListOf<VideoSourceRank>()
    private val users = mutableListOf<User>()
    /**
     * Set in onCreate before any callback can use it.
     */
    private lateinit var adapter: UserDragAdapter
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting_member_order_set)
        hyId = intent.getIntExtra(EXTRA_HY_ID, 0)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_title_right).setOnClickListener { save() }

        val recyclerView = findViewById<RecyclerView>(R.id.rv_member)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = UserDragAdapter(this, R.layout.item_meeting_member_order, users)
        adapter.setCallBack(object : UserDragAdapter.StickCallBack {
            override fun onStick(user: User, position: Int) {
                // Row 0 and out-of-range indexes are left alone. For example, sticking position 3
                // of 5 moves that row to 0 and shifts rows 0 to 2 down by one.
                if (position <= 0 || position >= users.size) return
                users.add(0, users.removeAt(position))
                // ranks moves in the same way, so save keeps each rank matched with its row.
                ranks.add(0, ranks.removeAt(position))
                adapter.notifyDataSetChanged()
            }
        })
        recyclerView.adapter = adapter
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // bindingAdapterPosition is NO_POSITION (-1) for a holder that is not bound to a
                // position, so such moves are refused.
                val fromPosition = from.bindingAdapterPosition
                val toPosition = to.bindingAdapterPosition
                if (fromPosition < 0 || toPosition < 0) return false
                // Each onMove call swaps two positions, and a long drag arrives as several calls.
                Collections.swap(users, fromPosition, toPosition)
                Collections.swap(ranks, fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            // Swipes are disabled by the swipe flags of 0, so there is nothing to do here.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            // The numbers and the stick buttons follow the new positions once a drag ends.
            override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(rv, viewHolder)
                adapter.notifyDataSetChanged()
            }
        }).attachToRecyclerView(recyclerView)

        presenter.initGetVideoSourceRankRequest(hyId.toString())
    }

    private fun save() {
        // Nothing is sent before the ranking has loaded, or when it is empty.
        if (ranks.isEmpty()) return
        // rankNo is the position as text: the first row gets "0" and the third gets "2".
        val list = ArrayList(ranks.mapIndexed { i, r ->
            RankUserBean(
                outUserId = r.outUserId,
                userName = r.sourceName,
                rankNo = i.toString(),
                hyUserId = r.hyUserId,
                userRole = r.userRole,
            )
        })
        // The screen stays open until the success answer arrives; an error only shows a toast.
        presenter.initMeetingRankRequest(hyId, list)
    }

    override fun handleVideoSourceRankSuccessResult(list: ArrayList<VideoSourceRank>?) {
        // Both lists are cleared together, so a null list leaves the screen empty.
        ranks.clear()
        users.clear()
        list?.forEach { r ->
            ranks += r
            users += User(
                outUserId = r.outUserId?.toIntOrNull(),
                userId = r.sourceId.toIntOrNull(),
                userName = r.sourceName,
                avatar = r.sourceAvatar,
                hyUserId = r.hyUserId,
                userRole = r.userRole,
            )
        }
        adapter.notifyDataSetChanged()
    }

    override fun handleMeetingRankSuccessResult() {
        SmartVCToastUtils.showSuccessShort(getString(R.string.vm_member_order_saved))
        // A copy of ranks is posted, so receivers do not share this screen's list.
        EventBus.getDefault().post(VideoSourceChangeOrderEvent(hyId, ArrayList(ranks)))
        VMManager.getInstance().mSmartVMEventHandler?.onMeetingRankSuccessEvent(true)
        finish()
    }

    override fun showLoadingView() {
        if (isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog().also { loadingDialog = it }
        dialog.show(supportFragmentManager, !isFinishing)
    }

    override fun dismissLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun handleError(errorCode: Int, errMsg: String) {
        // errorCode is ignored; only the message is shown.
        showWaringToast(errMsg)
    }

    override fun showWaringToast(msg: String) {
        SmartVCToastUtils.showSuccessShort(msg)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
