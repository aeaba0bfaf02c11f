// Properties the kotlinx.android.synthetic plugin generated for layout document_activity_home_outbounds.
package kotlinx.android.synthetic.main.document_activity_home_outbounds

import cn.quadato.igs.module.document.R

/**
 * Both are looked up again on each access and only resolve while this layout is the activity's
 * content view.
 */
val android.app.Activity.tabLayoutOutBounds: com.angcyo.tablayout.DslTabLayout
    get() = findViewById(R.id.tabLayoutOutBounds)

val android.app.Activity.vpOutBounds: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.vpOutBounds)
