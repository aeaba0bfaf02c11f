/*
 * Registers TaskInit as the single startup entry of the module-task table, at the priority the
 * caller passes to the constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModuleTaskChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleTaskChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-task");
        setCallback(null);
        // The description argument is left empty here.
        add(new AppInitItem("cn.quadato.igs.module.task.TaskInit", 0, 51, "android-gtzw-home:module-task:TaskInit", "", "", "false", "android-gtzw-home:module-task"));
    }
}
