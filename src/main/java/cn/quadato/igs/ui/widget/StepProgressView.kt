/*
 * Draws a stepped slider and keeps its value as a whole step from 0 to STEPS. Touch events move
 * the step through moveTo and redraw. Only the release reports a change to the listener, and a
 * cancelled gesture puts back the step held when the touch began. Code sets the step through
 * setCurrentProgress, which clamps it and runs onValidate without reaching the listener. Drawing
 * and touch mapping share the same track ends, inset by the thumb radius.
 */
package cn.quadato.igs.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A progress slider in steps of ten per cent (0 to 10): the track, the part done and a thumb.
 * While enabled the user can drag the thumb; letting go on another step reports it to the
 * listener, which decides whether to keep it (setCurrentProgress).
 */
class StepProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangeListener {
        fun onChange(step: Int)
    }

    /** Runs after each layout. */
    var onLayout: () -> Unit = StepProgressViewOnLayoutPropClosure

    /** Runs after the progress is set from code. */
    var onValidate: () -> Unit = StepProgressViewOnValidatePropClosure

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EEEEEE") }
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1A6FFF") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1A6FFF")
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    /**
     * The track ends are inset by this radius so that the thumb at step 0 or STEPS stays inside
     * the padding.
     */
    private val thumbRadius = 10 * density

    private var step = 0
    private var stepAtTouch = 0
    private var listener: OnProgressChangeListener? = null

    /**
     * Out-of-range values are clamped, e.g. 12 becomes 10 and -1 becomes 0.
     */
    fun setCurrentProgress(step: Int) {
        this.step = step.coerceIn(0, STEPS)
        invalidate()
        onValidate()
    }

    fun getCurrentProgress(): Int = step

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        this.listener = listener
    }

    /**
     * The width takes the spec's size whatever its mode. The height asks for 48dp, and resolveSize
     * fits that to the spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize((48 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        onLayout()
    }

    private val trackStart: Float
        get() = paddingLeft + thumbRadius

    private val trackEnd: Float
        get() = width - paddingRight - thumbRadius

    /**
     * e.g. trackStart 20, trackEnd 220, step 3: 20 + 200 * 3 / 10 = 80.
     */
    private fun xOf(step: Int): Float = trackStart + (trackEnd - trackStart) * step / STEPS

    override fun onDraw(canvas: Canvas) {
        // The bar sits below the middle, leaving room above for the percentage label; step 3
        // prints 30%.
        val cy = height * 0.65f
        val half = 2 * density
        canvas.drawRect(trackStart, cy - half, trackEnd, cy + half, trackPaint)
        val x = xOf(step)
        canvas.drawRect(trackStart, cy - half, x, cy + half, donePaint)
        canvas.drawCircle(x, cy, thumbRadius, donePaint)
        canvas.drawText("${step * 10}%", x, cy - thumbRadius - 4 * density, textPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stepAtTouch = step
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP -> {
                moveTo(event.x)
                if (step != stepAtTouch) listener?.onChange(step)
            }
            MotionEvent.ACTION_CANCEL -> {
                step = stepAtTouch
                invalidate()
            }
        }
        // Consuming every event while enabled keeps the move and up events coming to this view.
        return true
    }

    private fun moveTo(x: Float) {
        val length = trackEnd - trackStart
        // Before layout, or when the view is too narrow, there is no track and the step stays as
        // it was.
        if (length <= 0) return
        // Rounds to the nearest step: with trackStart 20 and length 200, x = 95 gives 75 / 200 *
        // 10 = 3.75, so step 4.
        step = (((x - trackStart) / length) * STEPS).roundToInt().coerceIn(0, STEPS)
        invalidate()
    }

    companion object {
        const val STEPS = 10
    }
}
