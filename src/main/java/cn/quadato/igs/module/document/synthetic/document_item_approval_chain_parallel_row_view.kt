// Properties the kotlinx.android.synthetic plugin generated for layout document_item_approval_chain_parallel_row (view scope).
package kotlinx.android.synthetic.main.document_item_approval_chain_parallel_row.view

import cn.quadato.igs.module.document.R

val android.view.View.ivDoingCenterDot: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.ivDoingCenterDot)

val android.view.View.vIndicator: android.widget.FrameLayout
    get() = findViewById(R.id.vIndicator)

val android.view.View.vLineBottom: android.view.View
    get() = findViewById(R.id.vLineBottom)

val android.view.View.vLineIndicatorTop: android.view.View
    get() = findViewById(R.id.vLineIndicatorTop)
