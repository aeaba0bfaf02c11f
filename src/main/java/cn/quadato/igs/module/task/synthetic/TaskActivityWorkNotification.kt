// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_activity_work_notification;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_activity_work_notification

import cn.quadato.igs.module.task.R

val android.app.Activity.rvNotifications: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvNotifications)
