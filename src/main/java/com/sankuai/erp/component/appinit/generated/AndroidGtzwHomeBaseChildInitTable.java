/*
 * Registers the base module's startup entries: the constructor keeps the caller's priority, names
 * the table and adds LoggerInit, then ThreeTenABPInit.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeBaseChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeBaseChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:base");
        setCallback(null);
        // Each item's id is the table name, a colon and the simple class name, for example
        // android-gtzw-home:base:LoggerInit.
        add(new AppInitItem("cn.quadato.igs.base.common.logger.LoggerInit", 0, 201, "android-gtzw-home:base:LoggerInit", "", "Logger", "false", "android-gtzw-home:base"));
        add(new AppInitItem("cn.quadato.igs.base.common.ThreeTenABPInit", 0, 50, "android-gtzw-home:base:ThreeTenABPInit", "", "ThreeTenABP", "false", "android-gtzw-home:base"));
    }
}
