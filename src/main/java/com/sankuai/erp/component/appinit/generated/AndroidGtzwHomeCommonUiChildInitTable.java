/*
 * Registers UIInit as the single startup entry of the common-ui table, at the priority the caller
 * passes in.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeCommonUiChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeCommonUiChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:common-ui");
        // Passes null explicitly, so this table is built with no callback.
        setCallback(null);
        add(new AppInitItem("cn.quadato.igs.init.UIInit", 0, 1, "android-gtzw-home:common-ui:UIInit", "", "titlebar", "false", "android-gtzw-home:common-ui"));
    }
}
