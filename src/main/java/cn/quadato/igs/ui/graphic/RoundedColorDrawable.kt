/*
 * Draws a solid-color rounded rectangle or circle with an optional stroked border. updatePath
 * builds one shared Path, and draw fills it and then strokes it with one shared Paint. The path is
 * rebuilt whenever the bounds, radii, circle flag or border width change through setBorder,
 * setCircle, setRadii, setRadius or onBoundsChange. setBorderColor, setBorderWidth and
 * setCircleFlag only store their values. Their effect shows only after one of those methods
 * rebuilds the path and the drawable is invalidated.
 */
package cn.quadato.igs.ui.graphic

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import java.util.Arrays
import kotlin.math.min

class RoundedColorDrawable(@ColorInt private val color: Int) : Drawable() {
    /**
     * Eight values in x/y pairs, one pair per corner, in the order Path.addRoundRect expects:
     * top-left, top-right, bottom-right, bottom-left.
     */
    private val radii: FloatArray = FloatArray(8)
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val path: Path = Path()
    private var fillColor: Int = color
    private var borderColor: Int = 0
    private var borderWidth: Float = 0f
    private var circle: Boolean = false
    private val bounds: RectF = RectF()

    companion object {
        fun from(colorDrawable: ColorDrawable): RoundedColorDrawable {
            return RoundedColorDrawable(colorDrawable.color)
        }
    }

    constructor(radii: FloatArray?, color: Int) : this(color) {
        setRadii(radii)
    }

    constructor(radius: Float, color: Int) : this(color) {
        setRadius(radius)
    }

    private fun updatePath() {
        path.reset()
        bounds.set(getBounds())
        // The stroke is centered on the path, so the path is inset by half the border width to
        // keep the stroke inside the bounds. For example, with bounds 0..100 and a border of 4,
        // the path runs along 2..98 and the stroke covers 0..100.
        bounds.inset(borderWidth / 2, borderWidth / 2)
        if (circle) {
            // The circle uses the shorter side. A 100×60 area after the inset gives radius 30,
            // centered in the area.
            val radius = min(bounds.width(), bounds.height()) / 2
            path.addCircle(bounds.centerX(), bounds.centerY(), radius, Path.Direction.CW)
        } else {
            path.addRoundRect(bounds, radii, Path.Direction.CW)
        }
        // Undoes the inset so the field matches getBounds again once the path is built.
        bounds.inset(-borderWidth / 2, -borderWidth / 2)
    }

    fun getColor(): Int = color

    fun getBorderColor(): Int = borderColor

    fun getBorderWidth(): Float = borderWidth

    fun isCircle(): Boolean = circle

    override fun draw(canvas: Canvas) {
        paint.color = fillColor
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
        // The border is drawn only when its width is nonzero. It comes after the fill so the
        // stroke sits over the fill's edge.
        if (borderWidth != 0f) {
            paint.color = borderColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth
            canvas.drawPath(path, paint)
        }
    }

    fun getPaint(): Paint = paint

    fun getPath(): Path = path

    fun getRadii(): FloatArray = radii

    /**
     * The color does not affect the path, so a color change only invalidates. A width change moves
     * the inset, so it also rebuilds the path.
     */
    fun setBorder(borderColor: Int, borderWidth: Float) {
        if (this.borderColor != borderColor) {
            this.borderColor = borderColor
            invalidateSelf()
        }
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth
            updatePath()
            invalidateSelf()
        }
    }

    fun setCircle(circle: Boolean) {
        this.circle = circle
        updatePath()
        invalidateSelf()
    }

    fun setBorderColor(borderColor: Int) {
        this.borderColor = borderColor
    }

    fun setBorderWidth(borderWidth: Float) {
        this.borderWidth = borderWidth
    }

    fun setCircleFlag(circle: Boolean) {
        this.circle = circle
    }

    fun setRadii(fs: FloatArray?) {
        if (fs == null) {
            Arrays.fill(radii, 0f)
        } else {
            // Copies exactly eight values. A shorter array makes arraycopy throw, and values past
            // the eighth are ignored.
            System.arraycopy(fs, 0, radii, 0, 8)
        }
        updatePath()
        invalidateSelf()
    }

    fun setRadius(radius: Float) {
        Arrays.fill(radii, radius)
        updatePath()
        invalidateSelf()
    }

    /**
     * Rebuilding here keeps the shape matched to whatever size the host gives the drawable.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updatePath()
    }

    override fun getOpacity(): Int = -3

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}
}
