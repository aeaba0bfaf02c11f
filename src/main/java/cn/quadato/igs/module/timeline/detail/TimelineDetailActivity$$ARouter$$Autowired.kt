/*
 * Fills the route arguments of TimelineDetailActivity from the intent that launched it:
 * timelineWrapper is parsed from the "timeline" string extra through the SerializationService that
 * ARouter supplies, and id is read from the "id" extra. If no serialization service is available,
 * only an error is logged and timelineWrapper is left unassigned.
 */
package cn.quadato.igs.module.timeline.detail

import android.util.Log
import cn.quadato.igs.module.timeline.data.TimelineWrapper
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TimelineDetailActivity$$ARouter$$Autowired` :ISyringe{

    private var serializationService:SerializationService? = null

    override fun inject(target: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service

        val activity = target as TimelineDetailActivity

        if(null != service){
            activity.timelineWrapper = service.parseObject<TimelineWrapper>(activity.intent.getStringExtra("timeline"), object : TypeWrapper<TimelineWrapper>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'timelineWrapper' in class 'TimelineDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        // When the extras are missing or have no "id" entry, the id the activity already holds is
        // kept.
        activity.id = activity.intent.extras?.getString("id", activity.id) ?: activity.id
    }

}
