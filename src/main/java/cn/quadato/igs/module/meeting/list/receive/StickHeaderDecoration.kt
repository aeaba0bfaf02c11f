/*
 * Draws group headers for a RecyclerView whose MultiTypeAdapter items carry a group number. Group
 * 1 is shown as the contact group, and every other value as the notified-unit group.
 * getItemOffsets reserves headerHeight pixels above each row that starts a group, and onDraw
 * paints a background, title and icon into that gap. onDrawOver paints a pinned header at the top
 * of the list, which is pushed up when the next group's first row reaches it. All three call
 * isGroupStart on the adapter's item list, and all share the sizes chosen once in init.
 */
package cn.quadato.igs.module.meeting.list.receive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.util.DeviceUtils
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.data.ReceiveContact
import cn.quadato.igs.module.meeting.data.ReceiveTitle
import cn.quadato.igs.ui.util.Utils

import com.drakeet.multitype.MultiTypeAdapter

import kotlin.math.min

class StickHeaderDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var context: Context? = null
    private var textPaint: Paint? = null
    /**
     * Reused by drawText to hold the bounds of the last title it measured, so a baseline computed
     * before a drawText call uses the height of the previously drawn title (zero before any title
     * has been drawn).
     */
    private var textBounds: Rect? = null
    private var backgroundPaint: Paint? = null
    private var bitmapPaint: Paint? = null

    /**
     * Pixel sizes set once in init. headerHeight is both the gap reserved above a group start and
     * the height of every drawn header, pinned or not.
     */
    private var headerHeight = 0
    private var textLeft = 0
    private var iconLeft = 0

    private var iconWidth = 0
    private var iconHeight = 0

    init {
        this.context = context

        // 初始化文字画笔
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint!!.color = Color.BLACK
        textPaint!!.isFakeBoldText = true

        // 初始化文字边界矩形
        textBounds = Rect()

        // 初始化背景画笔
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // This paint fills the pinned header rectangle and is also passed as the paint when
        // drawBitmapRect draws the background bitmap.
        backgroundPaint!!.color = ContextCompat.getColor(context, R.color.common_color_ffffff)

        // 初始化位图画笔
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint!!.isDither = true
        bitmapPaint!!.isFilterBitmap = true

        // 判断设备类型
        if (DeviceUtils.isTablet(context)) {
            // 平板设置
            headerHeight = Utils.dpToPx(context, 80)
            textLeft = Utils.dpToPx(context, 80)
            textPaint!!.textSize = Utils.spToPx(context, 24f)
            iconLeft = Utils.dpToPx(context, 30)
            iconWidth = Utils.dpToPx(context, 35)
            iconHeight = Utils.dpToPx(context, 35)
        } else {
            // 手机
            headerHeight = Utils.dpToPx(context, 60)
            textLeft = Utils.dpToPx(context, 42)
            textPaint!!.textSize = Utils.spToPx(context, 14f)
            iconLeft = Utils.dpToPx(context, 15)
            iconWidth = Utils.dpToPx(context, 20)
            iconHeight = Utils.dpToPx(context, 20)
        }
    }

    /**
     * Scales the whole bitmap (null source rect) into the rectangle from (startX, startY) with
     * size endWidth by endHeight. onDraw uses it to stretch the background across the parent's
     * width.
     */
    private fun drawBitmapRect(
        canvas: Canvas,
        bitmap: Bitmap,
        startX: Int,
        startY: Int,
        endWidth: Int,
        endHeight: Int
    ) {
        val destination = Rect()
        destination.left = startX
        destination.top = startY
        destination.right = startX + endWidth
        destination.bottom = startY + endHeight
        canvas.drawBitmap(bitmap, null, destination, backgroundPaint)
    }

    /**
     * Measures the text before drawing so textBounds holds this title's size for later baseline
     * calculations. x and y give the left end of the baseline.
     */
    private fun drawText(canvas: Canvas, text: String, x: Int, y: Int) {
        textPaint!!.getTextBounds(
            text, 0, text.length, textBounds
        )
        canvas.drawText(text, x.toFloat(), y.toFloat(), textPaint!!)
    }

    /**
     * Scales the icon into an iconWidth by iconHeight box with its top-left corner at (x, y),
     * using no paint.
     */
    private fun drawIcon(canvas: Canvas, icon: Bitmap, x: Int, y: Int) {
        val destination = Rect()
        destination.left = x
        destination.top = y
        destination.right = x + iconWidth
        destination.bottom = y + iconHeight
        canvas.drawBitmap(icon, null, destination, null)
    }

    /**
     * Picks the icon from the group of the item at position for the three grouped item types. Any
     * other type gets null, so callers skip the icon. Each call decodes a fresh bitmap from
     * resources.
     */
    private fun getItemIcon(position: Int, mDataSource: List<Any>): Bitmap? {
        val item = mDataSource[position]
        return if (item is ReceiveContact) {
            decodeIcon(item.group)
        } else if (item is MeetingReceive) {
            decodeIcon(item.group)
        } else if (item is ReceiveTitle) {
            decodeIcon(item.group)
        } else {
            null
        }
    }

    /**
     * The three grouped item types get the contact title for group 1 and the notified-unit title
     * for any other group. Other types get an empty string, which drawText still draws.
     */
    private fun getGroupTitle(position: Int, mDataSource: List<Any>): String {
        val item = mDataSource[position]
        return if (item is ReceiveContact) {
            if (item.group == 1) {
                "会议联络人"
            } else {
                "通知单位"
            }
        } else if (item is MeetingReceive) {
            if (item.group == 1) {
                "会议联络人"
            } else {
                "通知单位"
            }
        } else if (item is ReceiveTitle) {
            if (item.group == 1) {
                "会议联络人"
            } else {
                "通知单位"
            }
        } else {
            ""
        }
    }

    /**
     * Group 1 maps to the contact icon, and every other number maps to the notified-unit icon.
     */
    private fun decodeIcon(group: Int): Bitmap {
        val iconRes = if (group == 1) {
            R.drawable.icon_meeting_contact
        } else R.drawable.icon_meeting_nodify_unit
        return BitmapFactory.decodeResource(context!!.resources, iconRes)
    }

    /**
     * Returns true at position 0 and whenever the list has fewer than two items. Otherwise it
     * compares the item's group with the previous item's group. For groups [1, 1, 2], position 1
     * gives false and position 2 gives true. If either item is not a grouped type its group is -1,
     * and the result is false, so no header is drawn there.
     */
    private fun isGroupStart(pos: Int, mDataSource: List<Any>): Boolean {
        if (pos == 0 || mDataSource.size < 2) { // 必须包括当前列表和上一个
            return true
        }

        val previousGroup: Int
        val currentGroup: Int
        val previous = mDataSource[pos - 1]
        val current = mDataSource[pos]
        previousGroup = if (previous is ReceiveContact) {
            previous.group
        } else if (previous is MeetingReceive) {
            previous.group
        } else if (previous is ReceiveTitle) {
            previous.group
        } else {
            -1
        }
        currentGroup = if (current is ReceiveContact) {
            current.group
        } else if (current is MeetingReceive) {
            current.group
        } else if (current is ReceiveTitle) {
            current.group
        } else {
            -1
        }
        return if (previousGroup == -1 || currentGroup == -1) { // 数据错误
            false
        } else previousGroup != currentGroup
    }


    /**
     * Mirrors isGroupStart looking forward: the last position is always true, otherwise the item's
     * group is compared with the next one. For groups [1, 1, 2], position 0 gives false and
     * position 1 gives true. An ungrouped neighbour yields false.
     */
    private fun isGroupEnd(pos: Int, mDataSource: List<Any>): Boolean {
        if (pos == mDataSource.size - 1) { // 必须本身是列表最后一个
            return true
        }

        val currentGroup: Int
        val nextGroup: Int
        val current = mDataSource[pos]
        val next = mDataSource[pos + 1]
        currentGroup = if (current is ReceiveContact) {
            current.group
        } else if (current is MeetingReceive) {
            current.group
        } else if (current is ReceiveTitle) {
            current.group
        } else {
            -1
        }
        nextGroup = if (next is ReceiveContact) {
            next.group
        } else if (next is MeetingReceive) {
            next.group
        } else if (next is ReceiveTitle) {
            next.group
        } else {
            -1
        }
        return if (nextGroup == -1 || currentGroup == -1) { // 数据错误
            false
        } else nextGroup != currentGroup

    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Only MultiTypeAdapter lists are handled. With any other adapter, outRect is left as
        // passed in.
        if (parent.adapter is MultiTypeAdapter) {
            val adapter = parent.adapter as MultiTypeAdapter
            val position = parent.getChildLayoutPosition(view)
            if (isGroupStart(position, adapter.items)) {
                // This top space is the gap that onDraw fills, running from view.top -
                // headerHeight to view.top.
                outRect.top = headerHeight
            } else {
                outRect.top = 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter is MultiTypeAdapter) {
            val adapter = parent.adapter as MultiTypeAdapter

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                val position = parent.getChildLayoutPosition(view)
                if (isGroupStart(position, adapter.items)) { // 如果是该组第一个item，绘制标题
                    // 画布背景
                    val bitmap = BitmapFactory.decodeResource(
                        context!!.resources,
                        R.drawable.bg_top_round,
                    )
                    // The background fills the reserved gap across the full width. If the resource
                    // does not decode, the title and icon are still drawn.
                    if (bitmap != null) drawBitmapRect(
                        c, bitmap, 0, view.top - headerHeight,
                        parent.width, headerHeight
                    )

                    // 计算组的title
                    val title: String = getGroupTitle(position, adapter.items)

                    // 绘制组的title
                    val baseline =
                        view.top - headerHeight + headerHeight / 2 + textBounds!!.height() / 2
                    // The baseline centres the text vertically in the gap: with a 60 dp header it
                    // sits at view.top - 30 dp plus half the measured text height.
                    drawText(c, title, textLeft, baseline)

                    // 绘制Icon
                    val icon: Bitmap? = getItemIcon(position, adapter.items)
                    if (icon != null) {
                        val iconPaddingTop = Utils.dpToPx(context!!, 2)
                        // The icon is centred in the gap, then moved down 2 dp. On a phone this
                        // gives view.top - 60 + 30 - 10 + 2 = view.top - 38 dp, so the 20 dp icon
                        // spans view.top - 38 to view.top - 18 dp.
                        val iconTop =
                            view.top - headerHeight + headerHeight / 2 - iconHeight / 2 + iconPaddingTop
                        drawIcon(c, icon, iconLeft, iconTop)
                    }
                }
            }
        }
    }

    override fun onDrawOver(
        c: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        if (parent.adapter is MultiTypeAdapter) {
            val adapter = parent.adapter as MultiTypeAdapter
            // The cast and the !! on the next line require a LinearLayoutManager to be set on the
            // list.
            val layoutManager = parent.layoutManager as LinearLayoutManager?
            // 找到第一个可见的view
            val firstPosition = layoutManager!!.findFirstVisibleItemPosition()
            // 这里观察第一个可见view的下一个是否有item可以顶替
            val firstChild = parent.findViewHolderForAdapterPosition(firstPosition)
            // If there is no holder for the first visible position, nothing is pinned for this
            // frame.
            if (firstChild != null) {
                val view = firstChild.itemView
                // This can equal items.size when the last item is the first visible one; there is
                // no next item then, so the fixed header is drawn.
                val position = firstPosition + 1
                // 检测第一个可见item的下一个是否是新组的开始，如果是就开始滚动，如果不是就不用滚动
                if (position < adapter.items.size && isGroupStart(position, adapter.items)) { // 下一个item是新组的开始，标题被往上顶
                    // 判断第一个可见view的bottom和headHeight之间的关系
                    val maxView = min(headerHeight.toDouble(), view.bottom.toDouble()).toInt()
                    // The rectangle runs from headerHeight above the first visible row down to
                    // maxView, and only its on-screen part shows.
                    val top = view.top - headerHeight
                    val right = parent.width
                    // 最大的一段，就是上一组结束到下一组开始的标题
                    c.drawRect(
                        0F,
                        top.toFloat(),
                        right.toFloat(),
                        maxView.toFloat(),
                        backgroundPaint!!
                    )
                    // The title and icon come from the first visible row, so the header shown is
                    // that of the group being pushed out, not the next one.
                    val title: String = getGroupTitle(firstPosition, adapter.items)
                    // This is the fixed baseline moved up by headerHeight - maxView (20 px in the
                    // example above), so the text rises with the header's bottom. The icon below
                    // keeps its fixed position.
                    val baseLine =
                        headerHeight / 2 + textBounds!!.height() / 2 - (headerHeight - maxView)
                    // 绘制组的title
                    drawText(c, title, textLeft, baseLine)

                    // 绘制Icon
                    val icon: Bitmap? = getItemIcon(firstPosition, adapter.items)
                    if (icon != null) {
                        val iconPaddingTop = Utils.dpToPx(context!!, 2)
                        val iconTop =
                            headerHeight / 2 - iconHeight / 2 + iconPaddingTop
                        drawIcon(c, icon, iconLeft, iconTop)
                    }
                } else {
                    // 画布背景
                    val bgPaint: Paint? = backgroundPaint
                    // 否则就直接绘制最上面的headHeight高度的标题
                    // 绘制标题背景颜色
                    val right = parent.width
                    // This branch runs when the next row does not start a group, or when the first
                    // visible row is the last item. The header is then pinned at full height from
                    // the top of the canvas.
                    val bottom = headerHeight
                    c.drawRect(
                        0F,
                        0F,
                        right.toFloat(),
                        bottom.toFloat(),
                        bgPaint!!
                    )

                    // 计算组的title
                    val title: String = getGroupTitle(firstPosition, adapter.items)

                    // 绘制组的title
                    val baseline = headerHeight / 2 + textBounds!!.height() / 2
                    drawText(c, title, textLeft, baseline)

                    // 绘制Icon
                    val icon: Bitmap? = getItemIcon(firstPosition, adapter.items)
                    if (icon != null) {
                        val iconPaddingTop = Utils.dpToPx(context!!, 2)
                        val iconTop =
                            headerHeight / 2 - iconHeight / 2 + iconPaddingTop
                        drawIcon(c, icon, iconLeft, iconTop)
                    }
                }
            }
        }
    }

}
