/*
 * Paged screen listing the user's groups. onCreate injects dependencies, starts page timing and
 * triggers the first load. onRefresh and onLoadMore both call presenter.loadGroups, and the
 * presenter returns each page through onGroupsLoaded to the base showPage. The adapter has two row
 * types: GroupResult rows and a String footer that appendPage adds after the last page. The create
 * button's visibility follows the business-permission stream.
 */
package com.quadato.igs.module.group.mine

import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaPageDuration
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.quadato.igs.module.group.GroupMineContract
import com.quadato.igs.module.group.data.GroupResult
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ActivityImMyGroupBinding
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Route(path = "/igsim/group/mine")
class MyGroupsActivity :
  BaseViewBindingMVPListActivity<ActivityImMyGroupBinding, GroupMineContract.View, GroupMinePresenter>(),
  GroupMineContract.View {
  
  @Inject
  lateinit var configManager: ConfigManager
  
  /**
   * Timing starts before super.onCreate and ends after super.onDestroy, so the whole activity
   * lifetime counts.
   */
  private val pageDuration = SaPageDuration("SessionTime")
  
  override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
    adapter.register(GroupResult::class.java, GroupListItemBinder())
    // String rows exist only for the total-count footer added in appendPage.
    adapter.register(String::class.java, GroupListItemEndBinder())
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the lateinit configManager is assigned before
    // initView reads it. Reading it earlier would throw UninitializedPropertyAccessException.
    AndroidInjection.inject(this)
    pageDuration.trackPageStart()
    super.onCreate(savedInstanceState)
    onRefresh()
  }
  
  override fun onDestroy() {
    super.onDestroy()
    pageDuration.trackPageEnd()
  }
  
  override fun getRefreshView(): View = binding.refreshLayout
  
  override fun initView() {
    initRefreshLayout(binding.refreshLayout)
    
    initRecyclerView(binding.recyclerView)
    
    // Every emitted Boolean shows or hides the create button. Emissions move to the main thread
    // because they touch views. Errors are only printed, so the button keeps its last visibility.
    configManager.observeBusinessesPermission()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe({
        binding.btnGroupCreate.setVisibleIf(it)
      },{
        it.printStackTrace()
      })
    
    setOnClickViews(binding.btnBack, binding.btnGroupCreate)
  }
  
  override fun onRefresh() {
    // Page 1 always means a full refresh.
    presenter.loadGroups(1, scopeProvider)
  }
  
  override fun onLoadMore(page: Int) {
    presenter.loadGroups(page, scopeProvider)
  }
  
  override fun onGroupsLoaded(groups: ApiPage<GroupResult>, page: Int) {
    showPage(groups, page)
  }
  
  override fun appendPage(data: IApiPage<out Any>, page: Int, hasMore : Boolean) {
    // The base append runs first, so the footer lands after the last page's rows.
    super.appendPage(data, page, hasMore)
    // After the last page, when the list is not empty, a "N个群聊" footer is appended using the
    // server total, for example "25个群聊".
    if (!hasMore && !isListEmpty()) {
      items.add("${data.total}个群聊")
      // Notifies only the single footer row at the new last index.
      adapter.notifyItemInserted(items.size - 1)
    }
  }
  
  override fun showEmptyView() {
    // Shown when the first page has no groups.
    showEmptyView("您尚未保存任何群组", R.drawable.message_bg_empty_session)
  }
  
  override fun onViewClick(view: View) {
    super.onViewClick(view)
    when (view) {
      binding.btnBack -> onBackPressed()
      
      binding.btnGroupCreate -> {
        Router.openGroupCreate()
      }
    }
  }
}
