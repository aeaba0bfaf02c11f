/*
 * Draws a horizontal pill-shaped progress bar: a stroked rounded outline, with a filled rounded
 * bar inside it whose visible width follows a 0 to 1 progress fraction. XML attributes are read
 * once at construction and used to configure two reusable paints. onDraw draws the outline first,
 * then the fill clipped to the progress width. Setting progress, directly or through
 * animateProgress, invalidates the view so the next draw shows the new value.
 */
package cn.quadato.igs.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import cn.quadato.igs.ui.R

class RoundCornerProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        /**
         * Given in dp and converted through dpToPx only when the stroke width attribute is absent.
         */
        private const val DEFAULT_STROKE_WIDTH = 3f
        private const val DEFAULT_STROKE_COLOR = 0xFFDAE1FE.toInt()
        private const val DEFAULT_PROGRESS_COLOR = 0xFF6087DB.toInt()
    }

    private val mStrokePaint = Paint()
    private val mProgressPaint = Paint()
    /**
     * Reused on every draw and reset before each use, so onDraw allocates no path.
     */
    private val mClipPath = Path()

    private var mStrokeWidth: Float = 0.toFloat()
    private var mStrokeColor: Int = 0
    private var mProgressColor: Int = 0

    /**
     * The setter stores the value and calls invalidate, so each assignment, including those in
     * init and the animator, schedules a redraw.
     */
    var progress: Float = 0.toFloat()
        set(@FloatRange(from = 0.0, to = 1.0) progress) {
            field = progress
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgressBar)

        mStrokeWidth = typedArray.getDimension(R.styleable.RoundCornerProgressBar_rcpb_stroke_width, dpToPx(DEFAULT_STROKE_WIDTH))
        mStrokeColor = typedArray.getColor(R.styleable.RoundCornerProgressBar_rcpb_stroke_color, DEFAULT_STROKE_COLOR)
        mProgressColor = typedArray.getColor(R.styleable.RoundCornerProgressBar_rcpb_progress_color, DEFAULT_PROGRESS_COLOR)
        progress = typedArray.getFloat(R.styleable.RoundCornerProgressBar_rcpb_progress, 0f)

        // Brings the XML value into 0..1, e.g. 1.4 becomes 1 and -0.2 becomes 0.
        if (progress < 0) {
            progress = 0f
        } else if (progress > 1) {
            progress = 1f
        }

        // Must come after all attribute reads.
        typedArray.recycle()

        mStrokePaint.style = Paint.Style.STROKE
        mStrokePaint.strokeWidth = mStrokeWidth
        mStrokePaint.color = mStrokeColor
        mStrokePaint.isAntiAlias = true

        mProgressPaint.style = Paint.Style.FILL
        mProgressPaint.color = mProgressColor
        mProgressPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the height makes the ends fully round, e.g. a height of 40 px gives a radius of 20.
        val radius = height / 2.0f
        drawBackground(canvas, radius)
        drawProgress(canvas, radius)
    }

    private fun drawBackground(canvas: Canvas, radius: Float) {
        // A stroke is centred on its path, so the outline is inset by half the stroke width to
        // keep it inside the view. Vertical padding is not applied.
        canvas.drawRoundRect(paddingStart + mStrokeWidth / 2, mStrokeWidth / 2, width - paddingEnd - mStrokeWidth / 2, height - mStrokeWidth / 2, radius, radius, mStrokePaint)
    }

    private fun drawProgress(canvas: Canvas, radius: Float) {
        canvas.save()
        // The fill sits inside the whole stroke. Example: width 200, no padding, stroke 4,
        // progress 0.5 gives left 4, inner width 192 and right 100.
        val progressLeft: Float = paddingStart + mStrokeWidth
        val progressTop: Float = mStrokeWidth
        val progressRight: Float = progressLeft + (width - paddingStart - paddingEnd - mStrokeWidth * 2) * progress
        val progressBottom: Float = height - mStrokeWidth
        mClipPath.reset()
        mClipPath.addRect(progressLeft, progressTop, progressRight, progressBottom, Path.Direction.CW)
        canvas.clipPath(mClipPath)
        // The rounded rect is drawn at least 2×radius wide so its ends keep their shape, and the
        // clip crops it to the real progress. With radius 20 and left 4, minRight is 44. A right
        // edge of 20 draws to 44, but only 4..20 shows.
        val minRight = progressLeft + 2 * radius
        canvas.drawRoundRect(progressLeft, progressTop, if (progressRight < minRight) minRight else progressRight, progressBottom, radius, radius, mProgressPaint)
        // Pairs with save() and removes the clip.
        canvas.restore()
    }

    private fun dpToPx(dp: Float): Float {
        // Scales by screen density and adds 0.5, so 3 dp at density 2 gives 6.5.
        return (dp * resources.displayMetrics.density + 0.5f)
    }

    /**
     * Animates from the current progress to newProgress over duration milliseconds. Each frame
     * assigns progress through its invalidating setter.
     */
    fun animateProgress(@FloatRange(from = 0.0, to = 1.0) newProgress: Float, duration: Long = 1000) {
        ValueAnimator.ofFloat(progress, newProgress)
                .setDuration(duration)
                .apply { addUpdateListener { progress = it.animatedValue as Float } }
                .start()
    }
}
