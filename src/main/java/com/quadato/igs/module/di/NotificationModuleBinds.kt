/*
 * Registers the notification fragment and activity with dagger.android, and gives each screen's
 * subcomponent the View bindings from NotificationInject.
 */
package com.quadato.igs.module.di

import com.quadato.igs.module.NotificationCenterHomeActivity
import com.quadato.igs.module.ui.NotificationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationModuleBinds {
    /**
     * Both contributions install NotificationInject, so each screen's subcomponent carries both
     * View bindings.
     */
    @ContributesAndroidInjector(modules = [NotificationInject::class])
    abstract fun contributeNotificationFragment(): NotificationFragment

    @ContributesAndroidInjector(modules = [NotificationInject::class])
    abstract fun contributeNotificationCenterHomeActivity(): NotificationCenterHomeActivity

}
