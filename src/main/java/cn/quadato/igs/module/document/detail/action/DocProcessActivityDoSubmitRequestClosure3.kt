/*
 * Dismiss-side callback that reports a cancelled result when the shared reference holds no
 * recorded submit.
 */
package cn.quadato.igs.module.document.detail.action

import android.app.Activity

import com.afollestad.materialdialogs.MaterialDialog

import java.util.concurrent.atomic.AtomicReference

internal class DocProcessActivityDoSubmitRequestClosure3(
    private val submitted: AtomicReference<Boolean?>,
    private val activity: DocProcessActivity
) : (MaterialDialog) -> Unit {
    override fun invoke(
            dialog: MaterialDialog
    ) {
        // Null and false both count as not submitted, and the activity is finished only when
        // fromPreset is true.
        if (submitted.get() != true) {
            activity.setResult(Activity.RESULT_CANCELED)
            if (activity.fromPreset) {
                activity.finish()
            }
        }
    }
}
