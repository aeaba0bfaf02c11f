/*
 * Text watcher for the activity's input field that caps the text at
 * DocProcessActivity.maxWordCount, keeps the count label current, and enables or dims the title
 * bar's right button. Each change looks up its views through the activity by id, so the activity's
 * layout must already be set.
 */
package cn.quadato.igs.module.document.detail.action

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.titlebar.TitleBar

class DocProcessActivityClosure(
        private val requireText: Boolean,
        private val activity: DocProcessActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            // With empty text the right button is disabled and dimmed only when requireText is
            // false; otherwise it is left as it was.
            if (!requireText) {
                activity.findViewById<TitleBar>(R.id.title_bar).rightView?.isEnabled = false
                activity.findViewById<TitleBar>(R.id.title_bar).rightView?.alpha = 0.5f
            }
        } else {
            // Overflow is cut from the field itself: with a max of 200 and 203 characters,
            // characters 200 to 202 are deleted.
            if (s.length > DocProcessActivity.maxWordCount) {
                activity.findViewById<AppCompatEditText>(R.id.edtInput).editableText.delete(
                        DocProcessActivity.maxWordCount,
                        s.length
                )
            }
            activity.findViewById<TitleBar>(R.id.title_bar).rightView?.isEnabled = true
            activity.findViewById<TitleBar>(R.id.title_bar).rightView?.alpha = 1f
        }
        // Null text is counted as 0.
        activity.findViewById<TextView>(R.id.tvWordsCount).text =
                "${s?.length ?: 0}/${DocProcessActivity.maxWordCount}"
    }
}
