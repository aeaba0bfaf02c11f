// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_activity_home;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_activity_home

import cn.quadato.igs.module.task.R

val android.app.Activity.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.refreshLayout)
val android.app.Activity.rvContent: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvContent)
