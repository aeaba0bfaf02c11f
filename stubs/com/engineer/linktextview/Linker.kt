// Stand-in for the LinkTextView library (com.engineer.linktextview), which no registry serves: makes given words of a TextView's text clickable links.
package com.engineer.linktextview

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.engineer.linktextview.internal.OnLinkClickListener

class Linker private constructor(builder: Builder) {

    init {
        val textView = checkNotNull(builder.textView) { "Linker needs a TextView" }
        val content = builder.content
        val text = SpannableString(content)
        builder.links.filter { it.isNotEmpty() }.forEach { link ->
            var start = content.indexOf(link)
            while (start >= 0) {
                text.setSpan(LinkSpan(link, builder.linkColor, builder.listener), start, start + link.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = content.indexOf(link, start + link.length)
            }
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0
    }

    private class LinkSpan(
        private val link: String,
        private val color: Int?,
        private val listener: OnLinkClickListener?
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onClick(widget, link)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color ?: ds.linkColor
            ds.isUnderlineText = false
        }
    }

    class Builder {
        internal var content: String = ""
        internal var textView: TextView? = null
        internal var links: List<String> = emptyList()
        internal var linkColor: Int? = null
        internal var listener: OnLinkClickListener? = null

        fun content(content: String): Builder {
            this.content = content
            return this
        }

        fun textView(textView: TextView): Builder {
            this.textView = textView
            return this
        }

        fun links(links: Array<String>): Builder {
            this.links = links.toList()
            return this
        }

        fun linkColor(color: Int): Builder {
            this.linkColor = color
            return this
        }

        fun linkClickListener(listener: OnLinkClickListener): Builder {
            this.listener = listener
            return this
        }

        /** Sets the linked text on the TextView. */
        fun apply(): Linker = Linker(this)
    }
}
