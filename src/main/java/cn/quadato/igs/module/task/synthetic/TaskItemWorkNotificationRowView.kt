// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_item_work_notification_row;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_item_work_notification_row.view

import cn.quadato.igs.module.task.R

val android.view.View.cardContent: androidx.cardview.widget.CardView get() = findViewById(R.id.cardContent)
val android.view.View.layoutGetMore: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.layoutGetMore)
val android.view.View.tvDate: android.widget.TextView get() = findViewById(R.id.tvDate)
val android.view.View.tvWorkContent: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.tvWorkContent)
val android.view.View.tvWorkFocuser: android.widget.TextView get() = findViewById(R.id.tvWorkFocuser)
val android.view.View.tvWorkResponsible: android.widget.TextView get() = findViewById(R.id.tvWorkResponsible)
val android.view.View.tvWorkStatus: android.widget.TextView get() = findViewById(R.id.tvWorkStatus)
val android.view.View.tvWorkTitle: android.widget.TextView get() = findViewById(R.id.tvWorkTitle)
