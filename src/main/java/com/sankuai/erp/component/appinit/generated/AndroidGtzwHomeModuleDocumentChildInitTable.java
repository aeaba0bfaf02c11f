/*
 * Registers DocumentInit as the single startup entry of the module-document table, at the priority
 * the caller passes to the constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModuleDocumentChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleDocumentChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-document");
        setCallback(null);
        // The id is the table name, a colon and the simple class name.
        add(new AppInitItem("cn.quadato.igs.module.document.DocumentInit", 0, 199, "android-gtzw-home:module-document:DocumentInit", "", "Document", "false", "android-gtzw-home:module-document"));
    }
}
