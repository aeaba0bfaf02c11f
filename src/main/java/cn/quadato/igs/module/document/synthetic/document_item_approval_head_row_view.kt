// Properties the kotlinx.android.synthetic plugin generated for layout document_item_approval_head_row (view scope).
package kotlinx.android.synthetic.main.document_item_approval_head_row.view

import cn.quadato.igs.module.document.R

val android.view.View.iconYiYue: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.iconYiYue)

val android.view.View.ivHead: cn.quadato.igs.ui.widget.AsyncImageView
    get() = findViewById(R.id.ivHead)

val android.view.View.tvName: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvName)
