/*
 * Binds each receiving screen to its contract View type so Dagger can supply it to presenters such
 * as MeetingListPresenter.
 */
package cn.quadato.igs.module.meeting.receiving

import dagger.Binds
import dagger.Module

@Module
abstract class MeetingReceiveModule {
  @Binds
  abstract fun bindConnectorView(view: MeetingConnectorActivity): MeetingConnectorContract.View

  @Binds
  abstract fun bindListView(view: MeetingListFragment): MeetingListContract.View

  @Binds
  abstract fun bindCreateView(view: MeetingCreateActivity): MeetingCreateContract.View
}
