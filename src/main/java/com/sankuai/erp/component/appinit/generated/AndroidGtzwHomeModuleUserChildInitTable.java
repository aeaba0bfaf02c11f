/*
 * Registers UserInit as the single startup entry of the module-user table, at the priority the
 * caller passes to the constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModuleUserChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleUserChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-user");
        setCallback(null);
        // The package segment in the class string is contact, not user.
        add(new AppInitItem("cn.quadato.igs.module.contact.UserInit", 0, 199, "android-gtzw-home:module-user:UserInit", "", "Document", "false", "android-gtzw-home:module-user"));
    }
}
