// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_refresh_layout;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_refresh_layout.view

import cn.quadato.igs.module.task.R

val android.view.View.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.refreshLayout)
val android.view.View.rvContent: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvContent)
