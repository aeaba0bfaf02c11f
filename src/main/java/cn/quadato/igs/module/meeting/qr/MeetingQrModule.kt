/*
 * Binds MeetingQrActivity as MeetingQrContract.View for MeetingQrPersenter's injection.
 */
package cn.quadato.igs.module.meeting.qr

import dagger.Binds
import dagger.Module

@Module
abstract class MeetingQrModule {
    @Binds
    abstract fun bindView(activity: MeetingQrActivity): MeetingQrContract.View
}
