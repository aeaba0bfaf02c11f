// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_item_task_done_created_list_row;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_item_task_done_created_list_row.view

import cn.quadato.igs.module.task.R

val android.view.View.task_tv_done_create_content: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.task_tv_done_create_content)
val android.view.View.task_tv_done_create_dead_time_describe: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.task_tv_done_create_dead_time_describe)
val android.view.View.task_tv_done_create_title: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.task_tv_done_create_title)
