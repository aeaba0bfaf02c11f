/*
 * Screen for choosing how document notices are delivered: a switch turns them on or off, and three
 * radio buttons pick one of the non-off types, kept exclusive by hand. On create it loads the
 * current type through the presenter, and setNoticeType renders it and only then attaches the
 * change listener, so the initial programmatic setup triggers no saves. User changes flow through
 * onCheckedChanged into presenter.saveNoticeType, which skips a save equal to the stored type. The
 * integer codes in the companion object are the ones the presenter reads and writes.
 */
package cn.quadato.igs.module.document.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.radiobutton.MaterialRadioButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dagger.android.AndroidInjection

@Route(path = "/document/setting")
class DocumentSettingActivity : BaseMVPActivity<DocumentSettingContract.View, DocumentSettingPresenter>(),
    DocumentSettingContract.View, CompoundButton.OnCheckedChangeListener {


    private lateinit var contentLayout: ConstraintLayout
    private lateinit var radioButton1: MaterialRadioButton
    private lateinit var radioButton2: MaterialRadioButton
    private lateinit var radioButton3: MaterialRadioButton
    private lateinit var switchView: SwitchCompat
    private lateinit var layoutUrgency: LinearLayoutCompat

    /**
     * Shows the loading view before the request; the result arrives later in setNoticeType or
     * showLoadError.
     */
    private fun initData() {
        showLoadingView()
        presenter.loadNoticeType()
    }

    private fun initView() {
        contentLayout = findViewById(R.id.document_ctr_content_layout)
        radioButton1 = findViewById(R.id.document_radiobutton1)
        radioButton2 = findViewById(R.id.document_radiobutton2)
        radioButton3 = findViewById(R.id.document_radiobutton3)
        switchView = findViewById(R.id.document_switch_sms_setting)
        layoutUrgency = findViewById(R.id.layoutUrgency)
    }

    /**
     * Clears the other two radio buttons by hand, since they are not in a RadioGroup.
     */
    private fun uncheckRadioButtonsExcept(checkedId: Int) {
        if (radioButton1.id != checkedId)
            radioButton1.isChecked = false
        if (radioButton2.id != checkedId)
            radioButton2.isChecked = false
        if (radioButton3.id != checkedId)
            radioButton3.isChecked = false
    }

    private fun registerListeners() {
        switchView.setOnCheckedChangeListener(this)
        radioButton1.setOnCheckedChangeListener(this)
        radioButton2.setOnCheckedChangeListener(this)
        radioButton3.setOnCheckedChangeListener(this)
    }

    /**
     * When open is false this hides the radio row and its description and swaps the message text
     * from the choice prompt to the off warning.
     */
    private fun setDescriptionVisible(open: Boolean) {
        findViewById<LinearLayoutCompat>(R.id.document_ll_radiobutton).setVisibleFlag(open)
        findViewById<ConstraintLayout>(R.id.document_ctr_radiobutton_describe).setVisibleFlag(open)
        findViewById<AppCompatTextView>(R.id.document_tv_msg).text = if (open) {
            "请选择公文的通知方案"
        } else {
            "若关闭，将不再收到公文的短信通知"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.document_activity_setting
    }

    /**
     * Reissues the same load as initData, but without calling showLoadingView here.
     */
    override fun onLoadingRetry() {
        super.onLoadingRetry()
        presenter.loadNoticeType()
    }

    override fun getContentView(): View {
        return contentLayout
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // The switch is handled apart from the radio buttons and returns early. isPressed
        // separates a user toggle from programmatic isChecked changes, such as the restore in the
        // dialog; those only update visibility.
        if (button != null && button.id == switchView.id) {
            setDescriptionVisible(checked)
            if (button.isPressed) {
                if (checked) {
                    // Turning the switch on defaults to urgency; radioButton3 is checked with
                    // its listener detached, so only this one save is sent.
                    presenter.saveNoticeType(NOTICE_URGENCY, true)
                    radioButton3.setOnCheckedChangeListener(null)
                    radioButton3.isChecked = true
                    radioButton3.setOnCheckedChangeListener(this)
                    uncheckRadioButtonsExcept(radioButton3.id)
                } else if (presenter.selectedType != NOTICE_OFF) {
                    MaterialDialog(this).show {
                        message(text = "关闭后将不再收到公文的短信通知")
                        setOnCancelListener {
                            switchView.isChecked = true
                        }
                        positiveButton(text = "确定") {
                            presenter.saveNoticeType(NOTICE_OFF, true)
                            it.dismiss()
                        }
                        negativeButton(text = "取消") {
                            switchView.isChecked = true
                            it.dismiss()
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
            return
        }
        // Unchecked events are ignored, including those raised by uncheckRadioButtonsExcept, so
        // one tap yields one save. Example: tapping radioButton2 clears buttons 1 and 3 and saves
        // NOTICE_TIME with opened false.
        if (checked && button != null) {
            uncheckRadioButtonsExcept(button.id)
            // Any button that is neither radioButton1 nor radioButton3 maps to NOTICE_TIME.
            presenter.saveNoticeType(when {
                button.id == radioButton1.id -> NOTICE_ALL
                radioButton3.id == button.id -> NOTICE_URGENCY
                else -> NOTICE_TIME
            }, false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so presenter is set when the base class uses
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // initView must run before initData so that the lateinit views exist before the loaded
        // type is rendered.
        initView()
        initData()
    }

    /**
     * This runs again after a retry. The listener is then already attached, but the switch change
     * is not pressed, so it saves nothing. The radio check reaches saveNoticeType, which returns
     * early because the type equals the stored one.
     */
    override fun setNoticeType(type: Int) {
        showContentView()
        setDescriptionVisible(type != NOTICE_OFF)
        switchView.isChecked = type != NOTICE_OFF

        // NOTICE_OFF matches no branch, so the radio buttons keep their previous state while
        // hidden.
        when (type) {
            NOTICE_ALL -> {
                radioButton1.isChecked = true
                uncheckRadioButtonsExcept(radioButton1.id)
            }
            NOTICE_TIME -> {
                radioButton2.isChecked = true
                uncheckRadioButtonsExcept(radioButton2.id)
            }
            NOTICE_URGENCY -> {
                radioButton3.isChecked = true
                uncheckRadioButtonsExcept(radioButton3.id)
            }
        }
        registerListeners()
    }

    override fun showLoadError(message: String?) {
        showErrorView(message)
    }

    /**
     * These codes are shared with the presenter, which uses the same numbers as literals.
     * NOTICE_OFF is the only code that hides the choices.
     */
    companion object {
        const val NOTICE_OFF = -1
        const val NOTICE_ALL = 0
        const val NOTICE_TIME = 1
        const val NOTICE_URGENCY = 2
    }
}
