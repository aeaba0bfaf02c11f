package com.quadato.igs.module.announcement.ui.detail

import android.content.Context
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding
import cn.quadato.igs.ui.extensions.fragmentArgument
import com.drakeet.multitype.MultiTypeAdapter
import com.quadato.igs.module.announcement.data.Receiver
import com.quadato.igs.module.announcement.ui.AReceivedDetailContract
import com.quadato.igs.module.announcement.ui.binders.AReceiverItemBinder
import dagger.android.support.AndroidSupportInjection

/**
 * The receivers of one sent announcement in one accept state, a page at a time.
 */
class AReceivedListFragment :
    BaseViewBindingMVPListFragment<CommonPullRefreshRecyclerviewLayoutBinding, AReceivedDetailContract.View, AReceivedPresenter>(),
    AReceivedDetailContract.View {

    companion object {
        /**
         * @param state the acceptFlag listed: "1" accepted, "0" not accepted
         */
        @JvmStatic
        fun newInstance(id: String, state: String): AReceivedListFragment {
            return AReceivedListFragment().also {
                it.announcementId = id
                it.state = state
            }
        }
    }

    private var announcementId: String by fragmentArgument()
    private var state: String by fragmentArgument()
    private var requestedPage = 1

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun initViews() {
        initRecyclerView(binding.recyclerView)
        initRefreshLayout(binding.refreshLayout)
    }

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        adapter.register(Receiver::class.java, AReceiverItemBinder())
    }

    override fun onRefresh() {
        loadPage(1)
    }

    override fun onLoadMore(page: Int) {
        loadPage(page)
    }

    private fun loadPage(page: Int) {
        requestedPage = page
        presenter.loadReceivedDetails(announcementId, state, page, scopeProvider)
    }

    override fun showReceivers(
        data: ApiPage<Receiver>, readCount: Int, unreadCount: Int,
        acceptedCount: Int, notAcceptedCount: Int
    ) {
        onPagedData(data, requestedPage)
        (activity as? AReceivedDetailActivity)?.showCounts(readCount, unreadCount, acceptedCount, notAcceptedCount)
    }
}
