/*
 * ARouter field injector for MeetingVideoSubmitActivity. inject looks up a SerializationService
 * through ARouter and parses the "meeting_video_data" intent string extra into dataMeeting as a
 * MeetingVideoCreateWrapper. Without a registered service, the field is left untouched and only an
 * error is logged.
 */
package cn.quadato.igs.module.meeting.video.submit

import android.util.Log
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreateWrapper
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeetingVideoSubmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        serializationService = service
        val substitute = target as MeetingVideoSubmitActivity
        if (service != null) {
            // The anonymous TypeWrapper subclass captures the full generic type, so the service
            // can deserialize into the nullable wrapper type.
            substitute.dataMeeting = service.parseObject(
                substitute.intent.getStringExtra("meeting_video_data"),
                object :
                    TypeWrapper<MeetingVideoCreateWrapper?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'dataMeeting' in class 'MeetingVideoSubmitActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
