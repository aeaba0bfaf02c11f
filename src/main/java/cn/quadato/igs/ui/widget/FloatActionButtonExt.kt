/*
 * Wraps an inflated icon-and-label layout in a CardView and forwards icon clicks to a settable
 * callback. The style setters change the icon background and clickability and record whether the
 * gray style is active. The click subscription is made in onAttachedToWindow and tied to
 * scopeProvider, which learns of attach and detach. This is why the gray flag has to be reapplied
 * after each subscription.
 */
package cn.quadato.igs.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewScopeProvider
import cn.quadato.igs.ui.R
import cn.quadato.igs.ui.databinding.UiViewFloatActionButtonBinding
import cn.quadato.igs.ui.extensions.clicks

class FloatActionButtonExt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    /**
     * Read only when a click arrives, so it can be replaced at any time; while it is null, clicks
     * do nothing.
     */
    var callback: (() -> Unit)? = null

    /**
     * Inflated into this card, which shows the icon above its label.
     */
    private val binding by lazy {
        UiViewFloatActionButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Reading binding here forces the lazy inflation during construction.
     */
    private val iconView: AppCompatImageView = binding.floatActionIcon
    private val labelView: AppCompatTextView = binding.floatActionText
    private val scopeProvider = AutoDisposeViewScopeProvider()
    /**
     * Remembers the gray style so onAttachedToWindow can disable the icon again.
     */
    private var isGray = false


    fun setItemClickListener(onItemClick: () -> Unit) {
        callback = onItemClick
    }

    fun setGreenStyle() {
        iconView.setBackgroundResource(R.drawable.common_bg_green_circle)
        iconView.isClickable = true
        isGray = false
    }

    fun setGrayStyle() {
        iconView.setBackgroundResource(R.drawable.common_bg_gray_circle)
        iconView.isClickable = false
        isGray = true
    }

    fun setBackgroundAndImage(@DrawableRes background: Int, @DrawableRes image: Int) {
        iconView.setBackgroundResource(background)
        iconView.setImageResource(image)
        iconView.isClickable = true
        isGray = false
    }

    fun setLabelText(txt: String) {
        labelView.text = txt
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scopeProvider.onAttach()
        // A new subscription is made on each attach. The callback is looked up per click, so a
        // listener set after attaching still takes effect.
        iconView.clicks(scopeProvider).subscribe { callback?.invoke() }
        // Runs after subscribing, so the gray style always ends with a non-clickable icon.
        if (isGray) iconView.isClickable = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scopeProvider.onDetach()
    }

}
