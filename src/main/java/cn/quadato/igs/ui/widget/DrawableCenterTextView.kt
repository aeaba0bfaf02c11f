/*
 * A text view that shows one compound drawable on a chosen side, sized from XML, and passes the
 * canvas to CenterDrawableHelper.preDraw before the normal text drawing. The init block reads the
 * size, image and side from the attributes and hands them to applyDrawable. setDrawable reuses
 * applyDrawable later with the stored size and side.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.ui.R

class DrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Codes 1 to 4 match the drawable_location attribute values, and any other code attaches
     * nothing.
     */
    private val locationLeft: Int = 1
    private val locationTop: Int = 2
    private val locationRight: Int = 3
    private val locationBottom: Int = 4
    private var drawableWidth: Int = 0
    private var drawableHeight: Int = 0
    private var drawableLocation: Int = 0

    init {
        // START is OR-ed into whatever gravity the text already has.
        setGravity(getGravity() or Gravity.START)

        // Without attrs the stored size and side stay 0, so a later setDrawable call matches no
        // side and attaches nothing.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.DrawableCenterTextView)
            drawableWidth = ta.getDimensionPixelSize(R.styleable.DrawableCenterTextView_drawableWidth, 0)
            drawableHeight = ta.getDimensionPixelSize(R.styleable.DrawableCenterTextView_drawableHeight, 0)
            val drawable = ta.getDrawable(R.styleable.DrawableCenterTextView_drawableSrc)
            drawableLocation = ta.getInt(R.styleable.DrawableCenterTextView_drawable_location, locationLeft)
            ta.recycle()
            applyDrawable(drawable, drawableWidth, drawableHeight, drawableLocation)
        }
    }

    private fun applyDrawable(drawable: Drawable?, width: Int, height: Int, location: Int) {
        if (drawable != null) {
            // A zero width keeps the drawable's own bounds, which setCompoundDrawables uses as
            // given. A nonzero width with zero height gives a box of zero height.
            if (width != 0) {
                drawable.setBounds(0, 0, width, height)
            }
            if (location == locationLeft) {
                setCompoundDrawables(drawable, null, null, null)
            } else if (location == locationRight) {
                setCompoundDrawables(null, null, drawable, null)
            } else if (location == locationTop) {
                setCompoundDrawables(null, drawable, null, null)
            } else if (location == locationBottom) {
                setCompoundDrawables(null, null, null, drawable)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        CenterDrawableHelper.preDraw(this, canvas)
        super.onDraw(canvas)
    }

    fun setDrawable(drawable: Drawable) {
        applyDrawable(drawable, drawableWidth, drawableHeight, drawableLocation)
    }
}
