// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_item_home_section_rv_item_card;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_item_home_section_rv_item_card.view

import cn.quadato.igs.module.task.R

val android.view.View.ivHead: cn.quadato.igs.ui.widget.AsyncImageView get() = findViewById(R.id.ivHead)
val android.view.View.progress_bar: android.widget.ProgressBar get() = findViewById(R.id.progress_bar)
val android.view.View.tvEndTime: android.widget.TextView get() = findViewById(R.id.tvEndTime)
val android.view.View.tvProgress: android.widget.TextView get() = findViewById(R.id.tvProgress)
val android.view.View.tvTaskTitle: android.widget.TextView get() = findViewById(R.id.tvTaskTitle)
val android.view.View.tvUserName: android.widget.TextView get() = findViewById(R.id.tvUserName)
