/*
 * Lets Dagger supply AttendUserActivity wherever AttendUserView is injected, such as the
 * presenter's constructor.
 */
package cn.quadato.igs.module.meeting.video.attend

import dagger.Binds
import dagger.Module

@Module
abstract class AttendUserModule {

  @Binds
  abstract fun bindAttendUserView(activity: AttendUserActivity): AttendUserContract.AttendUserView

}
