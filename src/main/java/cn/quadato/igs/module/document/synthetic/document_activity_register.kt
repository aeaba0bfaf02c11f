// Properties the kotlinx.android.synthetic plugin generated for layout document_activity_register.
package kotlinx.android.synthetic.main.document_activity_register

import cn.quadato.igs.module.document.R

/**
 * Looked up again on every read, so they only resolve after this layout is set as the content
 * view.
 */
val android.app.Activity.tabLayoutRegister: com.angcyo.tablayout.DslTabLayout
    get() = findViewById(R.id.tabLayoutRegister)

val android.app.Activity.vpRegister: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.vpRegister)
