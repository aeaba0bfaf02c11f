// Properties the kotlinx.android.synthetic plugin generated for layout document_activity_agree.
package kotlinx.android.synthetic.main.document_activity_agree

import cn.quadato.igs.module.document.R

val android.app.Activity.edtInput: androidx.appcompat.widget.AppCompatEditText
    get() = findViewById(R.id.edtInput)

val android.app.Activity.layoutDate: android.widget.RelativeLayout
    get() = findViewById(R.id.layoutDate)

val android.app.Activity.layoutFooterAction: com.lihang.ShadowLayout
    get() = findViewById(R.id.layoutFooterAction)

val android.app.Activity.layoutTopChoice: android.widget.LinearLayout
    get() = findViewById(R.id.layoutTopChoice)

val android.app.Activity.ll_edit_default: androidx.appcompat.widget.LinearLayoutCompat
    get() = findViewById(R.id.ll_edit_default)

val android.app.Activity.rvContent: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rvContent)

val android.app.Activity.title_bar: cn.quadato.igs.ui.titlebar.TitleBar
    get() = findViewById(R.id.title_bar)

val android.app.Activity.tvSkip: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvSkip)

val android.app.Activity.tvSubmit: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvSubmit)

val android.app.Activity.tvValue: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvValue)

val android.app.Activity.tvWordsCount: android.widget.TextView
    get() = findViewById(R.id.tvWordsCount)
