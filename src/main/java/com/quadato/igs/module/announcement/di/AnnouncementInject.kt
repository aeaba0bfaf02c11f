/*
 * Binds each screen's contract View interface to the concrete fragment or activity, so code asking
 * for a View gets that screen.
 */
package com.quadato.igs.module.announcement.di

import com.quadato.igs.module.announcement.ui.ADetailContract
import com.quadato.igs.module.announcement.ui.AHomeContract
import com.quadato.igs.module.announcement.ui.AReceivedDetailContract
import com.quadato.igs.module.announcement.ui.ASettingContract
import com.quadato.igs.module.announcement.ui.AnnouncementHomeFragment
import com.quadato.igs.module.announcement.ui.detail.AReceivedListFragment
import com.quadato.igs.module.announcement.ui.detail.AnnouncementDetailActivity
import com.quadato.igs.module.announcement.ui.setting.AnnouncementSettingActivity

import dagger.Binds
import dagger.Module

/**
 * AnnouncementModuleBinds installs this module into several per-screen injectors, so a binding is
 * only satisfiable where its screen type is the injected instance.
 */
@Module
abstract class AnnouncementInject {
    @Binds
    abstract fun bindHomeView(homeFragment: AnnouncementHomeFragment): AHomeContract.View

    /**
     * Fragments of AReceivedListFragment are handed out as AReceivedDetailContract.View.
     */
    @Binds
    abstract fun bindReceivedDetailView(receivedDetailFragment: AReceivedListFragment): AReceivedDetailContract.View

    @Binds
    abstract fun bindDetailView(detailActivity: AnnouncementDetailActivity): ADetailContract.View

    @Binds
    abstract fun bindSettingView(settingActivity: AnnouncementSettingActivity): ASettingContract.View
}
