package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

/**
 * Single init entry for the android-gtzw-home:module-update module.
 */
public class AndroidGtzwHomeModuleUpdateChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleUpdateChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-update");
        setCallback(null);
        // The class name uses the com.quadato package prefix. It must match where UpdateInit is
        // actually declared.
        add(new AppInitItem("com.quadato.igs.module.update.UpdateInit", 0, 199, "android-gtzw-home:module-update:UpdateInit", "", "Update", "false", "android-gtzw-home:module-update"));
    }
}
