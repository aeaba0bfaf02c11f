/*
 * Dagger bindings supplying MeetingVideoSubmitActivity wherever MeetingVideoSubmitContract.View is
 * injected.
 */
package cn.quadato.igs.module.meeting.video.submit

import dagger.Binds
import dagger.Module

@Module
abstract class MeetVideoSubmitModule {
    @Binds
    abstract fun bindView(view: MeetingVideoSubmitActivity): MeetingVideoSubmitContract.View

}
