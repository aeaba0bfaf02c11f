/*
 * Text entry screen reached by route and used for a remark or a reason. It prefills the input from
 * "content", picks the title from "from", and on confirm returns the entered text as "result" with
 * RESULT_OK.
 */
package cn.quadato.igs.module.document.detail.action

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.titlebar.TitleBar
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 填写备注或原因："content" 为已有文字，"from" 为用途（1 备注，2 退回原因，3 作废原因），
 * 确定后以 "result" 返回填写的文字
 */
@Route(path = "/document/remark")
class RemarkActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.document_activity_remark_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = findViewById<AppCompatEditText>(R.id.et_remark_input)
        input.setText(intent.getStringExtra("content").orEmpty())
        val titleBar = findViewById<TitleBar>(R.id.title_bar_remark)
        titleBar.setTitleText(
            when (intent.getIntExtra("from", 1)) {
                2 -> "退回原因"
                3 -> "作废原因"
                else -> "备注"
            }
        )
        titleBar.setRightText("确定")
        // Back finishes without setResult, so the caller receives the default canceled result.
        titleBar.leftView.setOnClickListener { finish() }
        titleBar.rightView.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("result", input.text?.toString().orEmpty()))
            finish()
        }
    }
}
