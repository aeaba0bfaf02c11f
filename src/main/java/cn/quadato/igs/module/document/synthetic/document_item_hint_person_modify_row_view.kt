// Properties the kotlinx.android.synthetic plugin generated for layout document_item_hint_person_modify_row (view scope).
package kotlinx.android.synthetic.main.document_item_hint_person_modify_row.view

import cn.quadato.igs.module.document.R

val android.view.View.ivDelete: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.ivDelete)

val android.view.View.ivHead: cn.quadato.igs.ui.widget.AsyncImageView
    get() = findViewById(R.id.ivHead)

val android.view.View.layoutPersonInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById(R.id.layoutPersonInfo)

val android.view.View.tvDept: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvDept)

val android.view.View.tvName: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvName)

val android.view.View.tvNodeName: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvNodeName)
