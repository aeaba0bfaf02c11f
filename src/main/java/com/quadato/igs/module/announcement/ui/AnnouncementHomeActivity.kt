/*
 * Hosts the announcement list pager, in which each page is a list fragment whose kind is its
 * position as a string, matching the received, sent and cancelled type codes. After injection it
 * watches the module's menus, keeping the tab bar hidden until they arrive. The page count depends
 * on whether the entry menu is present, permitted and enabled. Each menu emission rebuilds the
 * pager adapter, and a failed menu load falls back to all three tabs.
 */
package com.quadato.igs.module.announcement.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.quadato.igs.module.announcement.databinding.AnnouncementHomeActivityBinding
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import timber.log.Timber
import unnamed.AnnouncementMenu
import javax.inject.Inject

@Route(path = "/announcement/home")
@SensorsDataIgnoreTrackAppViewScreen
class AnnouncementHomeActivity : BaseViewBindingActivity<AnnouncementHomeActivityBinding>() {

    companion object {
        const val TYPE_RECEIVED = "0" //收到的

        const val TYPE_SENT = "1" //发出的

        const val TYPE_CANCELLED = "2" //已取消
    }

    @Inject
    lateinit var configManager: ConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, so configManager is set before loadMenus reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        loadMenus()
    }

    private fun loadMenus() {
        //先隐藏标签栏，菜单加载后再决定是否显示
        binding.tabLayout.setGone()
        configManager
            .observeModuleMenus(AnnouncementMenu.moduleKey)
            .applyFlowableSchedulers(schedulersProvider)
            .`as`(
                AutoDispose.autoDisposable(untilDestroyScopeProvider)
            )
            .subscribe({ menus ->
                val sentMenu = menus.firstOrNull { it.key == AnnouncementMenu.entryKey  && it.hasPermission() && it.isEnabled}
                binding.tabLayout.setVisibleIf(sentMenu != null)

                // With the menu, three pages give received, sent and cancelled; without it, one
                // page at position 0 shows only the received list.
                val typeSize = if (sentMenu != null) 3 else 1
                setupViewPager(typeSize)
            }, { throwable ->
                Timber.w(throwable)
                // On error the tabs are shown and all three pages are built, the same as when the
                // menu is found.
                binding.tabLayout.setVisibleIf(true)
                setupViewPager(3)
            })
    }

    private fun setupViewPager(typeSize: Int) {
        binding.announcementPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = typeSize
            override fun createFragment(position: Int): Fragment = AnnouncementHomeFragment.newInstance(position.toString())
        }
        // Setting the offscreen limit to the page count keeps every page's fragment created rather
        // than recreated while swiping.
        binding.announcementPager.setOffscreenPageLimit(typeSize)
        ViewPager2Delegate.install(binding.announcementPager, binding.tabLayout)
    }
}
