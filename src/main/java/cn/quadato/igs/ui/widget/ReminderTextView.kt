/*
 * A TextView badge that shows a positive count, capped at "99+", and hides itself for zero or
 * less.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

class ReminderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {


    /**
     * A count of 0 or less hides the view and writes back its current text unchanged; 5 shows "5",
     * and 150 shows "99+".
     */
    fun setCount(count: Int) {
        var num = text
        if (count > 0) {
            setVisible()
            num = if (count > 99) {
                "99+"
            } else {
                count.toString()
            }
        } else {
            setGone()
        }
        text = num
    }
}
