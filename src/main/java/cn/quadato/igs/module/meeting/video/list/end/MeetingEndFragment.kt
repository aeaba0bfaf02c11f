/*
 * Shows the paged list of ended video meetings. MeetingEndPresenter fetches pages and calls back
 * showPage or showLoadError, and the fragment keeps the rows in one list shared with a
 * MultiTypeAdapter. Page 1 is requested on first view creation, on retry and through
 * loadFirstPage, while later pages come from the load-more hook. Loading indicators are forwarded
 * to the host only when it is a MeetingVideoListActivity.
 */
package cn.quadato.igs.module.meeting.video.list.end

import android.content.Context
import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.module.meeting.databinding.MeetingFragmentVideoEndLayoutBinding
import cn.quadato.igs.module.meeting.openVideoMeetingDetail
import cn.quadato.igs.module.meeting.video.data.MeetingVideoListItem
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract.VideoMeetingEndView
import cn.quadato.igs.module.meeting.video.list.binder.MeetingVideoItemBinder
import cn.quadato.igs.module.meeting.video.list.binder.MeetingVideoLineViewHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.support.AndroidSupportInjection

class MeetingEndFragment :
    BaseViewBindingMVPFragment<MeetingFragmentVideoEndLayoutBinding, VideoMeetingEndView, MeetingEndPresenter>(),
    VideoMeetingEndView {

  companion object {
    fun newInstance(): MeetingEndFragment {
      return MeetingEndFragment()
    }
  }

  private val adapter = MultiTypeAdapter()
  /**
   * This holds meeting items plus an optional String footer. showPage edits it in place and then
   * notifies the adapter, so the adapter must keep this same list as assigned in initViews.
   */
  private var items = mutableListOf<Any>()

  override fun onLoadMore(page: Int) {
    super.onLoadMore(page)
    presenter.loadEndPage(page, untilDestroyScopeProvider)
  }

  override fun onRetry() {
    super.onRetry()
    onFirstViewCreated()
  }

  override fun showLoadError(message: String?) {
    // When rows are already shown, an error only shows a message, or nothing when it is null, and
    // the list stays. When there are no rows, the error view replaces the list.
    if (items.isNotEmpty()) {
      message?.let { showMessage(it) }
    } else {
      showErrorView(message)
    }
  }

  override fun initViews() {
    binding.rvContent
        .addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.common_dp_10)
                .build()
        )

    adapter.register(
        MeetingVideoListItem::class.java,
        MeetingVideoItemBinder(
            detail = { meetingId ->
              Router.openVideoMeetingDetail(meetingId, "video_list_in")
            },
            meeting = { qingyunId, meetingId, videoMode, userRole ->
            }
        )
    )

    // String rows render the end-of-list footer that showPage appends.
    adapter.register(String::class, MeetingVideoLineViewHolder())
    adapter.items = items
    binding.rvContent.adapter = adapter

    setupLoadMore(binding.rvContent)
  }

  override fun onFirstViewCreated() {
    super.onFirstViewCreated()
    // Load-more state is reset before page 1 is requested, so onRetry, which calls this method,
    // also restarts paging.
    onLoadMoreReady()
    presenter.loadEndPage(1, untilDestroyScopeProvider)
  }

  /** Reloads the ended meetings from page 1; the host calls it on pull-to-refresh. */
  fun loadFirstPage() {
    onLoadMoreReady()
    presenter.loadEndPage(1, untilDestroyScopeProvider)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    showPlaceholder()
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so that the presenter is set before later callbacks use
    // it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun hideLoading() {
    // With any other host activity the call does nothing.
    when (val activity = activity) {
      is MeetingVideoListActivity -> {
        activity.hideLoading()
      }
    }
  }

  override fun showLoading() {
    when (val activity = activity) {
      is MeetingVideoListActivity -> {
        activity.showLoading()
      }
    }
  }

  override fun showPage(pageData: ApiPage<MeetingVideoListItem>, page: Int) {
    if (page == 1) {
      if (pageData.list.isEmpty()) {
        items.clear()
        adapter.notifyDataSetChanged()
        showEmptyView()
        // This returns before showContent and setPageData, so an empty first page leaves the empty
        // view in place.
        return
      }
    }
    showContent()
    // Page 1 replaces earlier rows, including an old footer, while later pages append.
    if (page == 1 && items.isNotEmpty()) {
      items.clear()
    }
    // Example: with pageCount 3, pages 1 and 2 only append items, and page 3 appends its items
    // plus the footer.
    items.addAll(pageData.list)
    // Footer row once the last page has been loaded
    if (pageData.pageCount == page) {
      items.add("没有更多会议信息了")
    }
    adapter.notifyDataSetChanged()
    setPageData(pageData)
  }
}
