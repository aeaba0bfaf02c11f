package cn.quadato.handwriting.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A signing pad: draws strokes with the finger or a stylus, keeps them for undo and redo, and
 * renders them into a bitmap.
 */
class HandwritingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private class Stroke(val path: Path, val paint: Paint)

  private val strokes = mutableListOf<Stroke>()
  private val undone = mutableListOf<Stroke>()
  private var current: Stroke? = null
  private var filterFinger = false
  private var penWidth = 8f
  private var penColor = Color.BLACK

  /** When true, touches made with a finger are ignored and only a stylus writes. */
  fun setFilterFinger(filter: Boolean) {
    filterFinger = filter
  }

  /** Sets the stroke width in pixels; [type] 1 is the pen (round, solid), any other a marker. */
  fun setPen(width: Float, type: Int) {
    penWidth = width
    penColor = if (type == 1) Color.BLACK else Color.argb(0x99, 0, 0, 0)
  }

  fun canUndo(): Boolean = strokes.isNotEmpty()

  fun canRedo(): Boolean = undone.isNotEmpty()

  fun hasContent(): Boolean = strokes.isNotEmpty()

  fun undo() {
    if (strokes.isNotEmpty()) {
      undone.add(strokes.removeAt(strokes.size - 1))
      invalidate()
    }
  }

  fun redo() {
    if (undone.isNotEmpty()) {
      strokes.add(undone.removeAt(undone.size - 1))
      invalidate()
    }
  }

  fun clear() {
    strokes.clear()
    undone.clear()
    current = null
    invalidate()
  }

  /** The strokes drawn so far, on a transparent bitmap of the view's size. */
  val bitmap: Bitmap
    get() {
      val bmp = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bmp)
      strokes.forEach { canvas.drawPath(it.path, it.paint) }
      return bmp
    }

  /**
   * Cuts [source] down to the box around its pixels that differ from [blankColor], leaving
   * [margin] pixels on each side (within the source). A blank source is returned as it is.
   */
  fun cropBitmap(source: Bitmap, margin: Int, blankColor: Int): Bitmap {
    val w = source.width
    val h = source.height
    val pixels = IntArray(w * h)
    source.getPixels(pixels, 0, w, 0, 0, w, h)
    var left = w
    var top = h
    var right = -1
    var bottom = -1
    for (y in 0 until h) {
      for (x in 0 until w) {
        if (pixels[y * w + x] != blankColor) {
          if (x < left) left = x
          if (x > right) right = x
          if (y < top) top = y
          if (y > bottom) bottom = y
        }
      }
    }
    if (right < 0) return source
    left = (left - margin).coerceAtLeast(0)
    top = (top - margin).coerceAtLeast(0)
    right = (right + margin).coerceAtMost(w - 1)
    bottom = (bottom + margin).coerceAtMost(h - 1)
    return Bitmap.createBitmap(source, left, top, right - left + 1, bottom - top + 1)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    strokes.forEach { canvas.drawPath(it.path, it.paint) }
    current?.let { canvas.drawPath(it.path, it.paint) }
  }

  /**
   * The stroke is taken before a touch listener sees the event, so a listener reading canUndo()
   * or hasContent() on ACTION_UP sees the stroke that just ended.
   */
  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    val taken = write(event)
    return super.dispatchTouchEvent(event) || taken
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean =
    !(filterFinger && event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER)

  private fun write(event: MotionEvent): Boolean {
    if (filterFinger && event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER) {
      return false
    }
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
          color = penColor
          style = Paint.Style.STROKE
          strokeWidth = penWidth
          strokeCap = Paint.Cap.ROUND
          strokeJoin = Paint.Join.ROUND
        }
        current = Stroke(Path().apply { moveTo(event.x, event.y) }, paint)
      }
      MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
      MotionEvent.ACTION_UP -> current?.let {
        it.path.lineTo(event.x, event.y)
        strokes.add(it)
        undone.clear()
        current = null
      }
      MotionEvent.ACTION_CANCEL -> current = null
    }
    invalidate()
    return true
  }
}
