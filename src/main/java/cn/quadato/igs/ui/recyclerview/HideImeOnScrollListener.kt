/*
 * Hides the soft keyboard when the user starts dragging a list that has children. It unwraps the
 * list's context to reach the hosting activity. It then hides the keyboard from the window of the
 * activity's focused view.
 */
package cn.quadato.igs.ui.recyclerview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class HideImeOnScrollListener : RecyclerView.OnScrollListener() {
    private lateinit var imm: InputMethodManager

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.childCount > 0) {
            // The input method manager is looked up once from the first dragged list's context and
            // then reused. The !! throws if the service is unavailable.
            if (!::imm.isInitialized) {
                imm = ContextCompat.getSystemService(recyclerView.context, InputMethodManager::class.java)!!
            }

            // Does nothing unless the input method is currently accepting text.
            if (imm.isAcceptingText) {
                var context: Context? = recyclerView.context

                // Walk the wrapper chain up to the hosting activity, if there is one
                while (context !is Activity && context != null) {
                    context = if (context is ContextWrapper) context.baseContext else null
                }

                (context as Activity?)?.currentFocus?.let {
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
    }
}
