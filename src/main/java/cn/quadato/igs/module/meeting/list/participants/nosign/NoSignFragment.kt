/*
 * Shows a paged list of meeting participants who have not signed in, loaded through
 * NoSignPresenter. On first view creation and on each load-more page, the fragment asks the
 * presenter for a page for meetingId. The presenter answers through showNoSignPage or
 * showMessage4, which merge the page into the items list that backs the MultiTypeAdapter.
 * meetingId must be read from the arguments in onAttach before any load starts. The server total
 * goes to the host activity through dataUpdate, and loading indicators are handed to the host only
 * when it is a ParticipantActivity.
 */
package cn.quadato.igs.module.meeting.list.participants.nosign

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

class NoSignFragment : BaseMVPFragment<ListContract.ParticipantNoSignView, NoSignPresenter>(),
    ListContract.ParticipantNoSignView , ScreenAutoTracker{

    companion object {
        /**
         * Puts meetingId in the arguments bundle so it survives fragment recreation; onAttach
         * reads it back under the same key.
         */
        fun newInstance(meetingId: String): NoSignFragment {
            val fragment = NoSignFragment()
            val bundle = Bundle()
            bundle.putString("meetingId", meetingId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reported to analytics by both getTrackProperties and getScreenUrl.
         */
        const val screenName ="会议.线下会议.未签到"
    }

    private lateinit var noSignRcy: RecyclerView
    /**
     * Receives the server total after every page; while null, counts are dropped.
     */
    var dataUpdate : ParticipantActivity.DataUpdate? = null

    private val adapter by lazy { MultiTypeAdapter() }

    /**
     * Empty until onAttach fills it from the arguments.
     */
    var meetingId: String = ""

    override fun showNoSignPage(pageData: ApiPage<AttendMeetingUserList>, pageIndex: Int) {

        // Page 1 with rows already present means a reload, so old rows are cleared and the whole
        // adapter is redrawn; page 1 on an empty list is handled as a plain append.
        val isFromRefresh : Boolean = if(pageIndex == 1 && items.isNotEmpty()){
            items.clear()
            true
        }else{
            false
        }

        items.addAll(pageData.list)
        // An empty list after merging shows the error view instead of an empty list.
        if (items.isNotEmpty()) {
            showContent()
        } else {
            showErrorView()
        }
        dataUpdate?.onCountChanged(pageData.total)
        if(isFromRefresh){
            adapter.notifyDataSetChanged()
        }else{
            // Example: 20 rows shown and a page of 10 arrives, items becomes 30, so the inserted
            // range starts at 30 - 10 = 20 with count 10.
            adapter.notifyItemRangeInserted(items.size - pageData.list.size,pageData.list.size)
        }

        setPageData(pageData)
    }

    override fun onFirstViewCreated() {
        onLoadMoreReady()
        // Always starts from page 1; onRetry reuses this, so a retry reloads the first page.
        presenter.loadNoSignList(meetingId, 1, untilDestroyScopeProvider)
    }

    override fun initViews(rootView: View) {
        noSignRcy = rootView.findViewById(R.id.meeting_rcy_participant_no_sign)
        noSignRcy.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(cn.quadato.igs.ui.R.color.common_color_f8f8f8).sizeResId(cn.quadato.igs.ui.R.dimen.common_dp_1).build()
        )
        adapter.register(AttendMeetingUserList::class, ParticipantUserBinderView("type_participant",""))
        // The adapter holds this same list, so showNoSignPage changes it in place and only needs
        // the notify calls.
        adapter.items = items
        noSignRcy.adapter = adapter
        setupLoadMore(noSignRcy)
    }

    override fun getLayoutId(): Int = R.layout.meeting_fragment_participant_no_sign_layout

    /**
     * Created on first access and kept for the fragment's life; lazy, so declaring it after
     * initViews is harmless.
     */
    private val items by lazy {
        ArrayList<AttendMeetingUserList>()
    }

    override fun onRetry() {
        onFirstViewCreated()
    }

    /**
     * With rows on screen an error only shows a message and the list stays; with none, the error
     * view takes over. A null message shows nothing when rows exist.
     */
    override fun showMessage4(message: String?) {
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

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and meetingId is set here so it is ready before
        // onFirstViewCreated loads.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        arguments?.let {
            meetingId = it.getString("meetingId","")
        }
    }

    override fun onLoadMore(page: Int) {
        // The base class is told about the page before the presenter fetches it.
        super.onLoadMore(page)
        presenter.loadNoSignList(meetingId, page, untilDestroyScopeProvider)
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

    fun setDataUpdateListener(ob: ParticipantActivity.DataUpdate){
        this.dataUpdate = ob
    }

    override fun getScreenUrl(): String {
        return screenName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
