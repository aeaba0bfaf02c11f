/*
 * Rebuilds the text's spans every time text is set. The setText override scans the text with each
 * chosen pattern in order, claims the matched characters and adds one clickable, coloured span per
 * match. The mode and colour setters store their value and then assign the current text back to
 * itself, so the scan runs again with the new settings. Taps reach the listener through
 * LinkMovementMethod.
 */
package cn.quadato.igs.ui.widget.linktextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that finds the links of the chosen kinds (web addresses, phone numbers, e-mail
 * addresses) in its text, shows each in its kind's colour and reports a tap on one to the
 * listener. Where two links overlap, the first kind set wins.
 */
class AutoLinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Nullable: TextView's constructor sets the text before these fields are initialised.
    private var modes: List<AutoLinkMode>? = null
    private var colors: MutableMap<AutoLinkMode, Int>? = null
    private var onClick: ((AutoLinkItem) -> Unit)? = null

    fun setAutoLinkModes(vararg modes: AutoLinkMode) {
        this.modes = modes.toList()
        text = text
    }

    fun setUrlModeColor(color: Int) = setModeColor(MODE_URL, color)

    fun setPhoneModeColor(color: Int) = setModeColor(MODE_PHONE, color)

    fun setEmailModeColor(color: Int) = setModeColor(MODE_EMAIL, color)

    private fun setModeColor(mode: AutoLinkMode, color: Int) {
        (colors ?: mutableMapOf<AutoLinkMode, Int>().also { colors = it })[mode] = color
        text = text
    }

    fun setOnAutoLinkClick(listener: (AutoLinkItem) -> Unit) {
        onClick = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val activeModes = modes
        // Empty text or no modes leave the text as given, with no spans and no change of movement
        // method.
        if (text.isNullOrEmpty() || activeModes.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        // One flag per character. A match that touches any claimed character is skipped whole;
        // e.g. if the first mode claims 5 to 15, a later match over 10 to 20 is dropped.
        val taken = BooleanArray(text.length)
        for (mode in activeModes) {
            val matcher = mode.pattern.matcher(text)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                if ((start until end).any { taken[it] }) continue
                (start until end).forEach { taken[it] = true }
                val item = AutoLinkItem(start, end, text.substring(start, end), mode)
                // Modes with no colour set are drawn in Color.BLUE.
                val color = colors?.get(mode) ?: Color.BLUE
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick?.invoke(item)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without this movement method, taps on ClickableSpans are not delivered. It is set
        // whenever a scan runs, even one that finds nothing.
        movementMethod = LinkMovementMethod.getInstance()
        super.setText(spannable, BufferType.SPANNABLE)
    }
}
