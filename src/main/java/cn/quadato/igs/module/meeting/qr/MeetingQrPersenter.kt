/*
 * Encodes a string into a QR bitmap on the schedulers from SchedulersProvider and hands the bitmap
 * to the view. Any encoding failure is shown to the view as one fixed error message instead.
 */
package cn.quadato.igs.module.meeting.qr

import cn.quadato.igs.base.extensions.applyObservableSchedulers
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.qrcode.QRCoder
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class MeetingQrPersenter @Inject constructor(
    view: MeetingQrContract.View,
    private val schedule: SchedulersProvider
) : MeetingQrContract.Presenter<MeetingQrContract.View>(view) {

    override fun generateQrCode(
        text: String,
        sizePx: Int,
        provide: AndroidLifecycleScopeProvider
    ) {
        QRCoder.encode(text, sizePx)
            .applyObservableSchedulers(schedule)
            .autoDispose(provide)
            .subscribe({
                view?.showQrCode(it)
            }, {
                // Every error gets the same message, whatever its type.
                view?.showError("二维码加载失败")
            })
    }
}
