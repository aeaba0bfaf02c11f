/*
 * Registers the core module's single startup entry at the priority the caller passes to the
 * constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeCoreChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeCoreChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:core");
        setCallback(null);
        // The sixth argument is empty here, unlike most entries in these tables.
        add(new AppInitItem("cn.quadato.igs.core.WechatInit", 0, 48, "android-gtzw-home:core:WechatInit", "", "", "false", "android-gtzw-home:core"));
    }
}
