package cn.quadato.igs.ui.widget.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * The puzzle of the slider captcha: a picture with a square gap at a random place and the
 * square piece that the slider moves along the same row. The piece fits when its left edge is
 * within a few pixels of the gap's.
 */
class PictureVertifyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val pieceSize = 48 * density
    private val tolerance = 6 * density

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    private val piecePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1A6FFF") }
    private val pieceBorder = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    /** Where the gap starts, as a share (0..1) of the room the piece can move in. */
    private var gapFraction = 0f

    /** Where the piece is, as a share (0..1) of the same room. */
    private var pieceFraction = 0f

    init {
        reset()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            (160 * density).toInt()
        }
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        backgroundPaint.shader = LinearGradient(
            0f, 0f, w.toFloat(), h.toFloat(),
            Color.parseColor("#A7C7FF"), Color.parseColor("#E8F0FF"), Shader.TileMode.CLAMP
        )
    }

    private val travel: Float
        get() = (width - pieceSize).coerceAtLeast(0f)

    private fun pieceRect(fraction: Float): RectF {
        val left = travel * fraction
        val top = (height - pieceSize) / 2f
        return RectF(left, top, left + pieceSize, top + pieceSize)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        canvas.drawRect(pieceRect(gapFraction), gapPaint)
        val piece = pieceRect(pieceFraction)
        canvas.drawRect(piece, piecePaint)
        canvas.drawRect(piece, pieceBorder)
    }

    /** Moves the piece; the fraction is clamped to 0..1. */
    fun setPiecePosition(fraction: Float) {
        pieceFraction = fraction.coerceIn(0f, 1f)
        invalidate()
    }

    /** Whether the piece sits on the gap. */
    fun isMatched(): Boolean = kotlin.math.abs(travel * (pieceFraction - gapFraction)) <= tolerance

    /** Puts the piece back at the start and the gap at a new place away from it. */
    fun reset() {
        gapFraction = Random.nextFloat() * 0.6f + 0.3f
        pieceFraction = 0f
        invalidate()
    }
}
