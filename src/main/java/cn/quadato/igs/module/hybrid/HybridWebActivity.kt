package cn.quadato.igs.module.hybrid

import android.os.Bundle
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.core.databinding.JsbridgeActivityHybridBinding
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.quick.jsbridge.bridge.HybridParams
import dagger.android.AndroidInjection

/**
 * The in-app browser (`/app/hybrid/browser`): shows the page of the extra "url" in a
 * [HybridWebFragment]. With "goto_home" the home screen opens when the page is left.
 */
@Route(path = "/app/hybrid/browser")
class HybridWebActivity : BaseActivity() {

    private lateinit var binding: JsbridgeActivityHybridBinding
    private var fragment: HybridWebFragment? = null
    private var gotoHome = false
    private var pageHandlingBack = false

    override fun getLayoutId(): Int = NO_LAYOUT

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = JsbridgeActivityHybridBinding.inflate(layoutInflater)
        setContentView(binding.root)
        gotoHome = intent.getBooleanExtra(EXTRA_GOTO_HOME, false)
        val existing = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? HybridWebFragment
        fragment = existing ?: HybridWebFragment.newInstance(
            HybridParams(
                pageUrl = intent.getStringExtra(EXTRA_URL).orEmpty(),
                feedback = intent.getBooleanExtra(EXTRA_SHOW_FEEDBACK, false),
            )
        ).also {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, it)
                .commit()
        }
    }

    /**
     * Back goes to the page first (its own back handler, then its history); the page hands it
     * back here when it has nothing to go back to.
     */
    override fun onBackPressed() {
        val page = fragment?.takeIf { it.isAdded && it.view != null }?.page
        if (page != null && !pageHandlingBack) {
            pageHandlingBack = true
            try {
                page.onBackPressed()
            } finally {
                pageHandlingBack = false
            }
            return
        }
        if (gotoHome) {
            Router.openHomeFromUri(this)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_GOTO_HOME = "goto_home"
        const val EXTRA_SHOW_FEEDBACK = "show_feedback"
    }
}
