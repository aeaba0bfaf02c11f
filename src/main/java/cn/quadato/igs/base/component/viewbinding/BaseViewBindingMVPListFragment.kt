package cn.quadato.igs.base.component.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.quadato.igs.base.component.BaseMVPListFragment
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.extensions.ViewBindingExt
import cn.quadato.igs.base.http.IApiPage
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * An MVP list fragment whose view is the ViewBinding VB. In initViews() the subclass hands over
 * its list and refresh views; pulling to refresh calls onRefresh.
 */
abstract class BaseViewBindingMVPListFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseMVPListFragment<V, P>() {

    lateinit var binding: VB

    val adapter: MultiTypeAdapter
        get() = rvAdapter as MultiTypeAdapter

    override fun getLayoutId(): Int = 0

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = ViewBindingExt.inflateBinding(this, inflater, container, false)
        return binding.root
    }

    final override fun initViews(rootView: View) {
        initViews()
    }

    abstract fun initViews()

    fun initRecyclerView(view: RecyclerView) {
        recyclerView = view
    }

    fun initRefreshLayout(layout: SmartRefreshLayout) {
        refreshLayout = layout
    }

    override fun configAdapter(adapter: MultiTypeAdapter) {
        registerMultiTypeBinders(adapter)
    }

    open fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
    }

    override fun loadData() {
        onFirstLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isLazyLoadEnabled()) loadData()
    }

    /** The first load of the list; a refresh unless the subclass loads otherwise. */
    open fun onFirstLoad() {
        onRefresh()
    }

    /** Reloads after an error; the retry of the loading view calls it. */
    open fun onReload() {
        onRefresh()
    }

    override fun onRetry() {
        onReload()
    }

    val recycleView: RecyclerView
        get() = recyclerView

    val swipeRefreshLayout: SmartRefreshLayout
        get() = refreshLayout

    open fun hasTitleBar(): Boolean = true

    fun autoRefresh() {
        refreshLayout.autoRefresh()
    }

    /** Runs the action now if the list is visible, else on the next resume. */
    fun doOnVisible(action: () -> Unit) {
        if (isVisible) action() else pendingAction = action
    }

    fun <R : Any> handlePageData(data: IApiPage<R>, reqPage: Int) {
        onPagedData(data, reqPage)
    }

    fun loadedPage(): Int = page

    fun setLoadedPage(loaded: Int) {
        page = loaded
    }

    fun setEnableLoadMore(enabled: Boolean) {
        refreshLayout.setEnableLoadMore(enabled)
    }

    fun isDataEmpty(): Boolean = isListEmpty()

    open fun onRefresh() {
    }

    fun finishRefresh() {
        refreshLayout.finishRefresh()
    }

    /** Lazy loading (loading on first resume) is off unless a subclass turns it on. */
    open fun isLazyLoadEnabled(): Boolean = false

    override fun isLazyLoadDisabled(): Boolean = !isLazyLoadEnabled()
}
