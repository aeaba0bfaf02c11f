package cn.quadato.igs.module.workbench.briefing

import android.os.Bundle
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.module.workbench.DeskRepo
import cn.quadato.igs.module.workbench.R
import cn.quadato.igs.module.workbench.data.Briefing
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/desk/briefing/detail")
class BriefingDetailActivity : BaseActivity() {

    @Autowired(name = "briefing")
    @JvmField
    var briefing: Briefing? = null

    @Autowired(name = "briefingId")
    @JvmField
    var id: String? = ""

    @Autowired(name = "link")
    @JvmField
    var link: String? = ""

    @Autowired(name = "originalName")
    @JvmField
    var originalName: String? = ""

    @Inject
    lateinit var deskRepo: DeskRepo

    override fun getLayoutId(): Int {
        return R.layout.common_layout_empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        initBriefing()
        val realBriefing = briefing
        if (realBriefing == null || realBriefing.attachment == null) {
            finish()
            return
        }

        AttachmentPreviewActivity.start(this, realBriefing.attachment!!)
        deskRepo.markBriefingRead(realBriefing.briefingId)
            .doOnTerminate { finish() }
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({ onBriefingRead(it) }, { onBriefingReadError(it) })
    }

    override fun onRestart() {
        super.onRestart()

        finish()
    }

    private fun initBriefing() {
        Router.injectInto(this)
        briefing = briefing ?: Briefing(
            briefingId = id ?: "",
            attachment = Attachment(link = link ?: "", name = originalName ?: "")
        )
    }

    private fun onBriefingRead(success: Boolean) {

    }

    private fun onBriefingReadError(error: Throwable) {

    }
}
