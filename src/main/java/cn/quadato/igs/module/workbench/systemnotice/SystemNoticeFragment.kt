/*
 * Pages through system notices one per ViewPager2 page and fetches them from DeskRepo one server
 * page at a time. Selecting the last loaded notice asks for the next page while fewer notices are
 * loaded than the server's total. The loading flag allows only one request at a time. After each
 * load and each page change, the footer shows either the next button or the end note.
 */
package cn.quadato.igs.module.workbench.systemnotice

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment
import cn.quadato.igs.base.extensions.showFragmentToast
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.workbench.DeskRepo
import cn.quadato.igs.module.workbench.data.SystemNotice
import cn.quadato.igs.module.workbench.databinding.WorkbenchFragmentSystemNoticeBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.uber.autodispose.AutoDispose
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The system notices, one a page, newest first. The next page of notices is asked for when the
 * last loaded one is shown; the end of the list says so.
 */
class SystemNoticeFragment : BaseViewBindingFragment<WorkbenchFragmentSystemNoticeBinding>() {

    @Inject
    lateinit var deskRepo: DeskRepo

    private val adapter = SystemNoticePagerAdapter()

    /** The last page loaded, and the number of notices the server holds. */
    private var page = 0
    private var total = 0
    /**
     * Set while a request runs; loadPage ignores any call until success or failure clears it.
     */
    private var loading = false

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun initViews() {
        binding.workbenchTitlebarSystemNotice.setTitle("系统公告")
        binding.workbenchPagerSystemNotice.adapter = adapter
        binding.workbenchPagerSystemNotice.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: total 25 with 10 loaded, so selecting position 9 asks for page + 1. If
                // a load is already running, the call is dropped and nothing retries it until
                // another page is selected.
                if (position >= adapter.itemCount - 1 && hasMore()) loadPage(page + 1)
                updateFooter()
            }
        })
        // This moves one page on; the page callback then loads more if needed and updates the
        // footer.
        binding.workbenchBtnSystemNoticeNextPage.clicks(untilDestroyScopeProvider).subscribe {
            binding.workbenchPagerSystemNotice.currentItem = binding.workbenchPagerSystemNotice.currentItem + 1
        }
        loadPage(1)
    }

    /**
     * total is 0 before the first reply, so no further page is asked for until one arrives.
     */
    private fun hasMore() = adapter.itemCount < total

    private fun loadPage(page: Int) {
        if (loading) return
        loading = true
        binding.workbenchPbSystemNotice.setVisibleIf(true)
        deskRepo.getSystemNotices(page)
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({ onPageLoaded(it, page) }, { onLoadFailed(it) })
    }

    private fun onPageLoaded(data: ApiPage<SystemNotice>, page: Int) {
        loading = false
        binding.workbenchPbSystemNotice.setVisibleIf(false)
        this.page = page
        total = data.total
        // Page 1 replaces the list, so a reload starts over; later pages append.
        if (page == 1) adapter.setItems(data.list) else adapter.addItems(data.list)
        val empty = adapter.itemCount == 0
        binding.workbenchVgSystemNoticeEmpty.setVisibleIf(empty)
        binding.workbenchPagerSystemNotice.setVisibleIf(!empty)
        updateFooter()
    }

    private fun onLoadFailed(error: Throwable) {
        loading = false
        binding.workbenchPbSystemNotice.setVisibleIf(false)
        showFragmentToast(error.localizedMessage ?: "加载失败")
    }

    /** Next while there is a notice after this one; the end note on the last one. */
    private fun updateFooter() {
        val count = adapter.itemCount
        // Example: 25 of 25 loaded and position 24 shown, so atEnd is true; the end note shows and
        // the next button hides.
        val atEnd = binding.workbenchPagerSystemNotice.currentItem >= count - 1 && !hasMore()
        binding.workbenchBtnSystemNoticeNextPage.setVisibleIf(count > 0 && !atEnd)
        binding.workbenchTvSystemNoticeLast.setVisibleIf(count > 0 && atEnd)
    }
}
