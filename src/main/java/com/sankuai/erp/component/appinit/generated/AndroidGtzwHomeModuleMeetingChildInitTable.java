/*
 * Registers MeetingInit as the single startup entry of the module-meeting table, at the priority
 * the caller passes to the constructor.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModuleMeetingChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleMeetingChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-meeting");
        setCallback(null);
        // The last argument repeats the setName value above.
        add(new AppInitItem("cn.quadato.igs.module.meeting.MeetingInit", 0, 201, "android-gtzw-home:module-meeting:MeetingInit", "", "Meeting", "false", "android-gtzw-home:module-meeting"));
    }
}
