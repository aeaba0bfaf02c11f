// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_activity_m_detail;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_activity_m_detail

import cn.quadato.igs.module.task.R

val android.app.Activity.task_frame_m_detail_layout: android.widget.RelativeLayout get() = findViewById(R.id.task_frame_m_detail_layout)
val android.app.Activity.task_ll_m_detail_add_task: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.task_ll_m_detail_add_task)
val android.app.Activity.task_recycle_m_detail_layout: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.task_recycle_m_detail_layout)
val android.app.Activity.task_swip_refresh_layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.task_swip_refresh_layout)
val android.app.Activity.task_title_bar_m_detail_title: cn.quadato.igs.ui.titlebar.TitleBar get() = findViewById(R.id.task_title_bar_m_detail_title)
