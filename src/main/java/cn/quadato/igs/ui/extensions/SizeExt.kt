/*
 * Converts dp to pixels with the system display metrics, and sorts the screen's height-to-width
 * ratio into levels 1 to 4.
 */
package cn.quadato.igs.ui.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal

fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
                .toInt()

fun Context.getScreenLevel(): Int {
    val screenHeight: Int
    val screenWidth: Int
    try {
        screenWidth = getScreenWidth()
        screenHeight = getScreenHeight()
        val bdScreenWidth = BigDecimal(screenWidth.toString())
        val bdScreenHeight = BigDecimal(screenHeight.toString())
        // Rounds half-up to one decimal (4 is BigDecimal's half-up mode). 2340x1080 gives 2.2 and
        // level 3; 1920x1080 gives 1.8 and level 2. A landscape screen gives below 1 and level 1.
        val ration = bdScreenHeight.divide(bdScreenWidth, 1, 4).toDouble()
        if (ration < 1.7) {
            return 1
        } else if (!(ration < 1.7) && !(ration > 1.9)) {
            return 2
        } else if (!(ration < 1.9) && !(ration > 2.2)) {
            return 3
        } else {
            return 4
        }
    } catch (e: Exception) {
        // A zero width makes the division throw, which ends here as level 1.
        return 1
    }


}

/** The receiver-first form the callers use. */
@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()

fun Context.getScreenHeight(): Int =
        resources.displayMetrics.heightPixels

fun Context.getScreenWidth(): Int =
        resources.displayMetrics.widthPixels
