/*
 * Registers the app module's startup entries: the constructor keeps the caller's priority, names
 * the table and adds PushInit, then SaInit.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeAppChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeAppChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:app");
        setCallback(null);
        add(new AppInitItem("cn.quadato.igs.module.push.PushInit", 0, 100, "android-gtzw-home:app:PushInit", "", "jPush", "false", "android-gtzw-home:app"));
        // The last argument repeats the setName value, so a rename must change both.
        add(new AppInitItem("cn.quadato.igs.SaInit", 0, 50, "android-gtzw-home:app:SaInit", "", "", "false", "android-gtzw-home:app"));
    }
}
