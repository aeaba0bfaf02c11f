/*
 * Shows a paged list of meeting participants who have signed in, loaded through SignPresenter. On
 * first view creation and on each load-more page, the fragment requests a page for meetingId. The
 * presenter answers through showSignPage or showMessage5, which merge the page into the items list
 * backing the MultiTypeAdapter. meetingId and meetingTime must be read from the arguments in
 * onAttach before initViews and the first load, because the row binder takes meetingTime when it
 * is registered. Totals go to the host through dataUpdate, and loading is shown by the host when
 * it is a ParticipantActivity.
 */
package cn.quadato.igs.module.meeting.list.participants.sign

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.AttendMeetingUserList
import cn.quadato.igs.module.meeting.list.ListContract
import cn.quadato.igs.module.meeting.list.hold.ParticipantUserBinderView
import cn.quadato.igs.module.meeting.list.participants.ParticipantActivity
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration

import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import dagger.android.support.AndroidSupportInjection

import org.json.JSONException
import org.json.JSONObject

class SignFragment : BaseMVPFragment<ListContract.ParticipantSignView, SignPresenter>(), ListContract.ParticipantSignView , ScreenAutoTracker {

    companion object {
        /**
         * Both values go into the arguments bundle so they survive recreation; onAttach reads them
         * back under the same keys.
         */
        fun newInstance(meetingId: String, meetingTime: String): SignFragment {
            val fragment = SignFragment()
            val bundle = Bundle()
            bundle.putString("meetingId", meetingId)
            bundle.putString("meetingTime", meetingTime)
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Reported to analytics by getTrackProperties and getScreenUrl.
         */
        const val screenName = "会议.线下会议.签到"
    }

    private lateinit var signRcy: RecyclerView
    /**
     * Receives the server total after every page; while null, counts are dropped.
     */
    var dataUpdate : ParticipantActivity.DataUpdate? = null
    var meetingId: String = ""
    /**
     * Handed to the row binder in initViews, so it must be set before then.
     */
    var meetingTime: String = ""
    private val items by lazy { ArrayList<AttendMeetingUserList>() }

    private val adapter by lazy { MultiTypeAdapter() }

    override fun onFirstViewCreated() {
        onLoadMoreReady()
        // Always requests page 1; onRetry reuses this to reload from the start.
        presenter.loadSignList(meetingId, 1, untilDestroyScopeProvider)
    }

    override fun initViews(rootView: View) {
        signRcy = rootView.findViewById(R.id.meeting_rcy_participant_sign)
        signRcy.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(cn.quadato.igs.ui.R.color.common_color_f8f8f8).sizeResId(cn.quadato.igs.ui.R.dimen.common_dp_1).build()
        )
        adapter.register(AttendMeetingUserList::class, ParticipantUserBinderView("type_participant",meetingTime))
        // The adapter holds this same list, so showSignPage edits it in place and only needs the
        // notify calls.
        adapter.items = items
        signRcy.adapter = adapter
        setupLoadMore(signRcy)
    }

    override fun getLayoutId(): Int = R.layout.meeting_fragment_participant_sign_layout

    override fun onRetry() {
        onFirstViewCreated()
    }

    /**
     * With rows on screen an error is only a message; with none, the error view replaces the list.
     * A null message shows nothing when rows exist.
     */
    override fun showMessage5(message: String?) {
        if(items.isNotEmpty()){
            message?.let { showMessage(message) }
        }else{
            showErrorView(message)
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(null, screenName)
    }

    override fun showSignPage(pageData: ApiPage<AttendMeetingUserList>, pageIndex: Int) {
        // Page 1 with existing rows is a reload: rows are cleared and the whole adapter is
        // redrawn. Page 1 on an empty list counts as an append.
        val isFromRefresh : Boolean = if(pageIndex == 1 && items.isNotEmpty()){
            items.clear()
            true
        }else{
            false
        }

        items.addAll(pageData.list)
        // An empty list after merging shows the error view.
        if (items.isNotEmpty()) {
            showContent()
        } else {
            showErrorView()
        }
        dataUpdate?.onCountChanged(pageData.total)
        if(isFromRefresh){
            adapter.notifyDataSetChanged()
        }else{
            // Example: 40 rows shown and a page of 20 arrives, items becomes 60, so the range
            // starts at 60 - 20 = 40 with count 20.
            adapter.notifyItemRangeInserted(items.size - pageData.list.size,pageData.list.size)
        }
        setPageData(pageData)
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and both fields are filled before any view or load
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        arguments?.let {
            meetingId = it.getString("meetingId","")
            meetingTime = it.getString("meetingTime","")
        }
    }

    override fun onLoadMore(page: Int) {
        // The base class is told about the page before the presenter fetches it.
        super.onLoadMore(page)
        presenter.loadSignList(meetingId, page, untilDestroyScopeProvider)
    }

    /**
     * The loading indicator belongs to the host; under any other activity this does nothing.
     */
    override fun hideLoading() {
        activity?.let {
            if(it is ParticipantActivity){
                it.hideLoading()
            }
        }
    }

    override fun showLoading() {
        activity?.let {
            if(it is ParticipantActivity){
                it.showLoading()
            }
        }
    }
    fun setDataUpdateListener(ob:ParticipantActivity.DataUpdate){
        this.dataUpdate = ob
    }

    override fun getScreenUrl(): String {
        return screenName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
