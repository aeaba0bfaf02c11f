/*
 * Shows one meeting's reporting list in a single RecyclerView, with contacts that have reported
 * users first (group 1) and department rows loaded through ReportedPresenter after them (group 2).
 * onAttach reads meetingId from the arguments. setContacts resets the shared items list and the
 * count, then asks the presenter for departments. Those arrive in showReported and are appended
 * behind the contacts. Both steps push the running total to the hosting MeetingReceiveActivity and
 * switch between the content and the empty view.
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

class ReportedFragment : BaseMVPFragment<ListContract.ReportedView, ReportedPresenter>(), ListContract.ReportedView, ScreenAutoTracker {
    /**
     * Running total shown by the host activity: set to the reported contact count in setContacts,
     * then increased by each department batch in showReported.
     */
    private var receiveCount: Int = 0

    override fun getScreenUrl(): String = screenUrl

    private lateinit var receiveRcy: RecyclerView
    /**
     * Filled from the "meetingId" argument in onAttach; stays empty when the fragment has no
     * arguments.
     */
    var meetingId: String = ""
    /**
     * These hold the id of the last reported contact and the dept key of the last department; the
     * holders' predicates compare against them, and an empty batch leaves the previous value in
     * place.
     */
    private var lastContactKey = ""
    private var lastMeetingKey = ""

    companion object {
        /**
         * The same constant serves as the screen URL and as screen_name in the tracking
         * properties.
         */
        const val screenUrl = "会议.线下会议.上报"
        /**
         * Stores meetingId under the same key that onAttach reads back.
         */
        fun newInstance(meetingId: String) = ReportedFragment().apply {
            arguments = Bundle().apply {
                putString("meetingId", meetingId)
            }
        }
    }

    private val adapter = MultiTypeAdapter()
    /**
     * The same list instance is handed to the adapter in initViews, so edits here appear after
     * notifyDataSetChanged without reassigning adapter.items.
     */
    private var items: MutableList<Any> = mutableListOf()

    private fun loadData(){
        presenter.loadReported(meetingId)
    }

    private fun refreshState(){
        if(items.isNotEmpty()){
            showContent()
        }else{
            showEmptyView()
        }
    }

    fun setContacts(data: List<ReceiveContact>) {
        // Clearing drops any departments added by an earlier showReported; they are reloaded by
        // loadData at the end of this method.
        items.clear()
        receiveCount = 0
        // only contacts that have reported users are listed
        val reported = data.filter {
            it.reportUserIdsByConnectorId.isNotEmpty()
        }
        reported.forEachIndexed { index, user ->
            user.group = 1
            // isLast compares against the filtered list size, so the last reported contact is
            // flagged.
            user.isLast = index == reported.size - 1
            // Because items was just cleared, inserting at index is the same as appending in
            // order.
            items.add(index, user)
        }
        if (reported.isNotEmpty()) {
            lastContactKey = reported.last().id
        }
        // Example: 3 contacts of which 2 have reports give items [c1, c2], with c2 flagged last,
        // lastContactKey = c2.id and a count of 2.
        receiveCount = reported.size
        (activity as? MeetingReceiveActivity)?.apply {
            this.updateReportedCount(receiveCount)
        }

        refreshState()
        adapter.notifyDataSetChanged()
        // Departments are requested only after the contacts are in place, so showReported appends
        // them behind the contacts instead of having them wiped by the clear above.
        loadData()
    }

    override fun initViews(rootView: View) {
        receiveRcy = rootView.findViewById(R.id.meeting_rcy_receive)
        receiveRcy.addItemDecoration(StickHeaderDecoration(requireContext()))
        adapter.register(ReceiveContact::class,
            ViewContactHolder(3) {
                // The predicate reads lastContactKey when it is called, so it follows the latest
                // setContacts.
                lastContactKey == it
            })
        adapter.register(
            MeetingReceive::class,
            ViewNotifyUnitHolder(
            {visited, departmentName, contacts ->
                if(contacts.isNotEmpty()) {
                    // A department row opens the user list only when it carries contacts; the
                    // visited flag is ignored.
                    Router.openMeetingUserList(ReceiveContactList(departmentName, contacts))
                }
            },{
                lastMeetingKey == it
            })
        )
        adapter.items = items

        receiveRcy.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.meeting_fragment_reported_layout
    }

    override fun getContentView(): View? {
        return receiveRcy
    }

    override fun showReported(data: List<MeetingReceive>) {
        // Appends without clearing; continuing the example, 4 departments make items 6 long and
        // the count 6.
        data.forEachIndexed { index, contact ->
            contact.group = 2
            contact.isLast = index == data.size - 1
            items.add(contact)
        }
        if (data.isNotEmpty()) {
            lastMeetingKey = data.last().deptIdOrEmpty
        }
        receiveCount += data.size
        (activity as? MeetingReceiveActivity)?.apply {
            this.updateReportedCount(receiveCount)
        }

        refreshState()
        adapter.notifyDataSetChanged()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject = buildScreenProperties(screen_name = screenUrl)

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // Injection runs before super.onAttach, as Dagger's Android support expects for fragments,
        // so the injected members are set before the rest of the attach path.
        super.onAttach(context)
        arguments?.let {
            meetingId = it.getString("meetingId", "")
        }
    }
}
