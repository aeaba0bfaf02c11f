// Properties the kotlinx.android.synthetic plugin generated for layout document_item_approval_chain_person_row (view scope).
package kotlinx.android.synthetic.main.document_item_approval_chain_person_row.view

import cn.quadato.igs.module.document.R

/**
 * Like the parallel row, each read searches the row view again. This set adds tvDeptName and has
 * no p1 to p4 and no tvMore.
 */
val android.view.View.iconDelete: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.iconDelete)

val android.view.View.iconSkip: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.iconSkip)

val android.view.View.iconYiYue: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.iconYiYue)

val android.view.View.ivDoingCenterDot: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.ivDoingCenterDot)

val android.view.View.ivHead: cn.quadato.igs.ui.widget.AsyncImageView
    get() = findViewById(R.id.ivHead)

val android.view.View.tvDeptName: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvDeptName)

val android.view.View.tvName: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvName)

/**
 * vIndicator is typed as a FrameLayout, so callers can reach its children through ViewGroup
 * members without a cast.
 */
val android.view.View.vIndicator: android.widget.FrameLayout
    get() = findViewById(R.id.vIndicator)

val android.view.View.vLineBottom: android.view.View
    get() = findViewById(R.id.vLineBottom)

val android.view.View.vLineIndicatorTop: android.view.View
    get() = findViewById(R.id.vLineIndicatorTop)
