package cn.quadato.igs.ui.widget.drop

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.ui.R

/**
 * The red badge with the number of unread items; it hides itself when there are none.
 */
class DropFake @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        if (background == null) setBackgroundResource(R.drawable.drop_fake_badge)
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        minWidth = (16 * resources.displayMetrics.density).toInt()
        minHeight = minWidth
    }

    /** Shows the count, "99+" above 99; a count of 0 or less hides the badge. */
    fun setCount(count: Int) {
        if (count <= 0) {
            visibility = View.GONE
            return
        }
        text = if (count > 99) "99+" else count.toString()
        visibility = View.VISIBLE
    }
}
