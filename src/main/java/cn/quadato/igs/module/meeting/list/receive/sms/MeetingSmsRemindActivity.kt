/*
 * Shows the units of a meeting that can get an SMS reminder and lets the user remind one unit or
 * all of them, each after a confirm dialog. Sending goes through the presenter, which answers with
 * showRemindOrgs or showRemindNotAllowed; those callbacks trim remindList and refresh the adapter.
 * Repeat sends are limited with Once marks over REMIND_INTERVAL_MS: one global key for the one-key
 * button and one key per unit (prefix plus deptId). A 30-second countdown disables the button
 * after a successful one-key send, and onDestroy posts an event when the list changed and cancels
 * all timers.
 */
package cn.quadato.igs.module.meeting.list.receive.sms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.module.meeting.data.MeetUnitRemind
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.data.toMeetUnitRemind
import cn.quadato.igs.module.meeting.databinding.MeetingRemindListActivityBinding
import cn.quadato.igs.module.meeting.video.MeetingEventDispatcher
import cn.quadato.igs.ui.widget.CommonHintDialog
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.AndroidInjection
import jonathanfinerty.once.Once

class MeetingSmsRemindActivity :
    BaseViewBindingMVPActivity<MeetingRemindListActivityBinding, MeetRemindContract.View, MeetingSmsPresenter>(),
    MeetRemindContract.View {

    /** 短信提醒数据 */
    private val remindList: MutableList<Any> = mutableListOf()
    /**
     * The adapter holds remindList itself, so every change to the list must be followed by a
     * notify call to reach the screen.
     */
    private val adapter = MultiTypeAdapter(remindList)
    /**
     * Set in onCreate from the "meetingId" extra, or "" when the extra is missing.
     */
    private lateinit var meetingId: String
    private val smsHintDialog by lazy {
        CommonHintDialog(this, "取消", "确定", "是否发送短信提醒?")
    }

    /** 操作列表索引,为-1代表操作全部单位 */
    private var selectedIndex = -1
    /**
     * Set whenever units are dropped from the list; onDestroy posts the SMS event only when this
     * is true.
     */
    private var dataChanged = false
    private val countDownTimer by lazy {
        object : CountDownTimer(REMIND_INTERVAL_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnRemind.isEnabled = false
                // The label counts 30 down to 1, not 29 to 0: at 29,400 ms left, 29,400 / 1000 =
                // 29, and adding 1 gives 30.
                val second = millisUntilFinished / 1000 + 1
                binding.btnRemind.text = "${second}s"
                // The seconds payload reaches the items only while second is at least 30, which in
                // a 30-second timer means only the first tick.
                if (second >= 30) {
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, second)
                }
            }

            override fun onFinish() {
                binding.btnRemind.isEnabled = true
                binding.btnRemind.text = "一键提醒"
                adapter.notifyItemRangeChanged(0, adapter.itemCount, 0L)
                // Clearing the global mark lets the one-key button send again as soon as the
                // countdown ends.
                Once.clearDone(ONE_KEY_REMIND_KEY)
            }
        }
    }

    private fun bindView() {
        showContentView()
        //不要刷新
        binding.layoutContent.refreshLayout.setEnableLoadMore(false)
        binding.layoutContent.refreshLayout.setEnableRefresh(false)
        binding.layoutContent.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.layoutContent.recyclerView.adapter = adapter.apply {
            // The binder's first callback clears a unit's own Once mark. The second sends to the
            // unit at that position, but only if neither the global mark nor that unit's mark was
            // set within the last 30 s.
            register(
                MeetUnitRemind::class.java,
                MeetingRemindItemBinder(
                    { orgId: String -> Once.clearDone(SMS_REMIND_KEY_PREFIX + orgId) },
                    { position: Int ->
                        val orgId = (items[position] as MeetUnitRemind).deptId
                        val time = REMIND_INTERVAL_MS
                        //防止短信快速重复发送
                        val oneRemindCalled = Once.beenDone(time, ONE_KEY_REMIND_KEY)
                        val called = Once.beenDone(time, SMS_REMIND_KEY_PREFIX + orgId)
                        if (!oneRemindCalled && !called) {
                            selectedIndex = position
                            sendSms(arrayListOf(orgId))
                        } else {
                            showMessage("短信发送过于频繁")
                        }
                    })
            )
        }
        debounceClicks(binding.btnRemind)
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            binding.btnRemind -> {
                //一键提醒
                val time = REMIND_INTERVAL_MS
                val oneRemindCalled = Once.beenDone(time, ONE_KEY_REMIND_KEY)
                if (oneRemindCalled) {
                    showMessage("短信发送过于频繁")
                } else {
                    selectedIndex = -1
                    // A unit is left out if it has expireTime > 0 (set by an earlier single send)
                    // or its own mark is under 30 s old. Only the units that remain are reminded.
                    val allOrgId = remindList
                        .filter {
                            val unitRemind = it as MeetUnitRemind
                            val ignored = unitRemind.expireTime > 0
                            val couldNotRemind = Once.beenDone(
                                time,
                                SMS_REMIND_KEY_PREFIX + unitRemind.deptId
                            )
                            !ignored && !couldNotRemind
                        }
                        .map {
                            return@map (it as MeetUnitRemind).deptId
                        }
                    sendSms(allOrgId)
                }
            }
        }
    }

    /**
     * @param orgIds 被提醒单位的ID
     *
     */
    internal fun sendSms(orgIds: List<String>) {
        // An empty list means every unit was filtered out as too recent, so the "too frequent"
        // message is shown.
        if (orgIds.isEmpty()) {
            showMessage("短信发送过于频繁")
            return
        }
        smsHintDialog.showDialog {
            // The request goes out only after the user confirms. The reply comes back through
            // showRemindOrgs or showRemindNotAllowed, and both use selectedIndex as it stands
            // then.
            presenter.loadRemindOrgs(meetingId, orgIds, true, scopeProvider)
        }
    }

    override fun showRemindNotAllowed(orgIds: List<String>) {
        showMessage("该单位已不在会议中")
        // Units whose deptId the presenter rejected are removed.
        remindList.removeAll { orgIds.contains((it as MeetUnitRemind).deptId) }
        adapter.notifyDataSetChanged()
        if (remindList.isEmpty()) {
            finishIfEmpty()
        }
        dataChanged = true
    }

    override fun getContentView(): View {
        return binding.layoutContent.refreshLayout
    }

    override fun showRemindOrgs(orgIds: List<String>) {
        if (selectedIndex == -1) {
            // With 3 units listed and 2 IDs returned, dataChanged becomes true and the unit left
            // out of orgIds is removed.
            dataChanged = dataChanged || orgIds.size != remindList.size
            remindList.removeAll { !orgIds.contains((it as MeetUnitRemind).deptId) }
            if (remindList.isNotEmpty()) {
                showMessage("短信发送成功")
                adapter.notifyDataSetChanged()
                // The global mark and the countdown start only if at least one unit is still
                // listed.
                Once.markDone(ONE_KEY_REMIND_KEY)
                countDownTimer.start()
            } else {
                showMessage("所有单位都已接收")
            }
        } else {
            // For a single send, selectedIndex finds the unit. If that unit is in the reply, it
            // gets its own mark and an expireTime of now plus 30 s; if not, it is removed.
            val orgId = (remindList[selectedIndex] as MeetUnitRemind).deptId
            if (orgIds.contains(orgId)) {
                showMessage("短信发送成功")
                Once.markDone(SMS_REMIND_KEY_PREFIX + orgId)
                (remindList[selectedIndex] as MeetUnitRemind).expireTime =
                    System.currentTimeMillis() + REMIND_INTERVAL_MS
                adapter.notifyItemChanged(selectedIndex)
            } else {
                showMessage("该单位已接收")
                remindList.removeAt(selectedIndex)
                adapter.notifyItemRemoved(selectedIndex)
                dataChanged = true
            }
        }
        if (remindList.isEmpty()) {
            finishIfEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter is in place before the base class
        // starts up.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        meetingId = intent?.getStringExtra("meetingId") ?: ""
        remindList.addAll(
            intent?.getParcelableArrayListExtra<MeetingReceive>("data")
                ?.map { it.toMeetUnitRemind() } ?: arrayListOf()
        )

        // An empty list never binds the views; the screen only schedules its own close.
        if (isListEmpty()) {
            finishIfEmpty()
        } else {
            bindView()
        }
    }

    private fun finishIfEmpty() {
        // The close is posted 500 ms later on the footer view rather than done at once.
        binding.layoutFooter.postDelayed({
            finish()
        }, 500)
    }

    private fun isListEmpty(): Boolean {
        return remindList.isEmpty()
    }

    override fun onDestroy() {
        if (dataChanged) {
            MeetingEventDispatcher.postSms()
        }
        // Each unit's own timer is cancelled along with the button timer. Because countDownTimer
        // is lazy, this line creates it if it was never used.
        remindList.forEach {
            (it as? MeetUnitRemind)?.countDownTimer?.cancel()
        }
        countDownTimer.cancel()
        super.onDestroy()
    }

    companion object {
        const val ONE_KEY_REMIND_KEY = "oneKeyRemind"
        const val SMS_REMIND_KEY_PREFIX = "sms_remind"
        /**
         * This one value is the Once window, the countdown length and the expireTime offset.
         */
        const val REMIND_INTERVAL_MS: Long = 30 * 1000

        @JvmStatic
        fun start(context: Context, units: ArrayList<MeetingReceive>, meetingId: String) {
            context.startActivity(Intent(context, MeetingSmsRemindActivity::class.java).apply {
                putParcelableArrayListExtra("data", units)
                putExtra("meetingId", meetingId)
            })
        }
    }
}
