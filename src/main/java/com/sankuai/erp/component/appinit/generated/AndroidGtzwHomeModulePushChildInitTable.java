/*
 * Registers the module-push table's single startup entry, PushInit, at the priority the caller
 * passes to the constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModulePushChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModulePushChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-push");
        setCallback(null);
        // The app table lists cn.quadato.igs.module.push.PushInit; this string differs from it in
        // its package prefix.
        add(new AppInitItem("com.quadato.igs.module.push.PushInit", 0, 50, "android-gtzw-home:module-push:PushInit", "", "", "false", "android-gtzw-home:module-push"));
    }
}
