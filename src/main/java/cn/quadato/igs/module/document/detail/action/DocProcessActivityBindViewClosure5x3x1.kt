/*
 * Rejects the activity's current document for the captured task id, and detail must be non-null
 * when invoked.
 */
package cn.quadato.igs.module.document.detail.action

internal class DocProcessActivityBindViewClosure5x3x1(
        private val activity: DocProcessActivity,
        private val taskId: String
) : () -> Unit {
    override fun invoke() {
        activity.rejectDocument(taskId, activity.detail!!.id)
    }
}
