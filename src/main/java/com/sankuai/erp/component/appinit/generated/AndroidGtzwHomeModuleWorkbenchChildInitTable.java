/*
 * Registers WorkbenchInit as the single startup entry of the module-workbench table, at the
 * priority the caller passes to the constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModuleWorkbenchChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleWorkbenchChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-workbench");
        setCallback(null);
        // The last argument repeats the setName value above, so keep the two equal.
        add(new AppInitItem("cn.quadato.igs.module.workbench.WorkbenchInit", 0, 203, "android-gtzw-home:module-workbench:WorkbenchInit", "", "Workbench", "false", "android-gtzw-home:module-workbench"));
    }
}
