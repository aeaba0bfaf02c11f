package cn.quadato.igs.module.document.nizhi.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import cn.quadato.igs.base.component.BaseMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.DocSearchBaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.navigateDocDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject

/**
 * Paged document list whose content depends on the "category" argument (1, 2, 3 or 14); one
 * instance shows one category.
 */
class DocumentNiZhiListFragment : BaseMVPListFragment<DocumentNiZhiListContract.View, DocumentNiZhiListPresenter>(), DocumentNiZhiListContract.View, ScreenAutoTracker {

    /**
     * -1 means no category argument; then fetch sends no request and no binder is registered, so
     * the list stays empty.
     */
    private var category = -1

    companion object {
        /**
         * Each factory only sets the category code that fetch, the binders and getTrackProperties
         * switch on.
         */
        fun newPendingFragment(): DocumentNiZhiListFragment {
            return DocumentNiZhiListFragment().apply {
                arguments = bundleOf("category" to 1)
            }
        }

        fun newProcessedFragment(): DocumentNiZhiListFragment {
            return DocumentNiZhiListFragment().apply {
                arguments = bundleOf("category" to 2)
            }
        }

        fun newFinishedFragment(): DocumentNiZhiListFragment {
            return DocumentNiZhiListFragment().apply {
                arguments = bundleOf("category" to 3)
            }
        }

        fun newReturnedFragment(): DocumentNiZhiListFragment {
            return DocumentNiZhiListFragment().apply {
                arguments = bundleOf("category" to 14)
            }
        }
    }

    override fun loadData() {
        fetch(1)
    }

    override fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_pull_refresh_recyclerview_layout
    }

    override fun onRetry() {
        fetch(1)
    }

    override fun isLazyLoadDisabled(): Boolean {
        return false
    }

    override fun onLoadMore(page: Int) {
        fetch(page)
    }

    /**
     * The keyword comes from the host activity only when it is a DocSearchBaseActivity; otherwise
     * an empty keyword is sent. A category outside 1, 2, 3, 14 makes no call at all.
     */
    private fun fetch(page: Int) {
        val host = activity as? DocSearchBaseActivity
        val keyword = host?.keyword
        val safeKeyword = keyword ?: ""
        if (category == 1) {
            presenter.loadHomeList(untilDestroyScopeProvider, page, safeKeyword)
        } else if (category == 2) {
            presenter.loadTodoList(untilDestroyScopeProvider, page, safeKeyword)
        } else if (category == 3) {
            presenter.loadDoneList(untilDestroyScopeProvider, page, safeKeyword)
        } else if (category == 14) {
            presenter.loadFinishList(untilDestroyScopeProvider, page, safeKeyword)
        }
    }

    /**
     * Exactly one binder is registered for DocItem, chosen by category, so category must already
     * be read from arguments when this runs.
     */
    override fun configAdapter(adapter: MultiTypeAdapter) {
        adapter.apply {
            if (category == 1) {
                register(DocItem::class.java, DocumentItemViewBinderTodo {
                Router.navigateDocDetail(it, category, "doc_nizhi_home")
            })
            } else if (category == 2) {
                register(
                    DocItem::class.java,
                    DocumentItemViewBinderDone {
                        Router.navigateDocDetail(it, category, "doc_nizhi_home")
                    })
            } else if (category == 3) {
                register(
                    DocItem::class.java,
                    DocumentItemViewBinderFinish{
                        Router.navigateDocDetail(it, category, "doc_nizhi_home")
                    })
            } else if (category == 14) {
                // returned items open the detail as category 2
                register(DocItem::class.java,
                    DocumentItemViewBinderFinish{
                        Router.navigateDocDetail(it, 2, "doc_nizhi_home")
                    })
            }
        }
    }

    override fun showDocuments(data: ApiPage<DocItem>, page: Int) {
        onPagedData(data, page)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the presenter exists before the base class
        // can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before fetch or registerMultiTypeBinders read category; a missing argument
        // leaves -1.
        category = arguments?.getInt("category") ?: -1
        // The nizhi refresh ("second") is bound to untilDestroyScopeProvider, so it ends when the
        // fragment is destroyed.
        DocDispatchManager.subscribeRefresh(
            second = { doOnRefresh() },
            scopeProvider = untilDestroyScopeProvider
        )
    }

    private fun doOnRefresh() {
        // Refresh immediately only when the list is shown and attached; otherwise it is queued
        // with setPendingAction.
        if (isVisible && recyclerView.isAttachedToWindow) {
            refresh()
        } else {
            setPendingAction { refresh() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenUrl(): String {
        return "公文.公文拟制.列表页"
    }

    override fun getTrackProperties(): JSONObject {
        // Unknown categories, including -1, report under the finished-list page name.
        return when (category) {
            1 -> {
                buildScreenProperties("公文.公文拟制.待处理列表页", "公文.公文拟制.列表页")
            }
            2 -> {
                buildScreenProperties("公文.公文拟制.已处理列表页", "公文.公文拟制.列表页")
            }
            3 -> {
                buildScreenProperties("公文.公文拟制.已完结列表页", "公文.公文拟制.列表页")
            }
            14 -> {
                buildScreenProperties("公文.公文拟制.我的退回列表页", "公文.公文拟制.列表页")
            }
            else -> {
                buildScreenProperties("公文.公文拟制.已完结列表页", "公文.公文拟制.列表页")
            }
        }
    }

}
