/*
 * Lets the user pick a day on a calendar bounded below by an optional minimum passed to start and
 * above by today, and returns it as a formatted string. start launches the screen for a result
 * with REQUEST_CODE. onCreate sets the range, the month header and the out-of-range message.
 * submit combines the selected day with the current time, raises it to the minimum if needed, and
 * finishes with RESULT_OK. Leaving through the title bar's back view finishes without setting a
 * result.
 */
package cn.quadato.igs.module.document.signing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.widget.DocMonthView
import cn.quadato.igs.ui.titlebar.TitleBar
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 修改办理日期：在上一次办理之后、今天之前选一天，结果以 "startDate" 返回
 */
class DocDateUpdateActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 1110
        private const val EXTRA_MIN_DATE = "min_date"
        private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

        /**
         * @param minDate the earliest day that may be chosen, as "yyyy-MM-dd HH:mm:ss"; empty for
         * no lower bound
         */
        fun start(activity: Activity, minDate: String) {
            activity.startActivityForResult(
                Intent(activity, DocDateUpdateActivity::class.java).putExtra(EXTRA_MIN_DATE, minDate),
                REQUEST_CODE
            )
        }
    }

    private lateinit var calendarView: CalendarView
    private lateinit var tvCurDate: TextView

    override fun getLayoutId(): Int = R.layout.document_activity_date_update

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setTitleText("修改日期")
        titleBar.leftView?.setOnClickListener { finish() }
        tvCurDate = findViewById(R.id.tvCurDate)
        calendarView = findViewById(R.id.docCalendar)
        calendarView.setMonthView(DocMonthView::class.java)

        val today = Calendar.getInstance()
        // A missing, empty or unparsable extra gives null, and the lower end of the range then
        // falls back to 1900, month 1, day 1.
        val min = parse(intent.getStringExtra(EXTRA_MIN_DATE).orEmpty())?.let { date ->
            Calendar.getInstance().apply { time = date }
        }
        // CalendarView months count from 1, while java.util.Calendar months count from 0. For
        // example, Calendar.MONTH 2 is passed as month 3.
        calendarView.setRange(
            min?.get(Calendar.YEAR) ?: 1900, (min?.get(Calendar.MONTH) ?: 0) + 1, min?.get(Calendar.DAY_OF_MONTH) ?: 1,
            today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)
        )
        calendarView.setOnMonthChangeListener { year, month -> showMonth(year, month) }
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {
                showMessage("只能选择上一次办理之后至今天的日期")
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
            }
        })
        // Shows the header for the month the calendar opens on. Later months come from the change
        // listener.
        showMonth(calendarView.curYear, calendarView.curMonth)
        findViewById<View>(R.id.ivPre).setOnClickListener { calendarView.scrollToPre() }
        findViewById<View>(R.id.ivNext).setOnClickListener { calendarView.scrollToNext() }
        findViewById<View>(R.id.tvSubmit).setOnClickListener { submit() }
    }

    private fun showMonth(year: Int, month: Int) {
        tvCurDate.text = "${year}年${month}月"
    }

    private fun showMessage(message: String) {
        toast(message)
    }

    /**
     * The chosen day keeps the current time of day, so it sorts after anything done earlier that
     * day, and is never earlier than the earliest allowed date.
     */
    private fun submit() {
        val selected = calendarView.selectedCalendar
        val now = Calendar.getInstance()
        val result = Calendar.getInstance().apply {
            set(selected.year, selected.month - 1, selected.day)
            set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, now.get(Calendar.MINUTE))
            set(Calendar.SECOND, now.get(Calendar.SECOND))
        }
        val min = parse(intent.getStringExtra(EXTRA_MIN_DATE).orEmpty())
        // This clamp matters on the minimum day itself. With a minimum at 10:30 and the current
        // time at 09:00, the raw result would be earlier than the minimum, so the minimum itself
        // is returned.
        if (min != null && result.time.before(min)) result.time = min
        setResult(Activity.RESULT_OK, Intent().putExtra("startDate", format(result.time)))
        finish()
    }

    /**
     * Returns null for empty text and for text that does not match PATTERN, and callers treat null
     * as no lower bound.
     */
    private fun parse(text: String): Date? = try {
        if (text.isEmpty()) null else SimpleDateFormat(PATTERN, Locale.CHINA).parse(text)
    } catch (e: Exception) {
        null
    }

    /**
     * Uses the same pattern as parse, so a returned startDate can later be passed back in as
     * minDate.
     */
    private fun format(date: Date): String = SimpleDateFormat(PATTERN, Locale.CHINA).format(date)
}
