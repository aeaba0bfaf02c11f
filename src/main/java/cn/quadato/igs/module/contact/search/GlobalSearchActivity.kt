/*
 * Runs a search screen: a keyword field above a six-page pager with tabs, where every text change
 * sends the keyword to all six page fragments. Each fragment gets the keyword at once if it is
 * resumed. Otherwise the call is stored in its pendingAction. onCreate injects fields, then wires
 * the views, then installs the pager. Because of that order, edits made before the adapter exists
 * are dropped by updateView's null check on the adapter. The class also keeps a short search
 * history through contactRepo, deduplicated and capped at eight entries.
 */
package cn.quadato.igs.module.contact.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.base.extensions.showSoftInput
import cn.quadato.igs.common.databinding.ActivityGlobalSearchLayoutBinding
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.EmptyFragment
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.alibaba.android.arouter.facade.annotation.Route
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import dagger.android.AndroidInjection
import javax.inject.Inject

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/contact/global_search")
class GlobalSearchActivity : BaseViewBindingActivity<ActivityGlobalSearchLayoutBinding>() {

    /**
     * Filled by AndroidInjection in onCreate; in this class only saveSearchHistory reads it.
     */
    @Inject
    lateinit var contactRepo: ContactRepo
    /**
     * Holds the value last passed to selectTab; it stays "all_index" until selectTab is called.
     */
    var jType = "all_index"

    /**
     * Sets a white status bar with dark icons, and fitsSystemWindows keeps the content from being
     * drawn under the bar.
     */
    override fun initStatusBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(cn.quadato.igs.common.R.color.common_color_ffffff)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so fields are set by the time any restored
        // fragments reattach.
        AndroidInjection.inject(this)
        Router.injectInto(this)
        super.onCreate(savedInstanceState)
        initView()
        bindFragment()
    }

    private fun initView() {
        // Both click streams end with the activity's destroy scope, so they cannot call back into
        // a finished activity.
        binding.userIbSearchClose.clicks(untilDestroyScopeProvider).subscribe(::onSearchCloseClick)
        binding.ivBack.clicks(untilDestroyScopeProvider).subscribe(::onBackClick)
        showSoftInput(binding.userEtSearchKey)

        binding.userEtSearchKey.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each change shows the clear button only for non-empty text and pushes the keyword to
            // every page, so typing "ab" sends "a" and then "ab".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keyword = s.toString()
                binding.userIbSearchClose.setVisibleFlag(keyword.isNotEmpty())
                updateView(keyword)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Returning true consumes the search key so the editor skips its default action; every
        // other action returns false and falls through.
        binding.userEtSearchKey.setOnEditorActionListener { v, actionId, event ->
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun bindFragment() {
        // A limit of 6 with only 6 pages keeps every page fragment alive once created, so
        // updateView reaches existing instances.
        binding.vpSearch.offscreenPageLimit = 6
        // Only the visible page reaches RESUMED and the others stop at STARTED, which is why
        // updateView queues work for them in pendingAction.
        binding.vpSearch.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): Fragment {
                // The position order is the tab order; getCount returns 6, so the else branch is
                // never reached.
                return when(position) {
                    0 -> AllFragment.newInstance()
                    1 -> ContactSearchFragment.newInstance()
                    2 -> ImGroupFragment.newInstance()
                    3 -> DepartmentSearchFragment.newInstance()
                    4 -> WorkFragment.newInstance()
                    5 -> TalkFragment.newInstance()
                    else -> EmptyFragment()
                }
            }

            override fun getCount(): Int {
                return 6
            }
        }
        // Ties pager and tab layout together, so a swipe or a tab tap selects the same index in
        // both.
        ViewPager1Delegate.install(binding.vpSearch,binding.tabLayoutSearch)
    }

    private fun onSearchCloseClick(unit: Unit) {
        clearSearchKey()
    }

    private fun onBackClick(unit: Unit) {
        finish()
    }

    /**
     * setText("") already fires onTextChanged with "", so the fragments receive "" and then null.
     */
    private fun clearSearchKey() {
        binding.userEtSearchKey.setText("")
        updateView(null)
    }

    /**
     * The cursor moves to the end of the new text. The watcher has already sent searchKey, so the
     * explicit updateView sends it a second time.
     */
    fun applySearchKey(searchKey: String) {
        binding.userEtSearchKey.setText(searchKey)
        binding.userEtSearchKey.setSelection(searchKey.length)
        updateView(searchKey)
    }

    /**
     * Skips the save when the key is already stored, so an old key is not moved to the front.
     */
    fun saveSearchHistory(key: String) {
        val historySearch = contactRepo.getSearchHistory()
        var position = -1
        for ((index,value) in historySearch.withIndex()) {
            if (value == key) {
                position = index
                break
            }
        }
        if (position != -1) {
            return
        }
        // Newest key first, at most 8 entries kept
        val updatedHistory = mutableListOf<String>()
        // With 8 entries [a..h], saving x gives [x, a..g]: the new key goes first and the oldest
        // entry is dropped.
        val size = historySearch.size
        updatedHistory.add(key)
        if (size < 8) {
            updatedHistory.addAll(historySearch)
        } else {
            updatedHistory.addAll(historySearch.subList(0,7))
        }
        contactRepo.saveSearchHistory(updatedHistory)
    }

    /**
     * Only the pager is moved, with a smooth scroll; the tab layout follows through the delegate.
     */
    fun selectTab(position: Int,jType: String) {
        this.jType = jType
        binding.vpSearch.setCurrentItem(position,true)
    }

    /**
     * instantiateItem returns the fragment the pager already holds for each position, or creates
     * it, so pages never shown still get the keyword.
     */
    fun updateView(keyword: String?) {
        binding.vpSearch.adapter?.let {
            val count = it.count
            for (i in 0 until count) {
                val fragment = it.instantiateItem(binding.vpSearch, i) as BaseFragment
                if (fragment is ContactSearchFragment) {
                    // A fragment that is not resumed gets the call as pendingAction. Each new
                    // keyword replaces the queued one, so only the latest is kept.
                    if (fragment.isResumed) {
                        fragment.setQuery(keyword)
                    } else {
                        fragment.pendingAction = { fragment.setQuery(keyword) }
                    }
                } else if (fragment is DepartmentSearchFragment) {
                    if (fragment.isResumed) {
                        fragment.updateKeyword(keyword)
                    } else {
                        fragment.pendingAction = { fragment.updateKeyword(keyword) }
                    }
                } else if (fragment is AllFragment) {
                    if (fragment.isResumed) {
                        fragment.search(keyword)
                    } else {
                        fragment.pendingAction = {
                            fragment.search(keyword)
                        }
                    }
                } else if (fragment is WorkFragment) {
                    if(fragment.isResumed) {
                        fragment.loadData(keyword = keyword)
                    } else {
                        fragment.pendingAction = { fragment.loadData(keyword = keyword) }
                    }
                } else if (fragment is TalkFragment) {
                    if (fragment.isResumed) {
                        fragment.loadData(keyword)
                    } else {
                        fragment.pendingAction = {
                            fragment.loadData(keyword)
                        }
                    }
                } else if (fragment is ImGroupFragment) {
                    if (fragment.isResumed) {
                        fragment.search(keyword)
                    } else {
                        fragment.pendingAction = {
                            fragment.search(keyword)
                        }
                    }
                }
            }
        }
    }
}
