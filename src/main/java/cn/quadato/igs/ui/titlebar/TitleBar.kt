/*
 * Builds three single-line TextViews inside a FrameLayout and styles them from the shared default
 * style, or else a fresh light style. It then applies the layout attributes, which must come after
 * the style so they can replace its back icon. The height comes from the style unless the parent
 * gives an exact one. onClick matches each tap by view identity, and the setters return the bar so
 * calls can be chained.
 */
package cn.quadato.igs.ui.titlebar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import cn.quadato.igs.ui.R
import cn.quadato.igs.ui.titlebar.style.TitleBarLightStyle

/**
 * A page's top bar: a back button on the left, the title in the middle and an optional text or
 * icon action on the right. Taps go to the OnTitleBarListener; without one, the back button
 * finishes the activity. Layouts may set app:title, app:leftTitle, app:rightTitle, app:leftIcon and
 * app:rightIcon.
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * These initialisers run before the init block, in declaration order, so init can style the
     * views. Each view is already placed by its gravity within the FrameLayout.
     */
    val leftView: TextView = createItem(Gravity.START or Gravity.CENTER_VERTICAL)
    val titleView: TextView = createItem(Gravity.CENTER)
    val rightView: TextView = createItem(Gravity.END or Gravity.CENTER_VERTICAL)

    private var listener: OnTitleBarListener? = null
    /**
     * Set once in init from the style and read on every measure.
     */
    private val barHeight: Int

    init {
        // defaultStyle is read only here at construction, so a later setStyle affects only bars
        // created afterwards.
        val style = defaultStyle ?: TitleBarLightStyle(context)
        barHeight = style.height
        // A background given in the layout is kept; only a bar without one gets the style's
        // colour.
        if (background == null) setBackgroundColor(style.backgroundColor)
        leftView.setTextColor(style.textColor)
        rightView.setTextColor(style.textColor)
        titleView.setTextColor(style.titleColor)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        // Caps the title at three fifths of the screen width, for example 648 px on a 1080 px
        // screen. A long title then ellipsizes instead of running under the side views.
        titleView.maxWidth = context.resources.displayMetrics.widthPixels * 3 / 5
        // The style's back arrow is set first so that an app:leftIcon read below can replace it.
        setLeftIcon(style.backIcon)

        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        a.getString(R.styleable.TitleBar_title)?.let { setTitle(it) }
        a.getString(R.styleable.TitleBar_leftTitle)?.let { leftView.text = it }
        a.getString(R.styleable.TitleBar_rightTitle)?.let { setRightTitle(it) }
        // Checked with hasValue, so the back arrow stays unless the layout names an icon.
        if (a.hasValue(R.styleable.TitleBar_leftIcon)) setLeftIcon(a.getDrawable(R.styleable.TitleBar_leftIcon))
        if (a.hasValue(R.styleable.TitleBar_rightIcon)) setRightIcon(a.getDrawable(R.styleable.TitleBar_rightIcon))
        // The TypedArray must not be read after recycle.
        a.recycle()

        // The views are added after styling. In a FrameLayout the later children draw on top, so
        // the right view lies over the title where they overlap.
        addView(leftView)
        addView(titleView)
        addView(rightView)
        leftView.setOnClickListener(this)
        titleView.setOnClickListener(this)
        rightView.setOnClickListener(this)
    }

    private fun createItem(gravity: Int): TextView = TextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity)
        this.gravity = Gravity.CENTER_VERTICAL
        // Gives 12dp of side padding, for example 36 px at density 3, with a third of that, 12 px,
        // between icon and text.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        compoundDrawablePadding = padding / 3
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact height the bar takes the style's height.
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightMeasureSpec
        } else {
            // The padding is added on top of the style's height. With a 144 px bar and 72 px of
            // top padding, the bar measures 216 px.
            MeasureSpec.makeMeasureSpec(barHeight + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun onClick(v: View) {
        val titleBarListener = listener
        when {
            // With no listener, the left view finishes the host activity. With a listener,
            // finishing is left to the listener.
            v === leftView -> if (titleBarListener != null) titleBarListener.onLeftClick(v) else findActivity()?.finish()
            v === titleView -> titleBarListener?.onTitleClick(v)
            v === rightView -> titleBarListener?.onRightClick(v)
        }
    }

    private fun findActivity(): Activity? {
        var c: Context? = context
        // Unwraps ContextWrapper base contexts until an Activity is found, and returns null when
        // the chain holds none.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    fun setOnTitleBarListener(listener: OnTitleBarListener?): TitleBar {
        this.listener = listener
        return this
    }

    fun setTitle(title: CharSequence?): TitleBar {
        titleView.text = title
        return this
    }

    fun setTitleText(title: CharSequence?): TitleBar = setTitle(title)

    val rightTitle: CharSequence?
        get() = rightView.text

    fun setRightTitle(title: CharSequence?): TitleBar {
        rightView.text = title
        return this
    }

    fun setRightText(text: CharSequence?): TitleBar = setRightTitle(text)

    fun setLeftIcon(drawable: Drawable?): TitleBar {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        return this
    }

    /** Shows the icon on the right, before any right title; null removes it. */
    fun setRightIcon(drawable: Drawable?): TitleBar {
        rightView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        return this
    }

    /**
     * ContextCompat.getDrawable throws Resources.NotFoundException for an unknown id.
     */
    fun setRightIcon(@DrawableRes id: Int): TitleBar = setRightIcon(ContextCompat.getDrawable(context, id))

    fun setRightIconRes(@DrawableRes id: Int): TitleBar = setRightIcon(id)

    fun setRightIconDrawable(drawable: Drawable?): TitleBar = setRightIcon(drawable)

    fun setRightDrawable(drawable: Drawable?): TitleBar = setRightIcon(drawable)

    companion object {
        // Shared by every TitleBar in the process; while it is null, each bar builds a
        // TitleBarLightStyle from its own context.
        private var defaultStyle: TitleBarLightStyle? = null

        /** The look of every TitleBar created after this call. */
        @JvmStatic
        fun setStyle(style: TitleBarLightStyle) {
            defaultStyle = style
        }
    }
}
