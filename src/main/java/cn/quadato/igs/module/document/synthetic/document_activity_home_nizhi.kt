// Properties the kotlinx.android.synthetic plugin generated for layout document_activity_home_nizhi.
package kotlinx.android.synthetic.main.document_activity_home_nizhi

import cn.quadato.igs.module.document.R

/**
 * Each getter calls findViewById again on every read and returns the declared type, so callers
 * need this layout set as the content view.
 */
val android.app.Activity.fab_create_button: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = findViewById(R.id.fab_create_button)

val android.app.Activity.tabLayoutNiZhi: com.angcyo.tablayout.DslTabLayout
    get() = findViewById(R.id.tabLayoutNiZhi)

val android.app.Activity.vpNiZhi: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.vpNiZhi)
