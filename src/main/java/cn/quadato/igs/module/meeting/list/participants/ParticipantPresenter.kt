/*
 * Presenter for the participant tabs screen; it binds the view and adds no behavior.
 */
package cn.quadato.igs.module.meeting.list.participants

import cn.quadato.igs.module.meeting.list.ListContract
import javax.inject.Inject

class ParticipantPresenter @Inject constructor(view: ListContract.ParticipantView) : ListContract.ParticipantPresenter<ListContract.ParticipantView>(view)
