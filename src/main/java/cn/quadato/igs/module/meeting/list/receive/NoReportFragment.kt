/*
 * Lists the units and contacts that have not reported for a meeting, in two groups. The host
 * activity calls `showContacts`, which clears the list, keeps only contacts with no reporting
 * users as group 1, and then asks the presenter for unreported units. `showNoReport` appends those
 * units as group 2 and adds them to the running count. The combined count is pushed to the
 * activity's tab title. `showContacts` must run before `showNoReport`, because only it clears
 * `items` and resets `count`.
 */
package cn.quadato.igs.module.meeting.list.receive

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.data.ReceiveContact
import cn.quadato.igs.module.meeting.data.ReceiveContactList
import cn.quadato.igs.module.meeting.list.ListContract
import cn.quadato.igs.module.meeting.list.hold.ViewContactHolder
import cn.quadato.igs.module.meeting.list.hold.ViewNotifyUnitHolder
import cn.quadato.igs.module.meeting.openMeetingUserList
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties

import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import dagger.android.support.AndroidSupportInjection

import org.json.JSONException
import org.json.JSONObject

/**
 * 反馈未上报
 */
class NoReportFragment : BaseMVPFragment<ListContract.NoReportView, NoReportPresenter>(), ListContract.NoReportView,
    ScreenAutoTracker {
    private val adapter = MultiTypeAdapter()
    /**
     * The adapter holds this same list instance, so changing it and then calling
     * `notifyDataSetChanged` updates the display.
     */
    private var items = mutableListOf<Any>()

    private var lastContactId = ""
    private var lastItemId = ""
    override fun getLayoutId(): Int = R.layout.meeting_fragment_no_report_layout

    override fun getContentView(): View? = recyclerView

    /**
     * Holds the filtered contacts plus the units; it is reset only by `showContacts`.
     */
    private var count = 0


    var meetingId: String = ""

    companion object {

        const val screenUrl = "会议.线下会议.未上报"
        fun newInstance(meetingId: String): NoReportFragment = NoReportFragment().apply {
            arguments = Bundle().apply { putString("meetingId", meetingId) }
        }
    }

    private fun loadData() {
        presenter.loadNoReport(meetingId)
    }

    private fun updateState() {
        // Shows the placeholder when neither contacts nor units are present.
        if (items.isNotEmpty()) showContent() else showPlaceholder()
    }

    private lateinit var recyclerView: RecyclerView

    fun showContacts(data: List<ReceiveContact>) {
        items.clear()
        count = 0
        // A contact counts as unreported only when `reportUserIdsByConnectorId` is empty.
        val contarcts = data.filter { it.reportUserIdsByConnectorId.isEmpty() }
        contarcts.forEachIndexed { index, contact ->
            contact.group = 1
            // isLast is compared against the filtered list size, so it is set on the final
            // filtered contact.
            contact.isLast = index == contarcts.size - 1
            // The list was just cleared, so inserting at `index` keeps the contacts in their
            // original order.
            items.add(index, contact)
        }
        if (contarcts.isNotEmpty())
            // The contact holder's predicate compares each id with this to recognise the final
            // contact.
            lastContactId = contarcts[contarcts.size - 1].id
        // For example, 3 unreported contacts set the title to "未上报(3)"; if `showNoReport` then
        // adds 2 units, it becomes "未上报(5)".
        count = contarcts.size
        (activity as? MeetingReceiveActivity)?.updateUnreportedCount(count)
        updateState()
        adapter.notifyDataSetChanged()
        // Loading units only after the contacts are in place makes them follow the contacts in the
        // list.
        loadData()
    }

    override fun initViews(rootView: View) {
        recyclerView = rootView.findViewById(R.id.meeting_rcy_receive)
        recyclerView.addItemDecoration(StickHeaderDecoration(requireContext()))
        adapter.run {
            register(ReceiveContact::class, ViewContactHolder(2) { id ->
                id == lastContactId
            })
            register(MeetingReceive::class, ViewNotifyUnitHolder({ isNotify, name, userList ->
                if (userList.isEmpty()) {
                    if (!isNotify)
                        showMessage("该机构暂无签收人")
                } else {
                    Router.openMeetingUserList(
                        ReceiveContactList(
                            name,
                            userList
                        )
                    )
                }
            }) { id -> lastItemId == id })
            // Sharing the fragment's list, instead of copying it, is what lets later mutations
            // reach the adapter.
            items = this@NoReportFragment.items
        }

        recyclerView.adapter = adapter
    }

    override fun showNoReport(data: List<MeetingReceive>) {
        // Units are appended, not inserted, so they stay after the group 1 contacts.
        data.forEachIndexed { index, meetingReceive ->
            meetingReceive.group = 2
            meetingReceive.isLast = index == data.lastIndex
            items.add(meetingReceive)
        }
        if (data.isNotEmpty())
            // Stores the final unit's id, using `deptIdOrEmpty`, for the unit holder's last-item
            // check.
            lastItemId = data[data.size - 1].deptIdOrEmpty
        count += data.size
        (activity as? MeetingReceiveActivity)?.updateUnreportedCount(count)
        updateState()
        adapter.notifyDataSetChanged()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject = buildScreenProperties(screen_name = screenUrl)

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach` so the presenter is ready.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        arguments?.let {
            // If no id was passed, `meetingId` falls back to an empty string.
            meetingId = it.getString("meetingId", "")
        }
    }

    override fun getScreenUrl(): String {
        return screenUrl
    }
}
