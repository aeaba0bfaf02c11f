/*
 * Shows a paged list of video meetings in a RecyclerView. The list mixes MeetingVideoListItem rows
 * with a String row that marks the end of the list. The presenter loads pages through
 * loadAgendaPage, and results return through showPage, which replaces the list on page 1 and
 * appends on later pages. Tapping join requests audio and camera permissions, then either saves
 * ids and refreshes through the presenter or offers a shortcut to app settings. Loading indicators
 * are delegated to the host activity.
 */
package cn.quadato.igs.module.meeting.video.list.agenda

import android.Manifest
import android.content.Context
import android.os.Bundle
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.R
import cn.quadato.igs.module.meeting.VideoMeetingManager
import cn.quadato.igs.module.meeting.databinding.MeetingFragmentVideoAgendaLayoutBinding
import cn.quadato.igs.module.meeting.openVideoMeetingDetail
import cn.quadato.igs.module.meeting.video.data.MeetingVideoListItem
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract.VideoMeetingAgendaView
import cn.quadato.igs.module.meeting.video.list.binder.MeetingVideoItemBinder
import cn.quadato.igs.module.meeting.video.list.binder.MeetingVideoLineViewHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MeetingAgendaFragment : BaseViewBindingMVPFragment<MeetingFragmentVideoAgendaLayoutBinding,
        VideoMeetingAgendaView, MeetingAgendaPresenter>(), VideoMeetingAgendaView {
    private val adapter = MultiTypeAdapter()
    /**
     * This is the same list the adapter renders (assigned below), so each change must be followed
     * by notifyDataSetChanged to appear on screen.
     */
    private var items = mutableListOf<Any>()

    @Inject
    lateinit var userMe: UserMe
    /**
     * These are overwritten by every join tap before the permission request is made.
     */
    var vmType: String = ""
    var userRole: String = ""

    companion object {
        fun newInstance() = MeetingAgendaFragment()
    }

    override fun initViews() {
        binding.rvContent.run {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .colorResId(R.color.transparent)
                    .sizeRes(R.dimen.common_dp_10)
                    .build()
            )
        }
        // The detail callback opens the meeting detail screen with a fixed source tag; the meeting
        // callback handles joining.
        adapter.register(MeetingVideoListItem::class.java, MeetingVideoItemBinder(detail = {
            Router.openVideoMeetingDetail(it, "video_list_in")
        }, meeting = { qyId, id, vmType, userRole ->
            this.vmType = vmType
            this.userRole = userRole
            IntentUtils.requestPermissionsFromActivity(
                requireActivity(),
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                callback = { code, deniedPermission ->
                    when (code) {
                        // Only codes 1 and 2 are handled; any other code does nothing.
                        1 -> {
                            VideoMeetingManager.saveUserIds(id, qyId)
                            presenter.refreshAgenda(userMe.id)
                        }
                        // Code 2 comes with the denied permission, which is shown in a dialog
                        // whose positive button opens the app's settings page.
                        2 -> {
                            MaterialDialog(requireActivity())
                                .message(text = "${deniedPermission} 权限被禁止，影响视频会议的正常使用，请到设置中开启").apply {
                                    positiveButton(
                                        text = "设置",
                                        click = {
                                            IntentUtils.openAppSettings(requireActivity())
                                        }
                                    )
                                    negativeButton(
                                        text = "取消",
                                        click = {
                                            dismiss()
                                        }
                                    )
                                }.show()
                        }
                    }
                })
        }))
        // String rows are rendered as a separator line; showPage uses one as the end-of-list
        // marker.
        adapter.register(String::class.java, MeetingVideoLineViewHolder())
        adapter.items = items
        binding.rvContent.adapter = adapter
        setupLoadMore(binding.rvContent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The placeholder is shown before the first page request, which starts in
        // onFirstViewCreated.
        showPlaceholder()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so userMe is available to lifecycle code that
        // follows.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onFirstViewCreated() {
        super.onFirstViewCreated()
        onLoadMoreReady()
        // Requests are scoped to the fragment's destruction, so a pending load is dropped if the
        // view goes away.
        presenter.loadAgendaPage(1, untilDestroyScopeProvider)
    }

    override fun onRetry() {
        super.onRetry()
        // A retry repeats the first-load path from page 1.
        onFirstViewCreated()
    }

    override fun onLoadMore(nextPage: Int) {
        super.onLoadMore(nextPage)
        presenter.loadAgendaPage(nextPage, untilDestroyScopeProvider)
    }

    /**
     * A false value is ignored; true shows a notice and asks VideoMeetingManager to refresh.
     */
    override fun showMeetingEnded(ended: Boolean) {
        if (!ended) {
            return
        }
        showMessage("会议已结束")
        VideoMeetingManager.requestRefresh()
    }

    override fun reload() {
        // Sends the finish request with an empty meeting id.
        presenter.finishVideo("", untilDestroyScopeProvider)
    }

    override fun showLoadError(msg: String?) {
        // When rows are already visible, an error becomes a message (a null message shows
        // nothing); when the list is empty, the full error view is used instead.
        if (items.isNotEmpty()) {
            msg?.let { showMessage(it) }
        } else {
            showErrorView(msg)
        }
    }

    override fun showPage(pageData: ApiPage<MeetingVideoListItem>, page: Int) {
        // An empty first page clears any stale rows and shows the empty view, returning before
        // setPageData is called.
        if (page == 1 && pageData.list.isEmpty()) {
            items.clear()
            adapter.notifyDataSetChanged()
            showEmptyView()
            return
        }
        showContent()
        // Page 1 replaces the list. For example, 12 old rows followed by a 10-row page 1 leave 10
        // rows.
        if (page == 1 && items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(pageData.list)
        // The marker is added only when page equals pageCount. For example, with pageCount 3, page
        // 3 adds it and page 2 does not.
        if (pageData.pageCount == page) {
            items.add("没有更多会议信息了")
        }
        adapter.notifyDataSetChanged()
        setPageData(pageData)
    }

    /** Reloads the agenda from page 1; the host calls it on pull-to-refresh and after meeting events. */
    fun loadFirstPage() {
        // This mirrors onFirstViewCreated, preparing load-more before page 1 is requested.
        onLoadMoreReady()
        presenter.loadAgendaPage(1, untilDestroyScopeProvider)
    }

    fun loadMeetingAgenda(meetingId: String) {
        // The meetingId is forwarded to the presenter's finishVideo.
        presenter.finishVideo(meetingId, untilDestroyScopeProvider)
    }

    /**
     * The indicator is shown only when the host is a MeetingVideoListActivity; any other host
     * shows none.
     */
    override fun hideLoading() {
        activity?.apply {
            if (this is MeetingVideoListActivity) {
                this.hideLoading()
            }
        }
    }

    override fun showLoading() {
        activity?.apply {
            if (this is MeetingVideoListActivity) {
                this.showLoading()
            }
        }
    }
}
