/*
 * Registers the meeting module with the app's dependency composer at startup. In the main process
 * only, it then sets up the video meeting SDK: credentials, environment, log forwarding to Timber
 * and debug mode. The app-init framework calls onCreate, and priority 201 sets its place among the
 * other initializers.
 */
package cn.quadato.igs.module.meeting

import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.util.ProcessUtils
import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.module.meeting.di.MeetingComponentHolder
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit
import com.caldavio.smartvm.api.XYRTCConfig
import com.caldavio.smartvm.api.XYRTCEngine
import com.caldavio.smartvm.business.event.impl.VMLogImpl
import timber.log.Timber

@AppInit(description = "Meeting", priority = 201)
class MeetingInit : SimpleAppInit() {
    // SDK environment code for the build's flavor
    private fun resolveSdkEnvironment(): Int {
        // The subject is the constant "Prod", so this always yields 5 and the other branches are
        // not reached.
        return when ("Prod") {
            "QA" -> 1
            "Staging" -> 2
            "Prod" -> 5
            else -> 1
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Registration comes before the process check, so the meeting component is available in
        // every process, not just the main one.
        DaggerComposer.register(MeetingComponentHolder)

        // Secondary processes stop here and never start the SDK.
        if (!ProcessUtils.isMainProcess(mApplication)) return

        //初始化视频会议sdk
        XYRTCConfig.instance.initVideoMeeting(
            mApplication,
            "VIDEO_MEETING_ENV_PLACEHOLDER",
            "VIDEO_MEETING_KEY_PLACEHOLDER",
            "VIDEO_MEETING_SECRET_PLACEHOLDER",
            "VIDEO_MEETING_APP_ID_PLACEHOLDER"
        )

        XYRTCConfig.instance.setSDKEnvironment(resolveSdkEnvironment())

        //视频会议SDK日志打印
        XYRTCEngine.instance.setSmartVMLogHandler(object : VMLogImpl() {
            // Only the message is forwarded; the tag is dropped.
            override fun log(tag: String, message: String) {
                Timber.d(message)
            }
        })
        //设置调试模式
        XYRTCConfig.instance.setDebugMode(BuildConfig.debugMode)
    }
}
