package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

/**
 * Single init entry for the android-gtzw-home:module-notification module.
 */
public class AndroidGtzwHomeModuleNotificationChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleNotificationChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-notification");
        setCallback(null);
        // The class name is in the com.quadato package, not cn.quadato. Changing the package prefix
        // breaks the lookup by name.
        add(new AppInitItem("com.quadato.igs.module.NotificationInit", 0, 199, "android-gtzw-home:module-notification:NotificationInit", "", "Notification", "false", "android-gtzw-home:module-notification"));
    }
}
