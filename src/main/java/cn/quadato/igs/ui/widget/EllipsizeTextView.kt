package cn.quadato.igs.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that ends in "…" when it does not fit. */
class EllipsizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
}
