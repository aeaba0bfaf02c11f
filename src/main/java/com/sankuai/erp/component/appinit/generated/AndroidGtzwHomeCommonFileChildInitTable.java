/*
 * Registers TbsServiceInit as the single startup entry of the common-file table, at the priority
 * the caller passes in.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeCommonFileChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeCommonFileChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:common-file");
        setCallback(null);
        // The class is named by a string, so the compiler will not catch a rename of that class.
        add(new AppInitItem("cn.quadato.igs.common.TbsServiceInit", 0, 50, "android-gtzw-home:common-file:TbsServiceInit", "", "x5tbs init", "false", "android-gtzw-home:common-file"));
    }
}
