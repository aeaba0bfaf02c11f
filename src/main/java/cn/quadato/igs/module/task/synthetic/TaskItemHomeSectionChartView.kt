// Synthetic view properties that the kotlin-android-extensions plugin generated for layout task_item_home_section_chart;
// the plugin does not run with Kotlin 2, so they are written here in the package the imports name.
@file:Suppress("PackageDirectoryMismatch")

package kotlinx.android.synthetic.main.task_item_home_section_chart.view

import cn.quadato.igs.module.task.R

val android.view.View.chartView: com.github.mikephil.charting.charts.PieChart get() = findViewById(R.id.chartView)
val android.view.View.tvCheckIn: android.widget.TextView get() = findViewById(R.id.tvCheckIn)
val android.view.View.tvNum: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.tvNum)
val android.view.View.tvStatus: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.tvStatus)
