/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically. The
 * constructor builds a stroke paint once from the XML attributes: dash length, gap, thickness and
 * color. onDraw then only picks the axis from the stored orientation and strokes the line across
 * the full width or height.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cn.quadato.igs.ui.R

class DividerDashLineView : View {

    companion object {
        /**
         * This is compared against the orientation attribute value, and any value other than this
         * one draws a vertical line.
         */
        var horizontalOrientation = 0
        var verticalOrientation = 1
    }

    private var orientation: Int
    private val paint: Paint

    @JvmOverloads
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Load styled attributes.
        val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.DividerDashLineView, 0, 0)

        var gap = 0
        var len = 0
        var thickness = 0
        var defaultColor = 0

        try {
            // The defaults are raw pixels, not dp: 5px dashes, 5px gaps and a 3px stroke when the
            // attributes are absent.
            gap = array.getDimensionPixelSize(R.styleable.DividerDashLineView_dashGap, 5)
            len = array.getDimensionPixelSize(R.styleable.DividerDashLineView_dashLength, 5)
            thickness = array.getDimensionPixelSize(R.styleable.DividerDashLineView_dashThickness, 3)
            defaultColor = array.getColor(R.styleable.DividerDashLineView_color, Color.BLACK)
            orientation = array.getInt(R.styleable.DividerDashLineView_orientation, horizontalOrientation)
        } finally {
            // Recycling happens in finally, so the attribute array is returned even if reading a
            // value throws.
            array.recycle()
        }

        paint = Paint()
        paint.isAntiAlias = true
        paint.color = defaultColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = thickness.toFloat()
        // The interval array is on, then off. With length 6 and gap 4, the pattern repeats every
        // 10px and starts with a dash at phase 0.
        paint.pathEffect = DashPathEffect(floatArrayOf(len.toFloat(), gap.toFloat()), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == horizontalOrientation) {
            val verticalMidpoint = height * 0.5f
            canvas.drawLine(0f, verticalMidpoint, width.toFloat(), verticalMidpoint, paint)
        } else {
            val horizontalMidpoint = width * 0.5f
            canvas.drawLine(horizontalMidpoint, 0f, horizontalMidpoint, height.toFloat(), paint)
        }
    }
}
