/*
 * Shows a paged list of meetings whose behaviour depends on the type argument: with type 0 a
 * tapped meeting is received, after a tracking event is sent, and with any other type it is
 * deleted once the dialog is confirmed. Page requests go to the presenter, and results come back
 * through onPageLoaded and appendPage. The click handler stores the row index in selectedPosition,
 * and onDeleteResult and onReceiveResult later read it. Refresh events from MeetingEventDispatcher
 * reload page 1, and the reload waits until the list is visible.
 */
package cn.quadato.igs.module.meeting.receiving

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.module.meeting.MeetingSAManager
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.video.MeetingEventDispatcher
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding
import cn.quadato.igs.ui.extensions.fragmentArgument
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.recyclerview.itemview.NoMoreItemViewBinder
import cn.quadato.igs.ui.recyclerview.itemview.SpaceItemViewBinder
import cn.quadato.igs.ui.widget.CommonHintDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.android.support.AndroidSupportInjection

class MeetingListFragment :
  BaseViewBindingMVPListFragment<
    CommonPullRefreshRecyclerviewLayoutBinding,
    MeetingListContract.View,
    MeetingListPresenter
  >(),
  MeetingListContract.View {
  companion object {
    @JvmStatic
    fun newInstance(type: Int) = MeetingListFragment().apply {
      this.type = type
    }
  }

  lateinit var fabBtnOwner: FloatingActionButton

  private var type by fragmentArgument<Int>()

  // Adapter index of the last clicked meeting; it stays -1 until a click, and while it is -1 both
  // result handlers do nothing.
  private var selectedPosition = -1

  // Lazy because it needs requireContext(), so it is created on the first delete click and not
  // when the fragment is constructed.
  private val deleteDialog by lazy {
    CommonHintDialog(requireContext(), "取消", "确定", "是否要删除该会议")
  }

  // 页面不可见时延后到可见再刷新
  private fun doOnRefresh() {
    if (isVisible && recyclerView.isAttachedToWindow) {
      refresh()
    } else {
      // Assigning replaces any earlier pending action, so several events while hidden turn into
      // one refresh.
      pendingAction = { refresh() }
    }
  }

  // Refresh and the first lazy load both ask for page 1, which appendPage treats as replacing the
  // whole list.
  override fun onRefresh() = requestPage(1)

  override fun onLazyLoad() = requestPage(1)

  override fun onLoadMore(page: Int) = requestPage(page)

  override fun onPageLoaded(apiPage: ApiPage<MeetingDetail>, page: Int) = onPagedData(apiPage, page)

  override fun showError(message: String?) {
    super.showError(message)
    MeetingSAManager.trackListFailed()
  }

  override fun initViews() {
    recyclerView = binding.recyclerView

    refreshLayout = binding.refreshLayout

    // Color 0 is a transparent ARGB value, so each divider is a blank 10dp gap, and
    // showLastDivider adds one after the last row too.
    recyclerView.addItemDecoration(
      HorizontalDividerItemDecoration.Builder(requireContext())
        .sizeResId(R.dimen.common_dp_10)
        .color(0)
        .showLastDivider()
        .build()
    )
  }

  override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
    adapter.register(MeetingDetail::class.java, MeetingItemBinder(type, { item, position ->
      selectedPosition = position
      if (type == 0) {
        val event = SaOnEvent(
          "MeetingReceiveClick",
          mapOf(
            "meeting_id" to item.meetingIdOrEmpty,
            "meeting_name" to item.titleOrEmpty
          )
        )
        event.current_page = "会议.线下会议.列表"
        event.track2()
        // The outcome comes back through onReceiveResult, which uses the selectedPosition stored
        // above.
        presenter.receiveMeeting(item.meetingIdOrEmpty)
      } else {
        deleteDialog.showDialog(onConfirm = {
          presenter.deleteMeeting(
            item.meetingIdOrEmpty,
            lifecycleScopeProvider
          )
        })
      }
    }))

    // Only insertDivider adds String rows, and it runs only for type 0, so these binders are
    // needed only in that mode.
    if (type == 0) {
      // 字符串条目：待办分隔线、没有更多提示、间距占位
      adapter.register(String::class)
        .to(
          MeetingDividerItemBinder(),
          NoMoreItemViewBinder("没有更多会议了"),
          SpaceItemViewBinder()
        )
        .withKotlinClassLinker { _, item: String ->
          when (item) {
            "divider" -> MeetingDividerItemBinder::class
            "no_more" -> NoMoreItemViewBinder::class
            else -> SpaceItemViewBinder::class
          }
        }
    }
  }

  override fun onDeleteResult(success: Boolean, id: String) {
    if (success && selectedPosition != -1) {
      showMessage("删除成功")
      // Only this row is removed. The marker strings are not recomputed until the next page load,
      // and the empty view shows only when no rows are left.
      items.removeAt(selectedPosition)
      adapter.notifyItemRemoved(selectedPosition)
      if (isListEmpty()) {
        showEmptyView()
      }
    }
  }

  override fun onReceiveResult(success: Boolean, id: String) {
    if (success && selectedPosition != -1) {
      (items[selectedPosition] as? MeetingDetail)?.isDeptSign = 0
      (items[selectedPosition] as? MeetingDetail)?.isSign = 1
      // The row is updated in place instead of reloading. The presenter also reports success here
      // for API code 5001.
      adapter.notifyItemChanged(selectedPosition)
    }
  }

  private fun requestPage(page: Int) = presenter.loadMeetingList(lifecycleScopeProvider, type, page)

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so the presenter is set before the base class uses it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun appendPage(data: IApiPage<out Any>, page: Int, hasMore: Boolean) {
    if (page == 1) {
      items.clear()
    }
    items.addAll(data.list)
    if (type == 0) {
      insertDivider(hasMore)
    }
    adapter.notifyDataSetChanged()
  }

  private fun insertDivider(hasMore: Boolean) {
    items.removeAll { it is String }
    val lastTodoIndex = items.indexOfLast { it is MeetingDetail && it.isTodo() }
    if (lastTodoIndex != -1) {
      items.add(lastTodoIndex + 1, "divider")
    }
    if (!hasMore && items.isNotEmpty()) {
      items.add("no_more")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    MeetingEventDispatcher.subscribeRefresh(lifecycleScopeProvider) { doOnRefresh() }
    if (type == 0) {
      // Received events refresh only the type 0 list, while refresh events reload every type.
      MeetingEventDispatcher.subscribeReceived(lifecycleScopeProvider) { doOnRefresh() }
    }
  }
}
