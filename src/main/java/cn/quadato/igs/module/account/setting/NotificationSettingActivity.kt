/*
 * Builds the new-message notification settings screen by binding the layout from getLayoutId. It
 * hides the IM rows when the build has no IM and sends six clickable rows through debounceClicks,
 * whose clicks arrive in onViewClick.
 */
package cn.quadato.igs.module.account.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.databinding.ActivityNotificationSettingBinding
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 新消息通知: the announcement, document and meeting rows open their modules' notice settings, the
 * others the system's notification settings of the app; the message (IM) rows only show in builds
 * with IM.
 */
@Route(path = "/account/setting/notification")
class NotificationSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationSettingBinding

    override fun getLayoutId() = R.layout.activity_notification_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind() wraps the first child already in the content frame rather than inflating a new
        // one. It therefore needs the content to be set before this line, which is the job of
        // super.onCreate.
        binding = ActivityNotificationSettingBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.titleBar.setTitle("新消息通知")
        // BuildConfig.isIMEnable decides whether the IM group of rows is shown at all.
        binding.imRelatedUI.setVisibleIf(BuildConfig.isIMEnable)
        // Only these six views reach onViewClick. A view added here without its own branch there
        // falls through to the system notification settings.
        debounceClicks(
            binding.layoutSystemSetting,
            binding.imRelAnnouncementNotice,
            binding.imRelDocumentNotice,
            binding.imRelMeetingNotice,
            binding.vgImSettingPushContent,
            binding.vgImSettingSound
        )
    }

    override fun onViewClick(view: View) {
        // Views are matched by identity against the binding fields. layoutSystemSetting and the
        // push-content and sound rows all take the else branch.
        when (view) {
            binding.imRelAnnouncementNotice -> Router.openAnnouncementSetting()
            binding.imRelDocumentNotice -> Router.openDocumentSetting()
            binding.imRelMeetingNotice -> Router.openMeetingSetting()
            else -> IntentUtils.openNotificationSettings(null, this)
        }
    }
}
