/*
 * Registers IgsIMInit as the single startup entry of the module-igsim table, at the priority the
 * caller passes to the constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModuleIgsimChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleIgsimChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-igsim");
        setCallback(null);
        // The id ends in the simple class name, IgsIMInit.
        add(new AppInitItem("com.quadato.igs.module.IgsIMInit", 0, 211, "android-gtzw-home:module-igsim:IgsIMInit", "", "igsIm", "false", "android-gtzw-home:module-igsim"));
    }
}
