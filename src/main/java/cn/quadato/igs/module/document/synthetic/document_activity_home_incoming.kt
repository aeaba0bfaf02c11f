// Properties the kotlinx.android.synthetic plugin generated for layout document_activity_home_incoming.
package kotlinx.android.synthetic.main.document_activity_home_incoming

import cn.quadato.igs.module.document.R

/**
 * Both views are found with findViewById on each access, so this layout must already be the
 * activity's content view.
 */
val android.app.Activity.tabLayoutInComing: com.angcyo.tablayout.DslTabLayout
    get() = findViewById(R.id.tabLayoutInComing)

val android.app.Activity.vpInComing: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.vpInComing)
