/*
 * Sets progress on a determinate ProgressBar, animating on API 24 and up and assigning it directly
 * below that.
 */
package cn.quadato.igs.ui.extensions

import android.annotation.SuppressLint
import android.os.Build
import android.widget.ProgressBar

@SuppressLint("NewApi")
fun ProgressBar.setProgressCompat(progress: Int) {
    // Indeterminate bars ignore the call.
    if (this.isIndeterminate) return

    if (Build.VERSION.SDK_INT >= 24) {
        setProgress(progress, true)
    } else {
        this.progress = progress
    }
}
