/*
 * Shows the app's name, installed version and footer text. openAboutUs reaches this screen through
 * its ARouter path.
 */
package cn.quadato.igs.module.account.about

import android.os.Bundle
import android.view.ViewGroup
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.databinding.MAccountActivityAboutBinding
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The path must match the Route annotation of AboutUsActivity, or the navigation finds no page.
 */
fun Router.openAboutUs() {
    ARouter.getInstance().build("/account/about").navigation()
}

/**
 * 关于我们: the app's name and version and who runs it.
 */
@Route(path = "/account/about")
class AboutUsActivity : BaseActivity() {

    private lateinit var binding: MAccountActivityAboutBinding

    override fun getLayoutId() = R.layout.m_account_activity_about

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MAccountActivityAboutBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.mAccountTitlebar.setTitle("关于我们")
        binding.tvAppName.text = getString(R.string.m_account_app_name)
        // The version is read from the installed package; a package without versionName shows an
        // empty version.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        // The string resource is a format whose placeholder takes the version name, for example
        // 2.3.1.
        binding.tvAbout.text = getString(R.string.m_account_about_version, versionName)
        binding.tvFooterDesc.text = getString(R.string.m_account_about_footer)
    }
}
