/*
 * Runs a contact search screen that queries as the user types: each text change that leaves
 * non-empty text calls search(1), which sends the trimmed text to the presenter. Paging, retry and
 * the first load go through the same search with a page number. Results come back through
 * showResult into the base list activity's onPagedData, which fills items and rvAdapter. Emptying
 * the field, by typing or by the close button's resetSearch, cancels the pending search and clears
 * the list. showLoading shows the search progress overlay, and hideLoading hides it after running
 * the base class's hideLoading.
 */
package cn.quadato.igs.module.contact.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseMVPListActivity
import cn.quadato.igs.base.extensions.showSoftInput
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.search.hloder.SearchResultInfo
import cn.quadato.igs.module.contact.search.hloder.SearchResultViewHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.recyclerview.flexibledivider.FlexibleDividerDecoration
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import org.json.JSONObject

@Route(path = "/contact/search")
class SearchActivity : BaseMVPListActivity<SearchContract.View, SearchPresenter>(),
    SearchContract.View, ScreenAutoTracker {

    private lateinit var etSearchKey: AppCompatEditText
    private lateinit var searchProgressLayout: RelativeLayout
    private lateinit var ivClose: AppCompatImageView
    private lateinit var tvCancel: AppCompatTextView

    /**
     * Setting the text to "" also fires the TextWatcher's empty branch, which hides the close
     * button and cancels any pending search.
     */
    private fun resetSearch() {
        showContentView()
        etSearchKey.setText("")
        items.clear()
        rvAdapter.notifyDataSetChanged()
    }

    /**
     * Empty text resets the screen and hides loading without a request; blank text clears the
     * results without a request. Null text does nothing at all.
     */
    private fun search(page: Int) {
        etSearchKey.text?.let {
            if (it.isBlank()) {
                if (it.isEmpty()) {
                    resetSearch()
                } else {
                    // Whitespace-only text cancels a request already in flight, so its results
                    // cannot refill the list just cleared.
                    presenter.cancelSearch()
                    showContentView()
                    items.clear()
                    rvAdapter.notifyDataSetChanged()
                }
                hideLoading()
                return
            }
            // The query sent is the trimmed text, which the blank check above keeps non-empty.
            presenter.search(
                SearchProperty(
                    realName = it.toString().trim()
                ), page
            )
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.common_color_ffffff)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.common_activity_search_layout
    }

    override fun onLoadingRetry() {
        super.onLoadingRetry()
        loadData()
    }

    override fun getContentView(): View {
        return recyclerView
    }

    /**
     * Paging state, list filling and the empty view are left to the base class's onPagedData.
     */
    override fun showResult(data: ApiPage<SearchResultInfo>, page: Int) {
        onPagedData(data, page)
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("\$title", "搜索")
            put("\$screen_name", "搜索")
        }
    }

    override fun initView() {
        searchProgressLayout = findViewById(R.id.search_progress_layout)
        ivClose = findViewById(R.id.user_ib_search_close)
        ivClose.clicks(untilDestroyScopeProvider).subscribe {
            resetSearch()
        }
        tvCancel = findViewById(R.id.user_tv_search_cancel)
        tvCancel.clicks(untilDestroyScopeProvider).subscribe {
            finish()
        }
        etSearchKey = findViewById(R.id.user_et_search_key)
        // The keyboard opens on entry so the user can type at once.
        showSoftInput(etSearchKey)
        etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(str: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Each keystroke that leaves text starts a new first-page search; text that becomes
            // empty clears the screen without a request.
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                if (str.isNullOrEmpty()) {
                    ivClose.setGone()
                    presenter.cancelSearch()
                    hideLoading()
                    items.clear()
                    rvAdapter.notifyDataSetChanged()
                } else {
                    ivClose.setVisible()
                    search(1)
                }
            }
        })
        // These base-class views are found after the listeners above, and the divider below reads
        // items.
        recyclerView = findViewById(R.id.user_recyclerView)
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .setVisibilityProvider(object : FlexibleDividerDecoration.VisibilityProvider {
                    override fun shouldShowDivider(
                        position: Int,
                        parent: RecyclerView
                    ): Boolean {
                        // Only the last row gets a divider: with 5 items, only position 4.
                        return position == items.size - 1
                    }
                })
                .colorResId(cn.quadato.igs.ui.R.color.common_color_eeeeee)
                .sizeResId(cn.quadato.igs.ui.R.dimen.common_dp_1)
                .build()
        )
    }


    override fun showEmptyView() {
        showEmptyView("暂无搜索结果", R.drawable.pic_search_no_result)
    }

    /**
     * Dagger injection runs before super.onCreate; Router.injectInto runs after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
    }

    /**
     * The base class handles its paging step first; then the current text is searched for the page
     * it passes.
     */
    override fun onLoadMore(page: Int) {
        super.onLoadMore(page)
        search(page)
    }

    /**
     * The base hideLoading runs first, then the search overlay is hidden.
     */
    override fun hideLoading() {
        super.hideLoading()
        searchProgressLayout.setGone()
    }

    /**
     * Only the overlay is shown; the base class's showLoading is not called.
     */
    override fun showLoading() {
        searchProgressLayout.setVisible()
    }

    /**
     * The first load and a retry both search page 1 with whatever the field holds.
     */
    override fun loadData() {
        search(1)
    }

    override fun configAdapter(adapter: MultiTypeAdapter) {
        super.configAdapter(adapter)
        adapter.register(
            SearchResultInfo::class.java,
            SearchResultViewHolder {
                // A tap opens the contact card for the value the view holder passes to this
                // callback.
                Router.openContactCardByUserId(it)
            }
        )
    }

    override fun getScreenUrl(): String {
        return "demoapp://page/contact/search"
    }
}
