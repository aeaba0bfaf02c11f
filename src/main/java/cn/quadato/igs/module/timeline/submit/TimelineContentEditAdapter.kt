/*
 * Single-item vlayout adapter whose row view is itself an EditText. The typed text is mirrored
 * into content, which callers read for the current text. Binding subscribes to text changes under
 * the holder's scope. A touch listener also keeps a focused field's drags from being taken by the
 * scrolling parent.
 */
package cn.quadato.igs.module.timeline.submit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.items.TimelineItemType
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.uber.autodispose.AutoDispose

class TimelineContentEditAdapter : DelegateAdapter.Adapter<ContentEditViewHolder>() {

    /**
     * Rewritten after every text change; it stays empty until the user types, and a null editable
     * also yields "".
     */
    var content: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentEditViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.timeline_item_content_edit, parent, false)
        return ContentEditViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, placed by SingleLayoutHelper.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.SUBMIT_CONTENT_EDIT.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ContentEditViewHolder, position: Int) {
        // The cast fails unless the inflated layout's root is an EditText.
        val edt = holder.itemView as EditText
        edt.afterTextChangeEvents()
            .`as`(AutoDispose.autoDisposable(holder))
            .subscribe {
                content = it.editable?.toString() ?: ""
            }

        // While focused, keep the parent from intercepting touches so the text can scroll
        holder.itemView.setOnTouchListener { v, event ->
            if (holder.itemView.hasFocus()) {
                edt.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // For ACTION_SCROLL on a focused field, the parent may intercept again, and
                    // the event is consumed.
                    MotionEvent.ACTION_SCROLL -> {
                        edt.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the EditText handle every other touch itself.
            return@setOnTouchListener false
        }
    }


}
