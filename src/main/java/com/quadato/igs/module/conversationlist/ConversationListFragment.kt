/*
 * Shows the IM conversation list in a RecyclerView fed by the LiveData of a
 * ConversationListViewModel, swapping between the list and an empty layout as results arrive.
 * initViews builds the adapter and layout manager and subscribes to user-info and setting updates,
 * while onViewCreated creates the view model with the fixed conversation types and states from the
 * companion and observes its list. Reloads come from onResume, from becoming visible, and from
 * setting changes, and each one is skipped while the connection status is 2. The lateinit adapter,
 * layout manager and view model must all be set before any refresh path runs.
 */
package com.quadato.igs.module.conversationlist

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager

import com.quadato.igs.module.igsim.databinding.ConversationlistFramentBinding
import com.quadato.igs.module.user.UserViewModel
import com.quadato.igs.module.viewmodel.SettingViewModel

import timber.log.Timber

class ConversationListFragment : BaseViewBindingFragment<ConversationlistFramentBinding>() {
  private lateinit var conversationListViewModel: ConversationListViewModel
  private lateinit var layoutManager: LinearLayoutManager
  private lateinit var adapter: ConversationListAdapter
  private lateinit var settingViewModel: SettingViewModel

  override fun initViews() {
    Timber.d("im conversation initViews")
    adapter = ConversationListAdapter(this)
    layoutManager = LinearLayoutManager(activity)
    binding.recyclerView.layoutManager = layoutManager
    binding.recyclerView.adapter = adapter
    val animator = binding.recyclerView.itemAnimator
    if (animator is SimpleItemAnimator) {
      // With change animations off, notifyItemRangeChanged rebinds rows in place instead of
      // cross-fading them.
      animator.supportsChangeAnimations = false
    }
    val userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
    // When user info updates, only the rows on screen are rebound, since those rows may show names
    // or avatars.
    userViewModel.userInfoUpdate().observe(
        viewLifecycleOwner,
        Observer { list -> refreshVisibleItems(list) }
    )
    settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
    settingViewModel.settingUpdatedLiveData().observe(viewLifecycleOwner, Observer<Any> {
        o -> this.onSettingChanged(o) })
  }

  /**
   * The list argument is ignored, so only the on-screen rows are rebound; for example, first 3 and
   * last 7 notifies 5 items starting at position 3.
   */
  private fun refreshVisibleItems(list: List<*>?) {
    val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
    adapter.notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1)
  }

  override fun onResume() {
    super.onResume()
    refreshConversations()
    // The adapter is refreshed even when refreshConversations returns early during sync.
    adapter.refresh()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    conversationListViewModel = ViewModelProvider(
        this, ConversationListViewModelFactory(conversationTypes, initialStates)
    )[ConversationListViewModel::class.java]

    // Only an exception thrown while registering the observer is caught; it is tracked as an
    // analytics event and leaves the list unobserved.
    try {
      conversationListViewModel.getConversationListLiveData().observe(viewLifecycleOwner, Observer { list: List<ConversationItemEntity>? -> updateConversationList(
          list) })
    } catch (e: Exception) {
      SaOnEvent("gtzw_IM_ListFailed").track2()
    }


  }
  private fun onSettingChanged(o: Any) {
    // Skip while the IM connection is still syncing
    if (ChatManager.Instance().connectionStatus == 2) {
      return
    }
    // The setting-change path sets the force flag before loading, whereas refreshConversations
    // calls prepareRefresh instead.
    conversationListViewModel.setForceRefresh(true)
    conversationListViewModel.loadConversationList()
  }
  private fun updateConversationList(list: List<ConversationItemEntity>?) {
    // A null list and an empty list both show the empty layout, and the adapter still receives the
    // list as it came.
    val isEmpty = list.isNullOrEmpty()
    adapter.setConversationList(list)
    Timber.d("im conversation list isEmpty: $isEmpty")
    binding.emptyLayout.setVisibleIf(isEmpty)
    binding.recyclerView.setVisibleIf(!isEmpty)
  }

  private fun refreshConversations() {
    // Skip while the IM connection is still syncing
    if (ChatManager.Instance().connectionStatus == 2) {
      return
    }
    conversationListViewModel.prepareRefresh()
    conversationListViewModel.loadConversationList()
  }

  /**
   * Reloads only when the fragment becomes visible to the user; becoming hidden triggers nothing.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    if (isVisibleToUser) {
      refreshConversations()
    }
  }

  companion object {
    /**
     * Only these three conversation types are passed to the view model factory, together with
     * initialStates.
     */
    private val conversationTypes = listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel)
    private val initialStates = listOf(0)

  }
}
