// Properties the kotlinx.android.synthetic plugin generated for layout document_item_content_header_row (view scope).
package kotlinx.android.synthetic.main.document_item_content_header_row.view

import cn.quadato.igs.module.document.R

val android.view.View.ivCheckStatus: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.ivCheckStatus)

val android.view.View.ivIconFile: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.ivIconFile)

val android.view.View.layoutFile: android.widget.FrameLayout
    get() = findViewById(R.id.layoutFile)

val android.view.View.progressLayout: android.widget.FrameLayout
    get() = findViewById(R.id.progressLayout)

val android.view.View.progress_bar: cn.quadato.igs.ui.widget.RoundCornerProgressBar
    get() = findViewById(R.id.progress_bar)

val android.view.View.tvDocFileTitle: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvDocFileTitle)

val android.view.View.tvDocTitle: android.widget.TextView
    get() = findViewById(R.id.tvDocTitle)

val android.view.View.tvFileName: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvFileName)

val android.view.View.tvFileSize: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvFileSize)

val android.view.View.tvGet: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvGet)
