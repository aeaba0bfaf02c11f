/*
 * Fills a four-sided shape across the whole view whose bottom edge is tilted by slope pixels. When
 * isLeft is true the bottom-left corner is raised; otherwise the bottom-right one is. onMeasure
 * stores the size in w and h, and onDraw rebuilds the path from w, h, slope and isLeft on each
 * draw.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import cn.quadato.igs.ui.R

class TrapezoidalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Height difference between the bottom corners. Its default of 30 is raw pixels, because
     * getDimension returns the default unscaled.
     */
    var slope = 0f

    var paint: Paint
    var w = 0
    var h = 0
    var isLeft = true
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example with w 100, h 50, slope 30 and isLeft: points (0,0), (100,0), (100,50), (0,20).
        val path = Path()
        path.moveTo(0f, 0f)
        if (isLeft) {
            path.lineTo(w.toFloat(), 0f)
            path.lineTo(w.toFloat(), h.toFloat())
            path.lineTo(0f, h - slope)
        } else {
            path.lineTo(w.toFloat(), 0f)
            path.lineTo(w.toFloat(), h - slope)
            path.lineTo(0f, h.toFloat())
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // resolveSize uses an exact spec as given, caps the suggested minimum at an AT_MOST limit,
        // and otherwise uses that minimum.
        w = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        h = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    init {
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#C00E16")
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TrapezoidalView, 0, 0
        )
        try {
            isLeft = typedArray.getBoolean(R.styleable.TrapezoidalView_left, true)
            slope = typedArray.getDimension(R.styleable.TrapezoidalView_slope, 30f)
        } finally {
            typedArray.recycle()
        }
    }
}
