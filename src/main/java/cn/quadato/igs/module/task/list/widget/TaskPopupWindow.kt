/*
 * Popup with a transparent background (color 0); tapping its task-done entry calls
 * Router.openTaskDone and then closes the popup. The content view is set first because the click
 * listener is looked up inside it.
 */
package cn.quadato.igs.module.task.list.widget

import android.content.Context
import android.widget.TextView

import cn.quadato.igs.module.task.R
import cn.quadato.igs.router.Router

import razerdp.basepopup.BasePopupWindow

class TaskPopupWindow(ctx: Context) :
    BasePopupWindow(
        ctx
    ) {

    init {
        setContentView(createPopupById(R.layout.task_popup_layout))
        setBackgroundColor(0)
        contentView.findViewById<TextView>(R.id.tvItemTaskDone).setOnClickListener {
            Router.openTaskDone()
            dismiss()
        }
    }
}
