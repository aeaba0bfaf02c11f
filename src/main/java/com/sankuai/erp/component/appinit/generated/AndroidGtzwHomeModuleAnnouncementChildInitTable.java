package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class AndroidGtzwHomeModuleAnnouncementChildInitTable extends ChildInitTable {
    public AndroidGtzwHomeModuleAnnouncementChildInitTable(int priority) {
        this.priority = priority;
        setName("android-gtzw-home:module-announcement");
        setCallback(null);
        // This class lives under the com.quadato package while most others use cn.quadato. The string
        // must match the real package or the class lookup by name fails.
        add(new AppInitItem("com.quadato.igs.module.announcement.AnnouncementInit", 0, 199, "android-gtzw-home:module-announcement:AnnouncementInit", "", "Announcement", "false", "android-gtzw-home:module-announcement"));
    }
}
