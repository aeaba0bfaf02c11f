/*
 * Draws the seek bar as usual and then, while its progress is 0, the hint text centred on top of
 * it.
 */
package cn.quadato.igs.ui.widget.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The captcha's slider: a seek bar with a hint written along its track.
 */
class TextSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    var hint: String = "向右拖动滑块完成拼图"

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress == 0) {
            // Centres the text vertically. The ascent is negative, so e.g. height 40, ascent -13
            // and descent 3 put the baseline at 20 + 5 = 25.
            val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(hint, width / 2f, y, textPaint)
        }
    }
}
