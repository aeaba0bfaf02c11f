// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_item_task_done_focus_list_row;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_item_task_done_focus_list_row.view

import cn.quadato.igs.module.task.R

val android.view.View.task_tv_done_focus_content: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.task_tv_done_focus_content)
val android.view.View.task_tv_done_focus_dead_time_describe: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.task_tv_done_focus_dead_time_describe)
val android.view.View.task_tv_done_focus_title: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.task_tv_done_focus_title)
