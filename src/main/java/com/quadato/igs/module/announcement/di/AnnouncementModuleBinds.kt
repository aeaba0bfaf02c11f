/*
 * Registers Android injectors for the announcement activities and fragments, each generating its
 * own subcomponent of AnnouncementComponent. Screens whose injector lists AnnouncementInject can
 * have their own instance requested as their contract View. AnnouncementHomeActivity and
 * AReceivedDetailActivity get no such binding.
 */
package com.quadato.igs.module.announcement.di

import com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity
import com.quadato.igs.module.announcement.ui.AnnouncementHomeFragment
import com.quadato.igs.module.announcement.ui.detail.AReceivedDetailActivity
import com.quadato.igs.module.announcement.ui.detail.AReceivedListFragment
import com.quadato.igs.module.announcement.ui.detail.AnnouncementDetailActivity
import com.quadato.igs.module.announcement.ui.setting.AnnouncementSettingActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AnnouncementModuleBinds {
    /**
     * Installs no extra modules, so injection into this activity cannot use the contract View
     * bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeAnnouncementHomeActivity(): AnnouncementHomeActivity

    /**
     * Including AnnouncementInject lets this fragment be injected with objects that need
     * AHomeContract.View.
     */
    @ContributesAndroidInjector(modules = [AnnouncementInject::class])
    abstract fun contributeAnnouncementHomeFragment(): AnnouncementHomeFragment

    @ContributesAndroidInjector(modules = [AnnouncementInject::class])
    abstract fun contributeReceivedListFragment(): AReceivedListFragment

    @ContributesAndroidInjector(modules = [AnnouncementInject::class])
    abstract fun contributeAnnouncementDetailActivity(): AnnouncementDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeAReceivedDetailActivity(): AReceivedDetailActivity

    @ContributesAndroidInjector(modules = [AnnouncementInject::class])
    abstract fun contributeAnnouncementSettingActivity(): AnnouncementSettingActivity
}
