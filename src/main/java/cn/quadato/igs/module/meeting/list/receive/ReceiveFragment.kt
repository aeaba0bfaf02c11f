/*
 * Shows a meeting's receive list in one RecyclerView. Contact rows come first from updateContacts,
 * and receive rows fetched through ReceivePresenter are then appended by showReceives. Both share
 * the items list behind the MultiTypeAdapter, so updateContacts has to run first: it clears items
 * and then starts the receive load. Each receive row is drawn by one of two binders chosen by
 * department id, and an optional leading placeholder row opens the SMS reminder screen. An SMS
 * event from MeetingEventDispatcher makes the hosting activity reload.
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
import cn.quadato.igs.module.meeting.list.hold.ViewNotifyUnitSmsItemBinder
import cn.quadato.igs.module.meeting.list.receive.sms.MeetingSmsRemindActivity
import cn.quadato.igs.module.meeting.openMeetingUserList
import cn.quadato.igs.module.meeting.video.MeetingEventDispatcher
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject

class ReceiveFragment : BaseMVPFragment<ListContract.ReceiveView, ReceivePresenter>(),
    ListContract.ReceiveView, ScreenAutoTracker {
    private lateinit var receiveRcy: RecyclerView

    companion object {

        /**
         * Used both as the screen URL and in the tracked screen properties.
         */
        const val screenName = "会议.线下会议.接收"

        fun newInstance(meetingId: String) =
            ReceiveFragment().apply {
                arguments = Bundle().apply {
                    putString("meetingId", meetingId)
                }
            }
    }


    /**
     * Read from the fragment arguments in onAttach, and stays empty when no argument was set.
     */
    var meetingId = ""


    private val adapter = MultiTypeAdapter()
    /**
     * The adapter is given this same list instance, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private var items: MutableList<Any> = mutableListOf()

    /**
     * These hold the ids of the last contact row and the last receive row, which the holders'
     * isLast callbacks compare against.
     */
    private var selectedContactId = ""
    private var selectedReceiveId = ""
    override fun initViews(rootView: View) {
        receiveRcy = rootView.findViewById(R.id.meeting_rcy_receive)
        receiveRcy.addItemDecoration(StickHeaderDecoration(requireContext()))
        adapter.register(ReceiveContact::class, ViewContactHolder(1) {
            selectedContactId == it
        })
        adapter.register(MeetingReceive::class)
            .to(
            ViewNotifyUnitHolder(
                onClick = { isSigned, deptName, receives ->
                    if (receives.isEmpty()) {
                        if (!isSigned) {
                            showMessage("该机构暂无签收人")
                        }
                    } else {
                        Router.openMeetingUserList(ReceiveContactList(deptName, receives))
                    }
                }, isLast = {
                    selectedReceiveId == it
                }
            ),
            ViewNotifyUnitSmsItemBinder(onRemindClick = {
                MeetingSmsRemindActivity.start(
                    requireContext(),
                    ArrayList<MeetingReceive>().apply {
                        // Only real departments that have not signed are sent, so the "-1"
                        // placeholder row is left out.
                        addAll(items.filterIsInstance<MeetingReceive>()
                            .filter { !it.isSigned && it.deptIdOrEmpty != ("-1") })
                    }, meetingId
                )
            })
        ).withKotlinClassLinker { _, item ->
            when (item.deptIdOrEmpty) {
                "-1" -> ViewNotifyUnitSmsItemBinder::class
                else -> ViewNotifyUnitHolder::class
            }
        }
        adapter.items = items
        receiveRcy.adapter = adapter
    }

    override fun getLayoutId() = R.layout.meeting_fragment_receive_layout

    override fun getContentView(): View = receiveRcy

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject = buildScreenProperties(screen_name = screenName)

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        arguments?.let {
            // Falls back to an empty id when the argument is missing.
            meetingId = it.getString("meetingId", "")
        }

    }


    override fun showReceives(data: List<MeetingReceive>) {
        // Rows are appended to items instead of replacing them, so the contacts added by
        // updateContacts stay above. For example, three receives with one unsigned and the remind
        // permission give four rows, with the placeholder first.
        var list = data.toMutableList()
        if (list.isNotEmpty()) {
            if (data.any {
                    !it.isSigned
                }.not()) {
                //全部都签收了,不要展示
            } else {
                (activity as? MeetingReceiveActivity)?.run {
                    if (hasRemindPermission) {
                        // A placeholder row whose fields other than the department id keep their
                        // defaults.
                        list.add(0, MeetingReceive(_deptId = "-1"))
                    }
                }
            }

        }

        for ((index, receive) in list.withIndex()) {
            receive.group = 2
            // isLast compares against list.size, so the placeholder, when present, is counted and
            // the final row is the one marked last.
            receive.isLast = index == list.size - 1
            if (!receive.isSigned) {
                // For unsigned departments, the attendee list is overwritten with
                // deptSignUserList.
                receive.attendDeptUserList = receive.deptSignUserList
            }
            items.add(receive)
        }

        if (list.isNotEmpty()) {
            // The placeholder is inserted at index 0, so this last row is always a real
            // department.
            selectedReceiveId = list[list.size - 1].deptIdOrEmpty
        }
        updateEmptyState()
        adapter.notifyDataSetChanged()
    }

    private fun updateEmptyState() {
        if (items.isNotEmpty()) {
            showContent()
        } else {
            showEmptyView()
        }
    }

    fun updateContacts(data: List<ReceiveContact>) {
        // Removes the contacts and any earlier receives before the reload below fills the list
        // again.
        items.clear()
        for ((index, contact) in data.withIndex()) {
            contact.group = 1
            items.add(index, contact)
        }
        if (data.isNotEmpty()) {
            selectedContactId = data[data.size - 1].id
        }
        updateEmptyState()
        adapter.notifyDataSetChanged()
        // Receives arrive asynchronously and are appended after these contacts by showReceives.
        requestReceiveData()

    }

    private fun requestReceiveData() {
        presenter.loadReceives(meetingId)
    }


    override fun getScreenUrl(): String {
        return screenName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription lasts until the fragment is destroyed. Each SMS event asks the host to
        // re-run initData, but only when the host is a MeetingReceiveActivity.
        MeetingEventDispatcher.subscribeSms(untilDestroyScopeProvider) {
            (activity as? MeetingReceiveActivity)?.initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
