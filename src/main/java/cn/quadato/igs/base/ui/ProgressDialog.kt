/*
 * Wraps a non-cancelable MaterialDialog progress spinner that is shared by overlapping requests.
 * Each show raises a pending count and each hide lowers it, and the dialog closes only at zero.
 * Every show restarts a timer tied to the scope provider; when it fires, the user may cancel the
 * dialog. Any dismissal resets the count.
 */
package cn.quadato.igs.base.ui

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import cn.quadato.igs.base.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ProgressDialog(context: Context, val scopeProvider: ScopeProvider) {

    private val dialog: MaterialDialog
    private val pendingCount = AtomicInteger(0)

    private var messageView: TextView? = null

    private var timeoutDisposable: Disposable? = null

    init {
        dialog = MaterialDialog(context).apply {
            cancelable(false)
            // A dismissal by the user after the timeout zeroes the count, so later hides do not
            // push it negative.
            setOnDismissListener(::onDismissed)
            customView(R.layout.base_dialog_progress)
            // Stays null if the layout lacks that view, and the message is then silently skipped.
            messageView = getCustomView()?.findViewById<TextView>(R.id.base_tv_dialog_progress)

        }
    }

    private fun onDismissed(di: DialogInterface) {
        pendingCount.set(0)
    }

    // Lets the user cancel the dialog once the given number of seconds has passed
    private fun scheduleTimeout(seconds: Long) {
        // Only the latest show's timeout stays active.
        timeoutDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // AutoDispose stops the timer when the scope ends.
        timeoutDisposable = Flowable.just("timeout").delay(seconds, TimeUnit.SECONDS)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { this.onTimeout(it) }
    }

    private fun onTimeout(s: String) {

        if (dialog.isShowing) {
            dialog.setCancelable(true)
        }
    }

    fun hide() {
        // Two shows followed by one hide leave 1 and the dialog stays. The second hide reaches 0
        // and dismisses.
        if (pendingCount.decrementAndGet() <= 0) {
            dialog.dismiss()
            // Clamps an extra hide back to zero.
            pendingCount.set(0)
        }
    }

    fun hideImmediately() {
        // Ignores pending callers and closes at once.
        dialog.dismiss()
        pendingCount.set(0)
    }

    fun show() {
        // Undoes any cancelable state left by an earlier timeout.
        dialog.setCancelable(false)
        dialog.show()
        pendingCount.getAndIncrement()
        scheduleTimeout(10)
    }

    fun showWithMessage(text: String, timeoutSec: Long = 10) {
        // Stays uncancelable until the timeout runs.
        dialog.setCancelable(false)
        messageView?.setText(text)
        dialog.show()
        pendingCount.getAndIncrement()
        scheduleTimeout(timeoutSec)
    }
}
