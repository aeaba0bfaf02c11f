// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_item_home_section_recyclerview;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_item_home_section_recyclerview.view

import cn.quadato.igs.module.task.R

val android.view.View.rvSection: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvSection)
