/*
 * Hosts the outbound document lists in a pager with tabs, and the pages depend on the user's
 * permission for one menu entry. Creation injects dependencies, then subscribes to the module's
 * menus. Each result, or an error, builds the adapter and trims the tab strip to match it.
 * Searches reach only the page fragments the pager has already created, found by their adapter
 * tag.
 */
package cn.quadato.igs.module.document.outbound

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.document.DocSearchBaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.outbound.list.DocumentOutBoundListFragment
import cn.quadato.igs.ui.EmptyFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.document_activity_home_outbounds.*
import unnamed.DocumentMenu
import unnamed.DocumentWrittenMenu

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/document/outbounds")
class DocumentOutBoundActivity : DocSearchBaseActivity() {

    @Inject
    lateinit var configManager: ConfigManager

    override fun getLayoutId() = R.layout.document_activity_home_outbounds

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as Dagger's Android injection expects, so
        // configManager is set before loadMenus uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        loadMenus()
    }

    private fun bindView(canEdit: Boolean) {

        vpOutBounds.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Editors get four pages: pending, completed, sent and discarded. Other users get only
            // completed and sent.
            override fun getCount() = if (canEdit) 4 else 2

            override fun getItem(position: Int): Fragment {
                return if (canEdit) {
                    when (position) {
                        0 -> DocumentOutBoundListFragment.newPendingFragment()
                        1 -> DocumentOutBoundListFragment.newCompletedFragment()
                        2 -> DocumentOutBoundListFragment.newSentFragment()
                        3 -> DocumentOutBoundListFragment.newDiscardedFragment()
                        else -> EmptyFragment()
                    }
                } else {
                    when (position) {
                        0 -> DocumentOutBoundListFragment.newCompletedFragment()
                        1 -> DocumentOutBoundListFragment.newSentFragment()
                        else -> EmptyFragment()
                    }
                }
            }
        }

        // Without edit permission the first and last tabs are hidden
        if (!canEdit) {
            // Index 0 is removed first, so the last index is read after that removal. The two
            // middle tabs that remain must line up with the two read-only pages.
            tabLayoutOutBounds.removeViewAt(0)
            tabLayoutOutBounds.removeViewAt(tabLayoutOutBounds.childCount - 1)
        }
        // Installed after trimming, so the delegate pairs the remaining tabs with the adapter's
        // pages.
        ViewPager1Delegate.install(vpOutBounds, tabLayoutOutBounds)
    }

    private fun loadMenus() {

        //加载菜单权限
        configManager.observeModuleMenus(DocumentMenu.moduleKey)
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({
                // Edit mode needs an entry with the written-menu key that both has permission and
                // is enabled. Any other menu list gives the read-only pages.
                bindView(
                    it.firstOrNull { e ->
                        (e.key == DocumentWrittenMenu.entryKey) && e.hasPermission && e.isEnabled
                    } != null
                )
            }, {
                // If the menus fail to load, the screen falls back to the read-only pages.
                bindView(false)
            })
    }

    override fun loadSearchResults() {

        // Every list page the pager has already created searches, not just the visible one; a page
        // created later reads the keyword when it loads. Before the menus load, the adapter is
        // null and nothing runs.
        repeat(vpOutBounds.adapter?.count ?: 0) {
            // FragmentPagerAdapter tags its pages as android:switcher:<view id>:<item id>, and the
            // item id defaults to the position.
            val page = supportFragmentManager.findFragmentByTag("android:switcher:${vpOutBounds.id}:$it")
            if (page is DocumentOutBoundListFragment) {
                page.search()
            }
        }
    }
}
