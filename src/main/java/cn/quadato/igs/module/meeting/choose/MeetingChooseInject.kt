package cn.quadato.igs.module.meeting.choose

import dagger.Binds
import dagger.Module

/**
 * Binds MeetingChooseActivity as the choose view that MeetingChoosePresenter's constructor gets.
 */
@Module
abstract class MeetingChooseInject {
    @Binds
    abstract fun bindChooseView(activity: MeetingChooseActivity): MeetingChooseContract.View
}
