/*
 * Binds the notification screens' contract View interfaces to the concrete fragment and activity,
 * for use inside their injector subcomponents.
 */
package com.quadato.igs.module.di

import com.quadato.igs.module.NotificationCenterHomeActivity
import com.quadato.igs.module.ui.NfcContract
import com.quadato.igs.module.ui.NotificationContract
import com.quadato.igs.module.ui.NotificationFragment
import dagger.Binds
import dagger.Module

@Module
abstract class NotificationInject {

    /**
     * Code in this subcomponent that asks for NfcContract.View receives the NotificationFragment
     * instance being injected.
     */
    @Binds
    abstract fun bindNfcView(view: NotificationFragment): NfcContract.View

    /**
     * Code that asks for NotificationContract.View receives the NotificationCenterHomeActivity
     * instance being injected.
     */
    @Binds
    abstract fun bindNotificationView(view: NotificationCenterHomeActivity): NotificationContract.View
}
