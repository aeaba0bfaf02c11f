/*
 * Builds an AgentWeb view inside the binding's container once the view exists, loads the url
 * argument and wires the tool bar to it. Titles reported by the chrome client fill the tool bar.
 * The resume, pause and destroy callbacks are passed on to AgentWeb's lifecycle. onKeyDown lets
 * the hosting activity route hardware back into the page history.
 */
package cn.quadato.igs.core.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.core.R
import cn.quadato.igs.core.databinding.FragmentAgentwebBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb

/**
 * A web page under a tool bar (`/web/browser_window`, argument "url"): back goes back in the
 * page history, the cross closes the screen, "more" opens the page in the phone's browser.
 */
@Route(path = "/web/browser_window")
class AgentWebFragment : Fragment(), FragmentKeyDown {
    private var binding: FragmentAgentwebBinding? = null
    private var agentWeb: AgentWeb? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAgentwebBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A missing argument loads an empty url; the more button then does nothing unless the web
        // view has a url of its own.
        val url = arguments?.getString(KEY_URL).orEmpty()
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, -1, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(resources.getColor(R.color.commonPrimaryColorOpaque), 3)
            .setMainFrameErrorView(R.layout.custom_error_view, -1)
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    binding.toolbar.toolbarTitle.text = title.orEmpty()
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
        binding.toolbar.ivBack.setOnClickListener {
            // back() is true when the page could go back. Otherwise, or before AgentWeb exists,
            // the screen closes.
            if (agentWeb?.back() != true) activity?.finish()
        }
        binding.toolbar.ivFinish.setOnClickListener { activity?.finish() }
        binding.toolbar.ivMore.setOnClickListener {
            // Prefers the page currently shown, which differs from the start url after the user
            // has navigated.
            val current = agentWeb?.webCreator?.webView?.url ?: url
            if (current.isNotEmpty()) IntentUtils.openUrl(requireContext(), current)
        }
    }

    /**
     * True only for back when the history allowed a step, which tells the activity the key was
     * used.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        keyCode == KeyEvent.KEYCODE_BACK && agentWeb?.back() == true

    override fun onResume() {
        // AgentWeb resumes before the fragment's own resume and pauses before its pause, keeping
        // the web view in step with the screen.
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The web view is destroyed and both references are dropped while the view goes away, so a
        // recreated view builds a new AgentWeb and clicks can't reach the old one.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_URL = "url"

        @JvmStatic
        fun newInstance(url: String) = AgentWebFragment().apply {
            arguments = Bundle().apply { putString(KEY_URL, url) }
        }
    }
}
