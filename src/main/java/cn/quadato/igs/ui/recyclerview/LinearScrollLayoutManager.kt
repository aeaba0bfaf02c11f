/*
 * A linear layout manager that never scrolls horizontally. It scrolls vertically only while
 * verticalScrollEnabled is true, and the flag defaults to false.
 */
package cn.quadato.igs.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class LinearScrollLayoutManager : LinearLayoutManager {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context, verticalScrollEnabled: Boolean) : super(context) {
        // The property initializer runs before this body, so the passed value replaces the false
        // default rather than being overwritten by it.
        this.verticalScrollEnabled = verticalScrollEnabled
    }

    var verticalScrollEnabled: Boolean = false

    override fun canScrollVertically(): Boolean {
        return verticalScrollEnabled
    }

    /**
     * Horizontal scrolling is off whatever the orientation.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
