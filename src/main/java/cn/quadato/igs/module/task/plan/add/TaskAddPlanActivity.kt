/*
 * Screen that collects a plan's content plus a start and end date, then returns them to the
 * launching activity as result extras. Route injection fills the task's create and end time
 * strings before initView formats them. The formatted create time then becomes the earliest date
 * the start picker offers. The date text views double as state: the literal "0000/00/00" means no
 * date picked, and each picker parses its view's text to seed its dialog.
 */
package cn.quadato.igs.module.task.plan.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.task.R
import cn.quadato.igs.ui.extensions.containsEmoji
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.util.Utils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.uber.autodispose.AutoDispose

import dagger.android.AndroidInjection

/**
 * Callers must pass task_key_create_time. A missing extra leaves the lateinit field unset, and
 * reading it in initView then throws.
 */
@Route(path = "/task/add/plan")
class TaskAddPlanActivity : BaseMVPActivity<TaskAddPlanContract.View, TaskAddPlanPresenter>(), TaskAddPlanContract.View {

    // 创建时间
    @Autowired(name = "task_key_create_time")
    lateinit var createTimeTask: String

    // 截止时间
    @Autowired(name = "task_key_end_time")
    lateinit var endTimeTask: String

    private lateinit var confirmButton: AppCompatButton                 // 确认
    private lateinit var contentInput: AppCompatEditText                // 计划内容
    private lateinit var contentCountView: AppCompatTextView            // 计划字数



    /**
     * 开始日期
     */
    private lateinit var startLayout: RelativeLayout                    // 开始日期
    private lateinit var startTimeView: AppCompatTextView               // 开始时间


    /**
     * 结束日期
     */
    private lateinit var endLayout: RelativeLayout                    // 结束日期
    private lateinit var endTimeView: AppCompatTextView               // 结束时间


    /**
     * Left empty, so messages sent to this view are not displayed.
     */
    override fun showMessage(message: String) {

    }

    override fun getLayoutId() = R.layout.task_activity_add_plan

    /**
     * Must run after Router.injectInto, since it reads both injected time fields and overwrites
     * them with their formatted form.
     */
    private fun initView() {
        confirmButton = findViewById(R.id.task_bt_add_plan_confirm)
        contentInput = findViewById(R.id.task_et_add_plan_content)
        contentCountView = findViewById(R.id.task_tv_add_plan_number)
        startLayout = findViewById(R.id.task_rl_add_plan_date_start)
        startTimeView = findViewById(R.id.task_tv_add_plan_date_start_content)
        endLayout = findViewById(R.id.task_rl_add_plan_date_end)
        endTimeView = findViewById(R.id.task_tv_add_plan_date_end_content)

        // 格式化日期
        endTimeTask = DateUtils.formatDate(endTimeTask)
        createTimeTask = DateUtils.formatDate(createTimeTask)
    }

    private fun bindListeners() {
        // Every subscription here is disposed when the activity is destroyed.
        clicks(confirmButton, untilDestroyScopeProvider).subscribe(::onConfirmClicked)
        contentInput.afterTextChangeEvents().`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider)).subscribe(::onContentChanged)
        clicks(startLayout, untilDestroyScopeProvider).subscribe(::showStartDatePicker)
        clicks(endLayout, untilDestroyScopeProvider).subscribe(::showEndDatePicker)

    }
    // 确定按钮
    private fun onConfirmClicked(unit: Unit) {
        val intent = Intent()
        val content = contentInput.text?.toString()
        val startTime = startTimeView.text.toString()
        val endTime = endTimeView.text.toString()
        // Checks stop at the first failure, in the order content, emoji, start, end. The emoji
        // check sees the untrimmed text, while the trimmed text is what gets returned.
        if (content.isNullOrEmpty()) {
            showError("计划内容不能为空")
            return
        }
        if (content.containsEmoji()) {
            showError("不支持输入表情符号")
            return
        }
        // "0000/00/00" is treated as the unpicked value for both dates.
        if (startTime == "0000/00/00") {
            showError("请选择开始日期")
            return
        }
        if (endTime == "0000/00/00") {
            showError("请选择截止日期")
            return
        }
        // These keys are what the launching activity reads back from the result.
        intent.putExtra("task_key_add_plan_content", content.trim())
        intent.putExtra("task_key_add_plan_start", startTime)
        intent.putExtra("task_key_add_plan_end", endTime)
        this@TaskAddPlanActivity.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // 计划内容 输入发生变化
    private fun onContentChanged(text: TextViewAfterTextChangeEvent) {
        // Counts the trimmed text, so "  ab " shows (2/200).
        val string = text.editable?.toString()?.trim()
        if (string.isNullOrEmpty()) {
            contentCountView.text = "(0/200)"
        } else {
            contentCountView.text = "(${string.length}/200)"
        }
    }

    // 开始日期
    private fun showStartDatePicker(unit: Unit) {
        val defaultYear = Utils.getCurrentYear()
        val defaultMonth = Utils.getCurrentMonth()
        val defaultDay = Utils.getCurrentDay()
        // The text must be three slash-separated integers. A zero part falls back to today's
        // value, so the unpicked placeholder opens on today. A nonzero month is lowered by one
        // before it reaches the picker, so 5 in the text opens at month 4.
        val dateSet = startTimeView.text.split("/")
        val year = if (dateSet[0].toInt() != 0) dateSet[0].toInt() else defaultYear
        val month = if (dateSet[1].toInt() != 0) dateSet[1].toInt() - 1 else defaultMonth
        val day = if (dateSet[2].toInt() != 0) dateSet[2].toInt() else defaultDay
        // Dashes become slashes so parseDate reads the create time in the same format as the date
        // views.
        Utils.createDatePickerDialogWithMinDate(this, Utils.parseDate(createTimeTask.replace("-", "/")), year, month, day, object : Utils.OnDatePickerListener {
            override fun onDatePicked(year: Int, month: Int, dayOfMonth: Int) {
                val date:String = year.toString() + "/"+ month.toString()+ "/"+ dayOfMonth.toString()
                // The end-date check applies only once an end date is set. A start later than the
                // end is rejected, and the view keeps its previous text.
                if (endTimeView.text.toString()!=  "0000/00/00"){
                    val startMills = Utils.parseDate(date)
                    val endMills = Utils.parseDate(endTimeView.text.toString())
                    if (startMills>endMills){
                        showError("开始日期必须小于截止日期")
                        return
                    }
                }
                startTimeView.text = date
            }

            override fun onCancel() {}
        }).show()
    }

    // 截止时间
    private fun showEndDatePicker(unit: Unit) {
        // An end date needs a start first, because the end dialog's minimum date is parsed from
        // the start text.
        if (startTimeView.text.toString() == "0000/00/00")
        {
            showError("请先选择开始日期")
            return
        }
        val defaultYear = Utils.getCurrentYear()
        val defaultMonth = Utils.getCurrentMonth()
        val defaultDay = Utils.getCurrentDay()
        val dateSet = endTimeView.text.split("/")
        val year = if (dateSet[0].toInt() != 0) dateSet[0].toInt() else defaultYear
        val month = if (dateSet[1].toInt() != 0) dateSet[1].toInt() - 1 else defaultMonth
        val day = if (dateSet[2].toInt() != 0) dateSet[2].toInt() else defaultDay
        Utils.createDatePickerDialogWithMinDate(this, Utils.parseDate(startTimeView.text.toString()), year, month, day, object : Utils.OnDatePickerListener {
            override fun onDatePicked(year: Int, month: Int, dayOfMonth: Int) {
                // Written without comparing against the start; its lower bound comes only from the
                // dialog's minimum date.
                endTimeView.text = year.toString() + "/"+ (month).toString()+ "/"+ dayOfMonth.toString()
            }
            override fun onCancel() {}
        }).show()
    }

    @Suppress("ExplicitThis")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. Router.injectInto runs after it and before
        // initView, because initView reads the fields that the router fills from the intent.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        this.initView()
        this.bindListeners()
    }

}
