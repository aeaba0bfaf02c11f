/*
 * Displays the paged notification list for one type, optionally filtered, and mixes feed ads into
 * it. Refresh, first load and load-more all go through loadData to the presenter, which calls back
 * into showNotifications to merge each page and place ads by their site value. The notification
 * binder's first callback asks the presenter to mark an item read, and updateReadState then
 * redraws that row. Dismissing an ad records it per account via Once so later loads skip it.
 */
package com.quadato.igs.module.ui

import android.content.Context
import android.graphics.Color
import cn.quadato.igs.ad.AdSAHelper
import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.ItemClickForShareControl
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding
import cn.quadato.igs.ui.extensions.fragmentArgument
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.quadato.igs.module.data.IgsNotification
import com.quadato.igs.module.notification.R
import com.quadato.igs.module.ui.viewholder.NotificationAdsBinder
import com.quadato.igs.module.ui.viewholder.NotificationItemBinder
import dagger.android.support.AndroidSupportInjection
import jonathanfinerty.once.Once
import javax.inject.Inject
import kotlin.math.min

/**
 * 消息列表
 *
 */
class NotificationFragment :
    BaseViewBindingMVPListFragment<CommonPullRefreshRecyclerviewLayoutBinding, NfcContract.View, NfcPresenter>(),
    NfcContract.View {

  companion object {

    @JvmStatic
    fun newInstance(type: String, filterId: Int?): NotificationFragment {
      return NotificationFragment().apply {
        this.type = type
        this.filterId = filterId
      }
    }
  }

  @Inject lateinit var me: UserMe

  private var type by fragmentArgument<String>()
  private var filterId: Int? = null
  /**
   * Ads from the latest first-page response, kept across later pages so showNotifications can
   * place each one again as more items arrive.
   */
  private var adList: MutableList<FeedAds> = arrayListOf()

  override fun onRefresh() {
		loadData(1)
  }

  override fun onFirstLoad() {
		loadData(1)
  }


  override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
    adapter.register(IgsNotification::class.java,
        NotificationItemBinder({ noticeUserId: String, position: Int ->
          presenter.loadReadStatus(noticeUserId,position, scopeProvider)
        }) {
          showAppControlManager(it)

        })
    // Dismissing an ad removes its row and marks notificationKey plus the account as done, so
    // showNotifications skips that ad for this user on later loads.
    adapter.register(FeedAds::class.java, NotificationAdsBinder { index, ad ->

      items.removeAt(index)
      this@NotificationFragment.adapter.notifyItemRemoved(index)
      Once.markDone(ad.notificationKey + me.account)

    })
  }

  private fun loadData(pageIndex: Int) {
		presenter.loadNotifications(type,  pageIndex,filterId, scopeProvider)
  }


  /**
   * Opens the AppControlManager menu with COLLECTION as the only primary action; choosing it
   * builds a CollectionPlayLoad from the notification's fields and passes it to
   * CoreShareHelper.collectContent. Other actions do nothing, and tracking goes through
   * SaOnEvent.track2.
   */
  private fun showAppControlManager(data: IgsNotification) {
    val manager = AppControlManager.instance
    manager.show(requireActivity(), "通知中心", object : ItemClickForShareControl {
      override fun addFunction(shareType: AppControlManager.FunctionControl) {

        when (shareType) {
          AppControlManager.FunctionControl.COLLECTION -> {

            val item = data.run {
              CollectionPlayLoad(
									moduleName = "示例应用", bizModel = noticeType,
									bizType = 2, article = content, noticeId = noticeId,appType = 4,
									operateNodeName = "通知中心",
									icon = titleIcon, route = route
              )
            }
						CoreShareHelper.getInstance()
								.collectContent(requireActivity(), item, scopeProvider)
          }
          else -> {
          }
        }

      }

      /**
       * 主要区功能
       */
      override fun getPrimaryControls() = listOf(AppControlManager.FunctionControl.COLLECTION)

      /**
       * 次要区功能
       */
      override fun getSecondaryControls() = emptyList<AppControlManager.FunctionControl>()

      override fun getPageName(): String? = null

      override fun getProperties(): MutableMap<String, Any>? = null
      override fun saTrack(key: String, properties: Map<String, Any>?) {
        SaOnEvent(key, properties).track2()
      }
    })
  }

  /**
   * Updates local items only: every notification gets isRead set to "1" and the whole range is
   * redrawn, while ads are left unchanged.
   */
  fun markAllRead() {
    if (items.isNotEmpty()) {
      for (item in items) {
        (item as? IgsNotification)?.isRead = "1"
      }
  			adapter.notifyItemRangeChanged(0, items.size)
    }
  }

  /**
   * Stores the new filter and reloads from page 1, replacing the current list.
   */
  fun reloadWithFilter(filterID: Int?){
		filterId=filterID
		onRefresh()
  }

  override fun initViews() {

    initRecyclerView(binding.recyclerView)
    initRefreshLayout(binding.refreshLayout)
    // Transparent spacing sized by common_dp_16, also drawn after the last item.
    val divider = HorizontalDividerItemDecoration.Builder(context).color(Color.TRANSPARENT).showLastDivider()
        .sizeResId(R.dimen.common_dp_16).build()
		recycleView.apply {
      removeItemDecoration(divider)
      addItemDecoration(divider)
    }
  }

  override fun hasTitleBar() = false
  override fun showNotifications(
      datas: Pair<ApiPage<IgsNotification>, List<FeedAds>>,
      page: Int
  ) {
    hideLoading()
    showContent()
    swipeRefreshLayout.apply {
      val (pageData, ads) = datas
      // Size before this page is merged; for pages after the first, this is where the reported
      // insert range starts.
      val lastIndex = items.size
      var insertAll = false
      // A first page replaces everything: the ad list is reset from this response, and if rows
      // were already shown, the adapter gets a full reset instead of an insert.
      if (page == 1) {
        adList.clear()
        adList.addAll(ads)
        insertAll = items.isNotEmpty()
        items.clear()
      }
      items.addAll(pageData.list)
		  // Ads are mixed in only when type is empty.
		  if (adList.isNotEmpty() && type.isEmpty())
		  {
      // site is a 1-based target row, and ascending order keeps earlier inserts from pushing later
      // ones off their slot: with sites 2 and 5, the ads land at indexes 1 and then 4, becoming
      // rows 2 and 5.
      adList.sortedBy { it.site }.forEach {
        val itemSize = items.size
          val site = it.site
          val notDismissed = !(Once.beenDone(it.notificationKey + me.account))
        if (it.isActive && notDismissed) {
          if (site <= itemSize) {
            // Clamps site-1 into 0..size-1: with 10 items, site 3 gives index 2, so the ad becomes
            // the third row, and site 0 gives index 0.
            val index = min(items.size - 1, site - 1).let { index ->
              if (index < 0) 0 else index
            }
            // Skips the ad when its slot already holds an ad, which stops an ad placed on an
            // earlier page from being inserted again when this loop reruns for later pages.
            if (items[index] !is FeedAds) {
              items.add(index, it)
              AdSAHelper.trackView(
                "通知中心",
                it.name,
                it.siteId,
                it.siteName, it.mark
              )
            }

          }
          else {
							// Ads beyond the loaded items are appended only on the last page
							if (pageData.current >= pageData.pageCount) {
                // With 10 items on the last page, an ad with site 15 is placed at the end rather
                // than at row 15.
                items.add(it)
                AdSAHelper.trackView(
                  "通知中心",
                  it.name,
                  it.siteId,
                  it.siteName, it.mark
                )
              }
					}
          }
        }
      }
      val newSize = items.size
      // Page 1 arriving into a non-empty list triggers a full reset; otherwise everything from
      // lastIndex onward, including any ad appended there, is reported as inserted.
      if (insertAll) adapter.notifyDataSetChanged() else adapter.notifyItemRangeInserted(
          lastIndex, (newSize - lastIndex)
      )
      // The loaded page only moves forward, except that a page-1 response resets it to 1 after a
      // refresh.
      if (pageData.current > loadedPage()) {
			  setLoadedPage(pageData.current)
      }
      if (pageData.current == 1) {
			  setLoadedPage(1)
      }
      // Load-more stays enabled until the response's current page reaches pageCount.
      setEnableLoadMore(pageData.current < pageData.pageCount)

      if (isDataEmpty()) {
        showEmptyView()
      }
    }
  }

  /**
   * Dagger injection runs before super.onAttach so that me is set before later lifecycle code uses
   * it; ARouter then injects into this fragment.
   */
  override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
    super.onAttach(context)
    ARouter.getInstance()
        .inject(this)
  }

  override fun onLoadMore(pageIndex: Int) {
    loadData(pageIndex)
  }

  /**
   * Only a true result changes anything: the item at the row index passed to loadReadStatus is
   * marked read and redrawn.
   */
  override fun updateReadState(readStatus: Boolean, position: Int) {

      if (readStatus) {
        (items[position] as? IgsNotification)?.isRead = "1"
        adapter.notifyItemChanged(position)
      }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
