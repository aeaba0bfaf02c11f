/*
 * Builds a full-screen barcode scanner: the init block sizes a square scan box from the screen,
 * then adds the scanner's camera view, a framing overlay and a flash toggle in that order, so
 * later children draw on top. The same Rect is given to the scanner as its bounding box and to the
 * overlay, which keeps the drawn frame and the decoding area aligned. Callers attach a listener
 * through setOnResultCallback, which forwards only the first non-empty decoded value.
 */
package cn.quadato.igs.common.qrcode

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import cn.quadato.igs.ui.extensions.getScreenHeight
import cn.quadato.igs.ui.extensions.getScreenWidth
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.jetbrains.anko.dimen
import kotlin.math.min

class ScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val scanOverlay = ScanOverlayView(context, attrs)
    private val flashButton = ImageView(context, attrs)

    var scanBoxSize: Int = 0
    lateinit var remoteView: RemoteView

    init {
        val screenWidth = context.getScreenWidth()
        // The box is centred in the screen height minus a 100dp dimension, not in the full screen.
        val height = context.getScreenHeight() - context.dimen(R.dimen.common_dp_100)
        val scanRect = computeScanRect(screenWidth, height)

        // addRemoteView must run before addFlashButton, because addFlashButton binds listeners on
        // the lateinit remoteView, which would throw if still unset.
        addRemoteView(scanRect)
        addScanOverlay(scanRect)
        addFlashButton(scanRect)
    }

    private fun addFlashButton(scanRect: Rect) {
        val width = context.dimen(R.dimen.common_dp_40)
        val params = LayoutParams(width, width)

        params.topMargin = scanRect.bottom + context.dimen(R.dimen.common_dp_30)
        params.gravity = Gravity.CENTER_HORIZONTAL
        addView(flashButton, params)

        flashButton.setImageResource(R.drawable.scankit_flash_selected_selector2)
        // Stays hidden until the scanner's light-visible callback asks for it to be shown.
        flashButton.visibility = View.GONE

        bindListeners()
    }

    private fun addRemoteView(scanRect: Rect) {
        val builder = RemoteView.Builder()
        // The context is cast to Activity, so this view must be created with an Activity context
        // or the cast throws.
        remoteView = builder.setContext(context as Activity).setBoundingBox(scanRect).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(remoteView, params)
    }

    private fun addScanOverlay(scanRect: Rect) {
        scanOverlay.boxRect.set(scanRect)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(scanOverlay, params)
    }

    // Centres a square scan box in the given area; its size defaults to 65% of the shorter edge and is capped at that edge.
    private fun computeScanRect(screenWidth: Int, screenHeight: Int): Rect {
        val dest = Rect()
        val minEdge = min(screenWidth, screenHeight)
        scanBoxSize = when {
            scanBoxSize == 0 -> (minEdge * 0.65).toInt()
            scanBoxSize > minEdge -> minEdge
            else -> scanBoxSize
        }
        val halfWidth = (screenWidth - scanBoxSize) / 2
        val halfHeight = (screenHeight - scanBoxSize) / 2
        // For a 1080 by 1800 area the box is 702 pixels, giving left 189, top 549, right 891 and
        // bottom 1251.
        dest.set(halfWidth, halfHeight, halfWidth + scanBoxSize, halfHeight + scanBoxSize)
        return dest
    }

    private fun bindListeners() {

        flashButton.setOnClickListener { view ->
            remoteView.switchLight()
            // After the toggle, the selected state follows the scanner's light status, which
            // drives the selector drawable.
            flashButton.isSelected = remoteView.lightStatus
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        remoteView.setOnLightVisibleCallback {
            flashButton.setVisibleFlag(it)
        }
    }

    fun setOnResultCallback(onResult: (String) -> Unit) {
        remoteView.setOnResultCallback {
            // Ignores null or empty result arrays and results with an empty value, and only the
            // first entry is delivered.
            if (it != null && it.isNotEmpty() && it[0] != null && !TextUtils.isEmpty(it[0].getOriginalValue())) {
                val result = it[0].originalValue
                onResult(result)
            }
        }
    }
}
