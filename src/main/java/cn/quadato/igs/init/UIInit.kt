/*
 * An app-init step with priority 1 that applies the light title-bar style to all title bars when
 * the application is created.
 */
package cn.quadato.igs.init

import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.titlebar.style.TitleBarLightStyle
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

@AppInit(priority = 1, description = "titlebar")
class UIInit : SimpleAppInit() {
    override fun onCreate() {
        super.onCreate()

        // mApplication is set by SimpleAppInit before onCreate runs.
        TitleBar.setStyle(TitleBarLightStyle(mApplication))
    }
}
