/*
 * Shows a meeting's sign-in QR code with its title, start time and signed-in count, and opens the
 * participant list when the sign detail area is tapped. Route arguments fill the @Autowired
 * fields. initView binds the views, then initData asks the presenter to build the QR bitmap, which
 * returns through showQrCode. The screen is also reported for analytics under SCREEN_URL.
 */
package cn.quadato.igs.module.meeting.qr

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.openMeetingParticipant
import cn.quadato.igs.module.meeting.splitMeetingDateTime
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.util.Utils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/meeting/qr_view")
class MeetingQrActivity : BaseMVPActivity<MeetingQrContract.View, MeetingQrPersenter>(),
    MeetingQrContract.View, ScreenAutoTracker {

    private lateinit var ivQrCode: AppCompatImageView
    private lateinit var ivMeetingTime: AppCompatTextView
    private lateinit var ivSignNumber: AppCompatTextView
    private lateinit var signLayout: RelativeLayout


    override fun getLayoutId() = R.layout.meeting_activity_qr_view_layout

    @Autowired(name = "id")
    lateinit var meetingId: String

    @Autowired(name = "code")
    lateinit var qrCode: String

    @Autowired(name = "sign_number")
    lateinit var signNumber: String

    @Autowired(name = "meeting_time")
    lateinit var meetingTime: String

    @Autowired(name = "title")
    lateinit var meetingTitle: String

    companion object {
        /**
         * The same value serves as the screen URL and as screen_name in the track properties.
         */
        const val SCREEN_URL = "会议.线下会议.签到码"
    }


    private fun initData() {
        // The QR bitmap is generated at 215 dp converted to pixels, so its size follows the device
        // density.
        val qrCodeSize = Utils.dpToPx(this, 215)
        presenter.generateQrCode(qrCode, qrCodeSize, untilDestroyScopeProvider)
        // The meeting time string is split into three parts: date, weekday name and time.
        val (meetDate, weekName, meetTime) = meetingTime.splitMeetingDateTime()
        ivMeetingTime.text = "开始时间: $meetDate $weekName $meetTime"
        ivSignNumber.text = "${signNumber}人已签到"
        findViewById<AppCompatTextView>(R.id.tvMeetingTitle).text = "会议标题：$meetingTitle"

    }

    private fun initView() {
        findViewById<AppCompatTextView>(R.id.tvMeetingHint).text = "示例办公平台"
        ivQrCode = findViewById(R.id.meeting_iv_qr_code)
        ivMeetingTime = findViewById(R.id.meeting_tv_start_time)
        ivSignNumber = findViewById(R.id.meeting_tv_sign_number)
        signLayout = findViewById(R.id.meeting_rel_sign_detail_layout)
        // The subscription lasts until the activity is destroyed and opens the participant list
        // for this meeting.
        signLayout.clicks(untilDestroyScopeProvider)
            .subscribe {
                Router.openMeetingParticipant(meetingId, meetingTime)
            }
    }

    override fun getScreenUrl(): String = SCREEN_URL

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(screen_name = SCREEN_URL)
    }

    override fun showQrCode(bitmap: Bitmap) {
        ivQrCode.setImageBitmap(bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so it already holds when the base class's onCreate
        // runs.
        flagSecure = false
        // Injection happens before super.onCreate, so the presenter exists when base setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This must run before initData: the @Autowired fields are lateinit, and reading one that
        // was never set throws.
        Router.injectInto(this)
        // The views must be bound first, because initData writes text into them.
        initView()
        initData()
    }
}
