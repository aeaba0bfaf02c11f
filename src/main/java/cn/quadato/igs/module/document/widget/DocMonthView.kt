/*
 * Month grid cell renderer for the calendar view. It sets the text sizes and the selection circle
 * radius before drawing, draws a filled circle behind the selected day, draws no scheme marks, and
 * picks a text paint by selection and range.
 */
package cn.quadato.igs.module.document.widget

import android.content.Context
import android.graphics.Canvas
import cn.quadato.igs.ui.extensions.dpToPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import kotlin.math.min

class DocMonthView(context: Context) : MonthView(context) {

    /**
     * Pixel size from dpToPx(16), computed once when the view is constructed.
     */
    private val dayTextSize = dpToPx(16)
    private var circleRadius = 0f

    override fun onPreviewHook() {
        // The radius is two fifths of the smaller item side. Example: 100 by 80 gives 32.
        circleRadius = min(mItemWidth, mItemHeight) / 5 * 2f
        mSelectTextPaint.textSize = dayTextSize.toFloat()
        mOtherMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.textSize = dayTextSize.toFloat()
        mCurMonthTextPaint.textSize = dayTextSize.toFloat()
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The circle is centered in the cell whose top-left corner is x, y, using the radius
        // computed in onPreviewHook.
        val cx = x + mItemWidth / 2f
        val cy = y + mItemHeight / 2f
        canvas?.drawCircle(cx, cy, circleRadius, mSelectedPaint) //绘制选择点
        return false
    }

    override fun onDrawScheme(canvas: Canvas, schemeCalendar: Calendar, x: Int, y: Int) {
        // 不需要渲染
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // mTextBaseLine is added to the cell top, so every day's text shares one baseline,
        // centered horizontally.
        val cy = y + mTextBaseLine
        val cx = x + mItemWidth / 2f
        // Selected text wins over the in-range style; all three paints share the size set in
        // onPreviewHook().
        when {
            isSelected -> {
                canvas.drawText(calendar.day.toString(), cx, cy, mSelectTextPaint)
            }

            isInRange(calendar) -> {
                canvas.drawText(calendar.day.toString(), cx, cy, mCurMonthTextPaint)
            }

            else -> {
                canvas.drawText(calendar.day.toString(), cx, cy, mOtherMonthTextPaint)
            }
        }
    }
}
