/*
 * Hosts one AgentWebFragment in a container and passes key presses to it first, so back walks the
 * page history before it leaves the activity.
 */
package cn.quadato.igs.core.web

import android.os.Bundle
import android.view.KeyEvent
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.core.databinding.ActivityAgentwebBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * A page in the system web view (`/web/browser_system`, extra "url"), shown by an
 * [AgentWebFragment].
 */
@Route(path = "/web/browser_system")
class AgentWebActivity : BaseActivity() {
    private lateinit var binding: ActivityAgentwebBinding
    private var fragment: AgentWebFragment? = null

    /**
     * NO_LAYOUT leaves the content to onCreate, which inflates the view binding and sets it
     * itself.
     */
    override fun getLayoutId(): Int = NO_LAYOUT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgentwebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a recreation the fragment manager restores the fragment, so it is reused instead
        // of a second one being added from the url extra.
        val existing = supportFragmentManager.findFragmentById(binding.containerAgentweb.id) as? AgentWebFragment
        fragment = existing ?: AgentWebFragment.newInstance(intent.getStringExtra(AgentWebFragment.KEY_URL).orEmpty()).also {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerAgentweb.id, it)
                .commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The fragment only consumes back when the page could step back; any other key, and the
        // last back, reach the default handling.
        if (event != null && fragment?.onKeyDown(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
