/*
 * Fills OutPersonActivity's meetingId from the launching intent's extras when ARouter injects it.
 * When the intent has no extras, the field keeps its current value.
 */
package cn.quadato.igs.module.meeting.list.out

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OutPersonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OutPersonActivity = `object` as OutPersonActivity
        // getString with a default returns the current meetingId when "id" is missing, null or not
        // a String.
        substitute.meetingId =
            if (substitute.intent.extras == null) substitute.meetingId else substitute.intent.extras!!.getString(
                "id",
                substitute.meetingId
            )
    }
}
