/*
 * Registers TimelineInit as the single startup entry of the module-timeline table, at the priority
 * the caller passes to the constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModuleTimelineChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleTimelineChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-timeline");
        setCallback(null);
        // The id is built as table name, colon, simple class name:
        // android-gtzw-home:module-timeline:TimelineInit.
        add(new AppInitItem("cn.quadato.igs.module.timeline.TimelineInit", 0, 205, "android-gtzw-home:module-timeline:TimelineInit", "", "Timeline", "false", "android-gtzw-home:module-timeline"));
    }
}
