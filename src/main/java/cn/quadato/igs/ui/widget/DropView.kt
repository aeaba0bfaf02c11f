/*
 * A badge view that paints a red circle or a wider rounded rectangle with centered white text
 * showing a count. setCount hides the view for counts of zero or less. Otherwise it passes a digit
 * string or "..." to setText, which triggers a redraw. onDraw picks the shape from the text, and
 * onSizeChanged fixes the center and radius on the first size change.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import cn.quadato.igs.ui.R

class DropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs) {
    private var radius: Int = 0
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    private var backgroundPaint: Paint? = null
    private var textPaint: TextPaint? = null
    private var text = ""
    private var textOffset: Float = 0f

    private var pendingLayout = false

    init {
        if (backgroundPaint == null) {
            backgroundPaint = Paint().apply {
                color = Color.RED
                isAntiAlias = true
            }
        }
        if (textPaint == null) {
            textPaint = TextPaint().apply {
                isAntiAlias = true
                color = Color.WHITE
                textAlign = Paint.Align.CENTER
                textSize = resources.getDimension(R.dimen.common_sp_12)
                val fontMetrics = fontMetrics
                val top = fontMetrics.ascent
                val bottom = fontMetrics.descent
                // This baseline shift centers the glyph box on centerY: with ascent -12 and
                // descent 4, the offset is 12 - 8 = 4px.
                textOffset = -top - (-top + bottom) / 2f
            }
        }
        // This flag lets onSizeChanged set the geometry only once, so later size changes keep the
        // first center and radius.
        pendingLayout = true
    }

    fun getText(): String? {
        return text
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Text that is not a number, such as "...", counts as 100 and so gets the wide shape.
        val count = try {
            text.toInt()
        } catch (e: Exception) {
            100
        }
        // Two-digit counts get a rounded rectangle that extends the circle's box by dx on each
        // side and by dy above and below. Single digits get the plain circle.
        if (count > 9) {
            val cornerRadius = resources.getDimension(R.dimen.common_dp_22)
            val dx = resources.getDimension(R.dimen.common_dp_4).toInt()
            val dy = resources.getDimension(R.dimen.common_dp_1).toInt()
            val rect = RectF(
                centerX - radius - dx,
                centerY - radius - dy,
                centerX + radius + dx,
                centerY + radius + dy
            )
            backgroundPaint?.let {
                canvas!!.drawRoundRect(rect, cornerRadius, cornerRadius, it)
            }
        } else {
            backgroundPaint?.let {
                canvas!!.drawCircle(centerX, centerY, radius.toFloat(), it)
            }
        }
        if (!TextUtils.isEmpty(text)) {
            // The ellipsis is drawn at centerY itself, without the baseline offset used for
            // digits.
            if ("..." === text) {
                textPaint?.let {
                    canvas!!.drawText(text, centerX, centerY, it)
                }
            } else {
                textPaint?.let {
                    canvas!!.drawText(text, centerX, centerY + textOffset, it)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (pendingLayout) {
            pendingLayout = false
            radius = resources.getDimension(R.dimen.common_dp_8).toInt()
            centerX = w / 2.0f
            centerY = h / 2.0f
        }
    }

    fun setText(message: String?) {
        // This requires a non-null message. An empty string draws only the background shape.
        text = message!!
        invalidate()
    }

    fun setCount(count: Int) {
        if (count <= 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            if (count > 99) {
                setText("...")
            } else {
                setText(count.toString())
            }
        }
    }
}
