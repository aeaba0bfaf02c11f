/*
 * App-startup hook that registers the timeline Dagger component holder with DaggerComposer at
 * priority 205, before timeline dependencies are injected.
 */
package cn.quadato.igs.module.timeline

import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.module.timeline.di.TimelineComponentHolder
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

@AppInit(description = "Timeline", priority = 205)
class TimelineInit : SimpleAppInit() {

    override fun onCreate() {
        super.onCreate()

        DaggerComposer.register(TimelineComponentHolder)
    }

}
