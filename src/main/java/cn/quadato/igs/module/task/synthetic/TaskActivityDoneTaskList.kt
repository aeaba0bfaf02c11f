// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_activity_done_task_list;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_activity_done_task_list

import cn.quadato.igs.module.task.R

val android.app.Activity.tabLayout: com.angcyo.tablayout.DslTabLayout get() = findViewById(R.id.tabLayout)
val android.app.Activity.toolbar: cn.quadato.igs.ui.titlebar.TitleBar get() = findViewById(R.id.toolbar)
val android.app.Activity.vpTaskList: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpTaskList)
