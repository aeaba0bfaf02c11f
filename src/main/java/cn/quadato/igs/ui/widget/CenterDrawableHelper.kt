/*
 * Shifts the canvas before a TextView draws so that its text and one compound drawable are centred
 * as one block. A left or right drawable is handled first; a top or bottom one counts only when
 * neither side has a drawable. The gravity is pushed toward the drawable's side, and the
 * translation moves the block by half the free space.
 */
package cn.quadato.igs.ui.widget

import android.graphics.Canvas
import android.widget.TextView

/**
 * Centres a TextView's text together with its compound drawable: before the view draws, the
 * canvas is moved so that the drawable and the text sit as one block in the middle.
 */
object CenterDrawableHelper {

    fun preDraw(view: TextView, canvas: Canvas) {
        val (left, top, right, bottom) = view.compoundDrawables.let { Quad(it[0], it[1], it[2], it[3]) }
        val padding = view.compoundDrawablePadding
        when {
            left != null || right != null -> {
                val drawable = left ?: right!!
                val textWidth = view.paint.measureText(view.text?.toString() ?: "")
                val contentWidth = textWidth + drawable.bounds.width() + padding
                // For example, width 300 with padding 20 on each side, text 100, drawable 24 and
                // gap 8 leaves 128, so the block shifts 64 px toward the centre.
                val free = view.width - view.paddingLeft - view.paddingRight - contentWidth
                if (free > 0) {
                    view.gravity = android.view.Gravity.CENTER_VERTICAL or
                        (if (left != null) android.view.Gravity.START else android.view.Gravity.END)
                    canvas.translate(if (left != null) free / 2 else -free / 2, 0f)
                }
            }
            top != null || bottom != null -> {
                val drawable = top ?: bottom!!
                // At least one line is counted, so empty text still reserves one line's height.
                val textHeight = view.lineHeight * view.lineCount.coerceAtLeast(1)
                val contentHeight = textHeight + drawable.bounds.height() + padding
                val free = view.height - view.paddingTop - view.paddingBottom - contentHeight
                if (free > 0) {
                    view.gravity = android.view.Gravity.CENTER_HORIZONTAL or
                        (if (top != null) android.view.Gravity.TOP else android.view.Gravity.BOTTOM)
                    canvas.translate(0f, if (top != null) free / 2f else -free / 2f)
                }
            }
        }
    }

    private data class Quad<T>(val a: T, val b: T, val c: T, val d: T)
}
