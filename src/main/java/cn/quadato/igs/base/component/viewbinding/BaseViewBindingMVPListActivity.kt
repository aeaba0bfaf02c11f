package cn.quadato.igs.base.component.viewbinding

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.quadato.igs.base.component.BaseMVPListActivity
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.extensions.ViewBindingExt
import cn.quadato.igs.base.http.IApiPage
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * An MVP list activity whose content is the ViewBinding VB. In initView the subclass hands over
 * its list and refresh views; pulling to refresh calls onRefresh, and views given to
 * setOnClickViews report their (throttled) clicks to onClick.
 */
abstract class BaseViewBindingMVPListActivity<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseMVPListActivity<V, P>() {

    lateinit var binding: VB

    val adapter: MultiTypeAdapter
        get() = rvAdapter as MultiTypeAdapter

    override fun getLayoutId(): Int = NO_LAYOUT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingExt.inflateBinding(this, layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The view that the loading, empty and error states cover; the whole content by default.
     */
    override fun getRefreshView(): View = super.getContentView()

    override fun getContentView(): View = getRefreshView()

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
        onRefresh()
    }

    open fun onRefresh() {
    }

    fun finishRefresh() {
        refreshLayout.finishRefresh()
    }

    fun showEmpty() {
        showEmptyView()
    }

    fun showPage(data: IApiPage<out Any>, page: Int) {
        onPagedData(data, page)
    }

    fun setOnClickViews(vararg views: View) {
        debounceClicks(*views)
    }

    override fun onViewClick(view: View) {
        onClick(view)
    }

    open fun onClick(view: View) {
    }
}
