/*
 * Builds a full-screen dialog whose layout and controls depend on one of three modes chosen at
 * construction. The init block inflates the layout for that mode and calls the matching bind
 * function. That function stores the mode and looks up only that layout's views, so the other
 * lateinit view fields stay unset. The setters and click registration methods then branch on the
 * stored mode to reach the right views, and most return the dialog so calls can be chained before
 * showWith displays it. Each click handler runs the caller's lambda and then dismisses the dialog.
 */
package cn.quadato.igs.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.quadato.igs.ui.R
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.uber.autodispose.ScopeProvider

/**
 * behavior selects the layout. Any value other than the three MODE constants, including null,
 * inflates nothing and leaves mode null, so no content view is set.
 */
class IgsUiDialog(context: Context, behavior: Int? = MODE_NORMAL) : Dialog(context) {
    /**
     * Set by whichever bind function ran. While it is null, setContentText and the click methods
     * do nothing.
     */
    var mode: Int? = null

    /**
     * These four views are assigned only in MODE_NORMAL. Reading them in another mode throws,
     * because the lateinit fields were never assigned.
     */
    lateinit var contentTv: AppCompatTextView
    lateinit var timeTv: AppCompatTextView
    lateinit var cancelBtn: AppCompatImageView
    lateinit var okBtn: AppCompatImageView

    /**
     * Assigned only in MODE_THIRD.
     */
    lateinit var positiveLinear: LinearLayoutCompat
    lateinit var negativeLinear: LinearLayoutCompat
    lateinit var neutralLinear: LinearLayoutCompat

    /**
     * Assigned only in MODE_GUIDE. multipleLinear serves as the positive action and singleLinear
     * as the negative one.
     */
    lateinit var multipleLinear: LinearLayoutCompat
    lateinit var singleLinear: LinearLayoutCompat

    init {
        val root: View? = when (behavior) {
            MODE_NORMAL -> {
                LayoutInflater.from(getContext()).inflate(R.layout.common_ui_dialog_layout, null)
                    .also { bindNormalViews(it, behavior) }
            }
            MODE_THIRD -> {
                LayoutInflater.from(getContext()).inflate(R.layout.common_ui_dialog_third_layout, null)
                    .also { bindThirdViews(it, behavior) }
            }
            MODE_GUIDE -> {
                LayoutInflater.from(getContext()).inflate(R.layout.common_ui_dialog_guide_layout, null)
                    .also { bindGuideViews(it, behavior) }
            }
            else -> {
                null
            }
        }
        root?.let {
            setContentView(it)
        }
        // Replaces the default dialog background with a transparent one and stretches the window
        // over the whole screen, so only the inflated layout draws anything visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val MODE_NORMAL = 1
        const val MODE_THIRD = 2
        const val MODE_GUIDE = 3
    }

    fun bindNormalViews(view: View, mode: Int) {
        this.mode = mode
        view.apply {
            contentTv = findViewById(R.id.ui_tv_dialog_content)
            timeTv = findViewById(R.id.ui_tv_dialog_time)
            cancelBtn = findViewById(R.id.ui_iv_dialog_btn_cancel)
            okBtn = findViewById(R.id.ui_iv_dialog_btn_ok)
        }
    }

    fun bindThirdViews(view: View, mode: Int) {
        this.mode = mode
        view.apply {
            positiveLinear = findViewById(R.id.ui_ll_positive)
            negativeLinear = findViewById(R.id.ui_ll_negative)
            neutralLinear = findViewById(R.id.ui_ll_neutral)
        }

    }

    fun bindGuideViews(view: View, mode: Int) {
        this.mode = mode
        view.apply {
            singleLinear = findViewById(R.id.ui_ll_dialog_guide_single)
            multipleLinear = findViewById(R.id.ui_ll_dialog_guide_multiple)

            // Tapping the guide layout's root closes the dialog and reports the click to the
            // Sensors Data analytics SDK.
            setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun setContentText(str: CharSequence? = null): IgsUiDialog {
        when (mode) {
            MODE_NORMAL -> contentTv.text = str
        }
        return this
    }

    /**
     * Touches timeTv only when second is non-null, so it needs MODE_NORMAL. For example, 5 makes
     * the view visible and shows "(5s)". A null value leaves the view as it was.
     */
    fun setCountdown(second: Long? = null) {
        if (second != null) {
            timeTv.setVisible()
            timeTv.text = "(${second}s)"
        }
    }

    /**
     * Needs MODE_NORMAL, since okBtn is bound only there. Disabling stops okBtn from taking clicks
     * and paints it with the gray circle; enabling restores clicks and the green circle.
     */
    fun setOkEnabled(enabled: Boolean) {
        okBtn.isClickable = enabled
        if (enabled) {
            okBtn.setBackgroundResource(R.drawable.common_bg_green_circle)
        } else {
            okBtn.setBackgroundResource(R.drawable.common_bg_gray_circle)
        }
    }

    /**
     * Maps the positive action to okBtn, positiveLinear or multipleLinear according to mode.
     * Nothing is registered when func or mode is null. The click stream is bound to scopeProvider
     * through autoDisposeClicks, and the dialog dismisses itself after func returns.
     */
    fun onPositiveClick(scopeProvider: ScopeProvider, func: ((d: IgsUiDialog) -> Unit)? = null): IgsUiDialog {
        if (func != null) {
            when (mode) {
                MODE_NORMAL -> okBtn.autoDisposeClicks(scopeProvider).subscribe { func(this@IgsUiDialog).also { dismiss() } }
                MODE_THIRD -> positiveLinear.autoDisposeClicks(scopeProvider).subscribe { func(this@IgsUiDialog).also { dismiss() } }
                MODE_GUIDE -> multipleLinear.autoDisposeClicks(scopeProvider).subscribe { func(this@IgsUiDialog).also { dismiss() } }
            }
        }
        return this
    }

    /**
     * The negative counterpart uses cancelBtn, negativeLinear or singleLinear by mode. It has the
     * same null handling and dismisses after func.
     */
    fun onNegativeClick(scopeProvider: ScopeProvider, func: ((d: IgsUiDialog) -> Unit)? = null): IgsUiDialog {
        if (func != null) {
            when (mode) {
                MODE_NORMAL -> cancelBtn.autoDisposeClicks(scopeProvider).subscribe { func(this@IgsUiDialog).also { dismiss() } }
                MODE_THIRD -> negativeLinear.autoDisposeClicks(scopeProvider).subscribe { func(this@IgsUiDialog).also { dismiss() } }
                MODE_GUIDE -> singleLinear.autoDisposeClicks(scopeProvider).subscribe { func(this@IgsUiDialog).also { dismiss() } }
            }
        }
        return this
    }

    /**
     * Only MODE_THIRD has a neutral view, so in the other modes this registers nothing.
     */
    fun onNeutralClick(scopeProvider: ScopeProvider, func: ((d: IgsUiDialog) -> Unit)? = null): IgsUiDialog {
        if (func != null) {
            when (mode) {
                MODE_THIRD -> neutralLinear.autoDisposeClicks(scopeProvider).subscribe { func(this@IgsUiDialog).also { dismiss() } }
            }
        }
        return this
    }

    /**
     * func runs before show(), so it can set text and handlers before the dialog appears.
     */
    fun showWith(func: (d: IgsUiDialog) -> Unit): IgsUiDialog {
        func(this).also { show() }
        return this
    }
}
