// Properties the kotlinx.android.synthetic plugin generated for layout document_activity_detail_fawen.
package kotlinx.android.synthetic.main.document_activity_detail_fawen

import cn.quadato.igs.module.document.R

/**
 * Every read repeats findViewById, so these need this detail layout as the content view. The same
 * names exist in the nizhi package, and the import decides which one is used.
 */
val android.app.Activity.btnBack: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.btnBack)

val android.app.Activity.headerTabLayout: com.angcyo.tablayout.DslTabLayout
    get() = findViewById(R.id.headerTabLayout)

val android.app.Activity.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout
    get() = findViewById(R.id.refreshLayout)

val android.app.Activity.vpContent: cn.quadato.igs.ui.widget.NoScrollViewPager
    get() = findViewById(R.id.vpContent)
