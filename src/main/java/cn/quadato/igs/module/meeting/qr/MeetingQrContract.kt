/*
 * Declares the QR screen contract: the presenter turns text into a QR bitmap of a given pixel size
 * within a lifecycle scope, and the view displays it.
 */
package cn.quadato.igs.module.meeting.qr

import android.graphics.Bitmap
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class MeetingQrContract {
    interface View : BaseView {
        fun showQrCode(bitmap: Bitmap)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun generateQrCode(
            text: String,
            sizePx: Int,
            provide: AndroidLifecycleScopeProvider
        )
    }
}
