/*
 * Dialog callback that records a submit, passes the captured task and process ids to the activity
 * with FlowFlag.OK, then closes the dialog.
 */
package cn.quadato.igs.module.document.detail.action

import cn.quadato.igs.flow.data.FlowFlag

import com.afollestad.materialdialogs.MaterialDialog

import java.util.concurrent.atomic.AtomicReference

internal class DocProcessActivityDoSubmitRequestClosure(
    private val submitted: AtomicReference<Boolean?>,
    private val activity: DocProcessActivity,
    private val taskId: String,
    private val processInstanceId: String
) : (MaterialDialog) -> Unit {
    override fun invoke(
            dialog: MaterialDialog
    ) {
        // Set before delegating so a dismiss handler reading the same reference sees the submit.
        submitted.set(true)
        activity.delegateToPresenter(taskId, processInstanceId, FlowFlag.OK)
        dialog.dismiss()
    }
}
