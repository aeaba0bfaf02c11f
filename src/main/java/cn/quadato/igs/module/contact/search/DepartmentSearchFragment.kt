/*
 * Shows paged department search results for a keyword set from outside through updateKeyword, and
 * opens a screen when a result is tapped. A new keyword, pull-to-refresh or retry requests page 1,
 * while load-more requests the given page. All of them go through search, which builds a
 * GlobalRequest and hands it to the injected DepartmentSearchPresenter. The presenter calls back
 * showDepartments, which passes the page to the base list fragment's onPagedData. The keyword
 * field is the shared state: search reads it, and the click handler saves it to search history.
 */
package cn.quadato.igs.module.contact.search

import android.content.Context
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.FragmentGlobalDepartmentSearchLayoutBinding
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.GlobalParams
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.openDepartmentPerson
import cn.quadato.igs.module.contact.openOrganization
import cn.quadato.igs.module.contact.search.hloder.DepartmentResultInfo
import cn.quadato.igs.module.contact.search.hloder.DepartmentSearchResultViewHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own DepartmentView, so GlobalModule binds this instance as the view the
 * presenter reports to.
 */
class DepartmentSearchFragment :
    BaseViewBindingMVPListFragment<FragmentGlobalDepartmentSearchLayoutBinding, GlobalSearchInject.DepartmentView, DepartmentSearchPresenter>(),
    ScreenAutoTracker, GlobalSearchInject.DepartmentView {
    override fun showLoading() {
        // The base loading display is not called: when results are already listed they stay shown,
        // and with an empty list nothing happens here.
        if (items.isNotEmpty()) {
            showContent()
        }
    }

    override fun getScreenUrl(): String {
        return SCREEN_URL
    }

    override fun getContentView(): View {
        return binding.departmentRecyclerView
    }

    private var keyword: String? = null

    override fun showDepartments(data: ApiPage<DepartmentResultInfo>, page: Int) {
        onPagedData(data, page)
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(PAGE_TITLE, SCREEN_URL)
    }

    override fun initViews() {
        initRecyclerView(binding.departmentRecyclerView)
        initRefreshLayout(binding.smartRefreshLayout)
        // The empty prompt once the loading wrapper exists.
        binding.departmentRecyclerView.post { if (keyword.isNullOrEmpty()) updateKeyword(null) }
    }

    /**
     * A null or empty keyword hides any loading state and shows the search prompt without
     * querying; any other keyword restarts from page 1.
     */
    fun updateKeyword(keyword: String?) {
        this.keyword = keyword
        if (keyword.isNullOrEmpty()) {
            hideLoading()
            showEmptyView("输入关键词开始搜索", R.drawable.pic_search_no_result)
        } else {
            search(1)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter exists before the base fragment's
        // lifecycle code can reach it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadMore(page: Int) {
        super.onLoadMore(page)
        search(page)
    }

    private fun search(page: Int) {
        val keyword = this.keyword
        // With no keyword there is nothing to search, so the prompt is shown instead of sending a
        // request.
        if (keyword == null) {
            updateKeyword(null)
            return
        }
        // The page number goes into the request, and the presenter reads it back as params.current
        // to tell the list which page arrived.
        val param = GlobalParams(20, page, keyword)
        val params = GlobalRequest("dept_index", param)
        presenter.searchDepartments(params)
    }

    override fun onRefresh() {
        search(1)
    }

    override fun onRetry() {
        super.onRetry()
        search(1)
    }

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        super.registerMultiTypeBinders(adapter)
        // Each tap first saves the current keyword to history when the host is
        // GlobalSearchActivity, then routes by the result's type string; a type matching none of
        // the three constants opens nothing.
        adapter.register(DepartmentResultInfo::class.java,
            DepartmentSearchResultViewHolder { info ->
                keyword?.let {
                    (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(it)
                }
                when (info.type) {
                    RESULT_TYPE_ORG -> {
                        Router.openOrganization(info.id)
                    }

                    RESULT_TYPE_DEPARTMENT -> {
                        // Department results are resolved through the presenter's local lookup,
                        // and the organization screen opens with the returned Department's id.
                        val department = presenter.findDepartment(info.id)
                        Router.openOrganization(department.id)
                    }

                    RESULT_TYPE_DEPT_INFO -> {
                        val load = ContactPlayLoad(
                            selectType = SelectType.NONE,
                            businessType = "全局搜索部门"
                        )
                        // The result id serves as both relationId and departmentId.
                        Router.openDepartmentPerson(DepartmentInformation(
                            relationId = info.id,
                            organizationId = info.orgId,
                            departmentId = info.id,
                            departmentName = info.name,
                            type = 5L
                        ), load)

                    }
                }
            })
    }

    companion object {
        const val SCREEN_URL = "搜索.机构部门"
        const val PAGE_TITLE = "搜索机构部门"
        const val RESULT_TYPE_ORG = "1"
        const val RESULT_TYPE_DEPARTMENT = "2"
        const val RESULT_TYPE_DEPT_INFO = "3"
        fun newInstance(): DepartmentSearchFragment {
            return DepartmentSearchFragment()
        }

    }
}
