/*
 * Hosts the conversation list on the IM home screen, reachable through its ARouter path. Dagger
 * injects ConfigManager in onAttach, and initViews then uses it to show or hide the add button
 * from the business-permission stream, while the add and search buttons open router destinations.
 * onViewCreated embeds a ConversationListFragment in R.id.container and turns the IM provider's
 * connection-state LiveData into a status label.
 */
package com.quadato.igs.module.conversationlist

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.gone
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.extensions.visible

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quadato.igs.module.IMHomeActionMenu
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ActivityConversationListActivityBinding
import com.uber.autodispose.autoDispose

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@Route(path = "/igsim/home")
class HomeConversationListFragment : BaseViewBindingFragment<ActivityConversationListActivityBinding>() {
  @Inject
  lateinit var configManager: ConfigManager

  /**
   * Built on first access with requireContext, so that access must happen while the fragment is
   * attached.
   */
  private val actionMenu: IMHomeActionMenu by lazy {
    return@lazy IMHomeActionMenu(requireContext()).apply {
      setBackgroundColor(Color.TRANSPARENT)
    }
  }

  init {
    // Runs in the constructor, before onAttach, so it cannot depend on the Dagger-injected
    // configManager.
    ARouter.getInstance().inject(this)
  }

  override fun initViews() {
    // Results move to the main thread because the callback changes a view; the subscription is
    // disposed with the destroy scope, and an error is only printed, leaving the button as it was.
    configManager.observeBusinessesPermission().observeOn(AndroidSchedulers.mainThread())
            .autoDispose(untilDestroyScopeProvider)
            .subscribe(Consumer<Boolean> { this.updateAddButtonVisibility(it) }, Consumer<Throwable> { it.printStackTrace() })
    binding.messageIvActionAdd.setOnClickListener {
      Router.openGroupCreate()
    }
    binding.messageIvActionSearch.setOnClickListener {
      Router.openImSearch()
    }

  }
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Must run before initViews reads configManager, or the lateinit access fails.
    AndroidSupportInjection.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
      val provider = Router.getImServiceProvider()
      // When the provider is null, no status is ever shown, but the list fragment is still added.
      provider?.getConnectionStateLiveData()?.observe(viewLifecycleOwner) { onConnectStatus(it) }
      // Each view creation replaces whatever child sits in the container with a new list fragment;
      // if the observe call throws, the child is not added.
      this.childFragmentManager.beginTransaction().replace(R.id.container, ConversationListFragment()).commit()
    } catch (it: Throwable) {
      it.printStackTrace()
    }


  }

  private fun onConnectStatus(it: Int) {
    Timber.d("im conversation list observe connect status $it")
    updateConnectStatus(it)
  }

  private fun onConnectStatusError(it: Throwable) {
    Timber.d("im conversation list observe connect status $it")

  }

  // 0: connecting, 1: connected, 2: syncing, anything else: failed
  private fun updateConnectStatus(status: Int) {
    // Status 1 removes the label with gone; any unlisted value, such as 3 or -1, shows the failure
    // text.
    when (status) {
      0 -> {
        binding.tvStatus.visible()
        binding.tvStatus.text = "(正在连接...)"
      }
      1 -> {
        binding.tvStatus.gone();
      }
      2 -> {
        binding.tvStatus.visible()
        binding.tvStatus.text = "(正在同步...)"
      }
      else -> {
        binding.tvStatus.visible()
        binding.tvStatus.text = "(连接失败)"
      }
    }
  }

  private fun updateAddButtonVisibility(it: Boolean) {
    // True shows the add button and false hides it.
    binding.messageIvActionAdd.setVisibleIf(it)
  }
}
