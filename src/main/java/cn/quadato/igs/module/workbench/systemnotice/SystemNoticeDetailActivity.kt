/*
 * Shows one system notice that the router passes in as an extra. It closes at once when no notice
 * arrived. Otherwise it fills in the title, the author and the release time, and renders the
 * content as HTML in the WebView.
 */
package cn.quadato.igs.module.workbench.systemnotice

import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.module.workbench.SYSTEM_NOTICE_KEY
import cn.quadato.igs.module.workbench.data.SystemNotice
import cn.quadato.igs.module.workbench.databinding.WorkbenchActivitySystemNoticeDetailBinding
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * One system notice: its title, its author and release time, and its content (HTML).
 */
@Route(path = "/desk/systemnotice/detail")
class SystemNoticeDetailActivity : BaseViewBindingActivity<WorkbenchActivitySystemNoticeDetailBinding>() {

    /**
     * Router.injectInto fills this from the extra named SYSTEM_NOTICE_KEY; it stays null until
     * then.
     */
    @Autowired(name = SYSTEM_NOTICE_KEY)
    @JvmField
    var systemNotice: SystemNotice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before systemNotice is read, or the field is still null and the screen
        // finishes.
        Router.injectInto(this)
        // The value is copied to a local val so the null check smart-casts; a mutable field cannot
        // be smart-cast.
        val notice = systemNotice
        if (notice == null) {
            finish()
            return
        }
        binding.titleBar.setTitle("公告详情")
        binding.title.text = notice.title
        // A notice with no creator shows an empty author.
        binding.avatar.text = notice.createUser?.realNameOrEmpty.orEmpty()
        binding.createTime.text = notice.releaseTime
        // No base URL is given, so relative links in the content have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, notice.content, "text/html", "utf-8", null)
    }
}
