package cn.quadato.igs.module.document.widget

import android.content.Context
import android.graphics.Canvas
import cn.quadato.igs.ui.extensions.dpToPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import kotlin.math.min

class DocMonthView(context: Context) : MonthView(context) {

    private val dayTextSize = dpToPx(16)
    private var circleRadius = 0f

    override fun h() {
        // The radius is two fifths of the smaller of r and q. Example: r = 100, q = 80 gives 32.
        circleRadius = min(r, q) / 5 * 2f
        l.textSize = dayTextSize.toFloat()
        d.isFakeBoldText = false
        d.textSize = dayTextSize.toFloat()
        k.textSize = dayTextSize.toFloat()
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = x + r / 2f
        val cy = y + q / 2f
        // Returning false makes the month view skip scheme drawing for the selected day, with no
        // scheme marker under the circle.
        canvas?.drawCircle(cx, cy, circleRadius, j) //绘制选择点
        return false
    }

    /**
     * Left empty so scheme dates look like plain days.
     */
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
        val cy = y + s
        val cx = x + r / 2f
        // Selected text wins over the d(calendar) style; all three paints share the size set in
        // h().
        when {
            isSelected -> {
                canvas.drawText(calendar.z().toString(), cx, cy.toFloat(), l)
            }

            d(calendar) -> {
                canvas.drawText(calendar.z().toString(), cx, cy.toFloat(), k)
            }

            else -> {
                canvas.drawText(calendar.z().toString(), cx, cy.toFloat(), d)
            }
        }
    }
}
