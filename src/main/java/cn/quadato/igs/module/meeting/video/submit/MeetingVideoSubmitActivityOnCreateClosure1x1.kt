/*
 * Suspend lambda object that, when invoked with a coroutine scope, restores the activity's draft
 * through restoreDraft.
 */
package cn.quadato.igs.module.meeting.video.submit

import kotlinx.coroutines.CoroutineScope

internal class MeetingVideoSubmitActivityOnCreateClosure1x1(
    private val activity: MeetingVideoSubmitActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.restoreDraft()
    }
}
