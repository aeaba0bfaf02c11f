/*
 * Binds a TaskChartData to a list row that holds a pie chart with a status label, a total and a
 * caption. Each bind sets up the chart again, builds five slices from the item's counts and
 * animates them in.
 */
package cn.quadato.igs.module.task.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskChartData
import cn.quadato.igs.ui.extensions.getColorCompat

import com.drakeet.multitype.ItemViewBinder
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import kotlinx.android.synthetic.main.task_item_home_section_chart.view.*

import org.jetbrains.anko.dip

class TaskHomeCharItemBinder : ItemViewBinder<TaskChartData, TaskHomeCharItemBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: TaskChartData) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.task_item_home_section_chart, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(item: TaskChartData) {
            itemView.tvStatus.text = item.label
            itemView.tvNum.text = item.total.toString()
            // Only the create type gets the first caption; every other type gets the second.
            itemView.tvCheckIn.text = if (item.type == "create") "待审核" else "审核中"
            itemView.chartView.apply {

                // Slices are drawn as shares of their sum, so the raw counts need no scaling.
                setUsePercentValues(true)

                getLegend().setForm(Legend.LegendForm.NONE)
                // The cast assumes the chart's parent is a LinearLayout. The height is reset to
                // 156dp on every bind.
                val params = layoutParams as LinearLayout.LayoutParams
                params.height = context.dip(156)
                layoutParams = params
                setRotationAngle(0f)
                setRotationEnabled(false)
                setDrawHoleEnabled(true)
                setHoleColor(Color.WHITE)
                setTransparentCircleRadius(0f)
                setHighlightPerTapEnabled(false)

                // The last slice is 1 only when total is 0, so an all-zero item still draws a full
                // ring in the last color. A total of 10 makes it 0, which leaves only the real
                // counts.
                setData(
                    PieData(
                        PieDataSet(
                            arrayListOf(
                                PieEntry(item.claim.toFloat(), ""),
                                PieEntry(item.todo.toFloat(), ""),
                                PieEntry(item.review.toFloat(), ""),
                                PieEntry(item.done.toFloat(), ""),
                                // Placeholder slice so an empty chart still draws a ring
                                PieEntry(if (item.total > 0) 0f else 1f, "")
                            ), ""
                        ).apply {
                            // Values are hidden on both the data set and the data, which leaves a
                            // bare ring.
                            setDrawValues(false)
                            setColors(
                                arrayOf(
                                    itemView.getColorCompat(R.color.common_color_FB7D7A),
                                    itemView.getColorCompat(R.color.common_color_FFA549),
                                    itemView.getColorCompat(R.color.common_color_647EFF),
                                    itemView.getColorCompat(R.color.common_color_46C6CF),
                                    itemView.getColorCompat(R.color.common_color_D5DDEE)
                                ).toList()
                            )
                        }
                    ).apply {
                        setDrawValues(false)
                    })
                // The chart animates over 1000 ms each time the row is bound. Highlights are then
                // cleared and the view is redrawn with the new data.
                animateY(1000)
                setDrawEntryLabels(false)
                getDescription().setEnabled(false)
                highlightValues(null)
                invalidate()
            }
        }
    }
}
