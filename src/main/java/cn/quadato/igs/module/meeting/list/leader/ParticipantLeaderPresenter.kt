/*
 * Presenter for the leader list screen; it binds the view and adds no logic of its own.
 */
package cn.quadato.igs.module.meeting.list.leader

import cn.quadato.igs.module.meeting.list.ListContract
import javax.inject.Inject

class ParticipantLeaderPresenter @Inject constructor(view: ListContract.ParticipantLeaderView) : ListContract.ParticipantLeaderPresenter<ListContract.ParticipantLeaderView>(view)
