package cn.quadato.igs.common.qrcode

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import io.reactivex.Observable

/**
 * Makes QR code images and reads QR codes with the camera.
 */
object QRCoder {

    /**
     * Draws [text] as a black-on-white QR code about [sizePx] pixels square; the work runs when
     * the Observable is subscribed.
     */
    @JvmStatic
    fun encode(text: String, sizePx: Int): Observable<Bitmap> = Observable.fromCallable {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizePx, sizePx, hints)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height) { i ->
            if (matrix[i % width, i / width]) Color.BLACK else Color.WHITE
        }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Opens the scanner; [callback] gets the text of the code read, or null when the scanner is
     * left without one.
     */
    @JvmStatic
    fun scan(activity: Activity, callback: (String?) -> Unit) {
        ScanActivity.start(activity, callback)
    }
}
