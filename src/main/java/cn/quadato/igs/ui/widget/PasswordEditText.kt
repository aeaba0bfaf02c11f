/*
 * An AppCompatEditText that draws an eye icon in its start or end slot and switches between masked
 * and plain text when that icon is touched. Construction reads the styled attributes, loads and
 * mutates both icons, attaches a text watcher and places the first icon. Touches inside the icon's
 * hit area call toggleVisibility, which flips passwordVisible, swaps the transformation method and
 * redraws the icon. The setError overrides only raise hasError; the next text change then clears
 * every compound drawable and puts the eye icon back. Icon presence, visibility and position
 * survive view recreation through SavedState.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.quadato.igs.ui.R

/**
 * EditText带有密码显示功能--小眼睛切换明文显示
 *
 * 1.默认自带小眼睛
 *
 * 2.文字内容改变的时候，自动添加小眼睛
 *
 * 3.设置错误提示后，文字改变时重新添加小眼睛
 *
 * 4.按下drawableStart或end时,是否立即切换[R.styleable.CommonPasswordEditText_hoverShowsPw]
 *
 * 5.手Up的时候，切换密码明文状态
 *
 * 6.[R.styleable.CommonPasswordEditText_disableIconAlpha]为false时图标设为不透明
 *
 * 7. [R.styleable.CommonPasswordEditText_iconShow]、[R.styleable.CommonPasswordEditText_iconHide]
 * 显示的图标，[R.styleable.CommonPasswordEditText_iconPosition]位置设置
 *
 */
class PasswordEditText : AppCompatEditText {

    companion object {
        private const val ALPHA_FULL = 255
        private const val ALPHA_OPAQUE = ALPHA_FULL // 完全不透明
        private const val STATE_NONE = 0 //状态
        private const val FLAG_OFF = 0 // 初始标志状态
    }

    /**
     * Loaded from hideIconRes and drawn while passwordVisible is true.
     */
    private var displayPwDrawable: Drawable? = null//密码明文的Drawable
    /**
     * Loaded from showIconRes and drawn while the text is flagged hidden; onTouchEvent also sizes
     * the hit area from its bounds.
     */
    private var showPwDrawable: Drawable? = null//密码掩码的Drawable


    /**
     * STATE_NONE and FLAG_OFF are both 0, so this starts false; the constructors never call
     * updateTransformation, so the flag only chooses the first icon.
     */
    private var passwordVisible = FLAG_OFF != STATE_NONE// 默认密码不可见
    private var iconShown = false                   // 是否添加了密码图标
    private var hasError = false                    // 检查错误标志
    private var hoverShowsPassword = false          // 触摸快速启动密码明文
    private var iconAlphaDisabled = false           // 不设置图标透明度

    private var toggledByTouch = false              //  标记状态变更快速启动密码明文模式
    /**
     * 0 selects the start (left) slot; any other value selects the end (right) slot and the
     * matching hit test in onTouchEvent.
     */
    private var iconPosition = 0                    //默认开始

    /**
     * These defaults stay in effect when the attribute is absent or attrs is null.
     */
    @DrawableRes
    private var showIconRes = R.drawable.icon_password_hide
    @DrawableRes
    private var hideIconRes = R.drawable.icon_password_display

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        readAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs, defStyleAttr)
    }

    /**
     * 读取attr相关属性
     *
     * @param attrs 属性
     */
    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // With null attrs the styled lookup is skipped, and the default icon ids, false flags and
        // start position are kept; the drawables, watcher and icon are set up either way.
        if (attrs != null) {
            // defStyleAttr is passed through so theme defaults apply; defStyleRes 0 means no
            // fallback style resource.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CommonPasswordEditText,
                defStyleAttr,
                0
            )
            try {
                showIconRes =
                    typedArray.getResourceId(
                        R.styleable.CommonPasswordEditText_iconShow,
                        showIconRes
                    )
                hideIconRes =
                    typedArray.getResourceId(
                        R.styleable.CommonPasswordEditText_iconHide,
                        hideIconRes
                    )
                hoverShowsPassword =
                    typedArray.getBoolean(
                        R.styleable.CommonPasswordEditText_hoverShowsPw,
                        false
                    )

                iconAlphaDisabled =
                    typedArray.getBoolean(
                        R.styleable.CommonPasswordEditText_disableIconAlpha,
                        false
                    )
                iconPosition =
                    typedArray.getInt(R.styleable.CommonPasswordEditText_iconPosition, 0)
            } finally {
                // Recycling in finally releases the TypedArray even if a lookup throws.
                typedArray.recycle()
            }
        }
        // mutate gives this view its own drawable state, so the alpha set below does not reach
        // other users of the same resource; the !! throws if a resource cannot be loaded.
        displayPwDrawable = ContextCompat.getDrawable(context, hideIconRes)!!.mutate()
        showPwDrawable = ContextCompat.getDrawable(context, showIconRes)!!.mutate()

        // With the flag false, both icons are forced to full alpha 255; with it true, they keep
        // the alpha their resources define.
        if (!iconAlphaDisabled) {
            displayPwDrawable!!.alpha = ALPHA_OPAQUE
            showPwDrawable!!.alpha = ALPHA_OPAQUE
        }


        // Runs after every edit, including text set from code, so the eye icon is restored.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Clearing all four slots removes whatever the error state left there; resetting
                // the flag first means later edits skip this branch until setError is called
                // again.
                if (hasError) {
                    //如果有错误，清除图标
                    this@PasswordEditText.setCompoundDrawables(null, null, null, null)
                    hasError = false
                    //重新添加图标
                    this@PasswordEditText.updateIcon(true)
                }
                //如果未添加图标，则添加
                if (!iconShown) {
                    // Reached when updateIcon(false) ran, for example after a restore with
                    // iconShown false; after the error branch above, iconShown is already true, so
                    // this is skipped.
                    this@PasswordEditText.updateIcon(true)
                }
            }
        })

        // Places the icon for the starting hidden state, which is also where showPwDrawable first
        // gets its bounds.
        updateIcon(true)
    }

    /**
     * add true picks the icon for the current state and sets it with intrinsic bounds; add false
     * clears every slot and marks the icon absent, so onTouchEvent hands touches straight to the
     * super class.
     */
    private fun updateIcon(add: Boolean) {
        if (add) {
            val icon = if (passwordVisible) displayPwDrawable else showPwDrawable
            iconShown = true
            if (iconPosition == 0) {
                this.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            } else {
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            }
        } else {
            this.setCompoundDrawables(null, null, null, null)
            iconShown = false
        }
    }

    /**
     * 根据是否可见切换密码的掩码
     */
    private fun updateTransformation() {
        // The selection is captured before the transformation swap and put back after it, so the
        // caret keeps its place; a caret at 5 in an 8-character password stays at 5.
        val selectionStart = this.selectionStart
        val selectionEnd = this.selectionEnd
        // null shows plain text; the shared PasswordTransformationMethod instance shows the masked
        // form.
        this.transformationMethod =
            if (passwordVisible) null else {
                PasswordTransformationMethod
                    .getInstance()
            }
        this.setSelection(selectionStart, selectionEnd)
    }

    /**
     * Extra pixels added to the start-slot hit area in onTouchEvent.
     */
    private val touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop

    /**
     * 切换密码明文显示
     */
    private fun toggleVisibility() {
        // The flag flips first, so updateTransformation and updateIcon both read the new state.
        passwordVisible = !passwordVisible
        updateTransformation()
        updateIcon(true)
    }

    /**
     * 保存实例状态
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Only these three values are stored; hasError and toggledByTouch start fresh, and the
        // icons and flags are rebuilt from attributes by the constructor.
        return SavedState(
            superState,
            iconShown,
            passwordVisible,
            iconPosition
        )
    }

    /**
     * 恢复实例状态
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        iconShown = ss.iconShown
        passwordVisible = ss.passwordVisible
        iconPosition = ss.iconPosition
        // Reapplies masking for the restored flag, then either redraws the icon or clears it when
        // iconShown was false.
        updateTransformation()
        updateIcon(iconShown)
    }


    /**
     * Parcelable holder that writes the three widget values after the superclass state.
     */
    protected class SavedState : BaseSavedState {
        val iconShown: Boolean
        val passwordVisible: Boolean
        var iconPosition: Int

        private constructor(parcel: Parcel) : super(parcel) {
            // Reads must follow the write order in writeToParcel: two flag bytes, then the
            // position int.
            iconShown = parcel.readByte().toInt() != 0
            passwordVisible = parcel.readByte().toInt() != 0
            iconPosition = parcel.readInt()
        }

        constructor(
            superState: Parcelable?, iconShown: Boolean,
            passwordVisible: Boolean, iconPosition: Int
        ) : super(superState) {
            this.iconShown = iconShown
            this.passwordVisible = passwordVisible
            this.iconPosition = iconPosition
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            // Booleans are written as byte 1 or 0 and read back as non-zero checks.
            dest.writeByte((if (iconShown) 1 else 0).toByte())
            dest.writeByte((if (passwordVisible) 1 else 0).toByte())
            dest.writeInt(iconPosition)
        }


        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 重写触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = if (!iconShown) {
        super.onTouchEvent(event)
    } else {
        // The hit area always uses showPwDrawable's width, whichever icon is drawn.
        val drawable = showPwDrawable!!.bounds
        val x = event.x.toInt()

        when (iconPosition) {
            0 -> {
                // Example: left padding 0, icon 48, slop 16 means touches at x <= 64 hit the icon.
                val iconAreaStart =
                    this.paddingLeft + drawable.width() + touchSlop
                when (event.action) {
                    // In hover mode a press inside the area reveals at once and sets
                    // toggledByTouch, so the matching UP flips back; this gives show-while-held.
                    // For example, DOWN at x 30 shows the text, and UP anywhere hides it again.
                    MotionEvent.ACTION_DOWN ->
                        if (hoverShowsPassword && x <=
                            iconAreaStart
                        ) {
                            toggleVisibility()

                            // Rewriting the action to CANCEL makes the super class handle this
                            // event as a cancelled gesture, not a normal press.
                            event.action = MotionEvent.ACTION_CANCEL


                            toggledByTouch = true
                        }

                    // Without hover mode, only an UP inside the area toggles, once per tap;
                    // clearing toggledByTouch lets the next gesture start fresh.
                    MotionEvent.ACTION_UP -> if (toggledByTouch || x <= iconAreaStart) {

                        toggleVisibility()

                        event.action = MotionEvent.ACTION_CANCEL

                        toggledByTouch = false
                    }

                }
            }
            else -> {
                // right is in the parent's coordinates, so x is shifted by left before comparing.
                // For example, left 0, right 600, compoundPaddingRight 72 and icon width 48 give
                // 480, so touches at x >= 480 hit.
                val iconAreaEnd = this.right - this
                    .compoundPaddingRight - drawable.width()
                when (event.action) {
                    // Same hold-to-show pairing as the start slot, using the end-side bound.
                    MotionEvent.ACTION_DOWN -> if (hoverShowsPassword && x + this.left >= iconAreaEnd) {

                        toggleVisibility()

                        event.action = MotionEvent.ACTION_CANCEL

                        toggledByTouch = true
                    }

                    MotionEvent.ACTION_UP -> if (toggledByTouch || x + this.left >= iconAreaEnd) {

                        toggleVisibility()

                        event.action = MotionEvent.ACTION_CANCEL

                        toggledByTouch = false
                    }

                }
            }
        }
        // The event, possibly rewritten to CANCEL, always reaches the super class.
        super.onTouchEvent(event)
    }

    /**
     * Both overloads set hasError even when error is null; the watcher acts on the flag at the
     * next text change.
     */
    override fun setError(error: CharSequence?) {
        super.setError(error)
        hasError = true
    }

    override fun setError(
        error: CharSequence?, icon: Drawable?
    ) {
        super.setError(error, icon)
        hasError = true
    }

}
