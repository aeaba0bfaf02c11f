package com.quick.core.ui.app

import android.view.LayoutInflater
import android.view.View
import cn.quadato.igs.core.R
import cn.quadato.igs.core.databinding.JsbridgeLayoutStatusBinding
import com.quick.jsbridge.IHybridPage

/**
 * The error view of a web page; its refresh button loads the page again.
 */
class StatusControl(private val page: IHybridPage) : IErrorControl {
    private val binding = JsbridgeLayoutStatusBinding.inflate(LayoutInflater.from(page.context))

    override val rootView: View = binding.root

    init {
        binding.root.visibility = View.GONE
        binding.btnRefresh.setOnClickListener {
            hideErrorPage()
            page.webLoaderControl?.reload()
        }
    }

    override fun showErrorPage(type: Int) {
        binding.tvStatus.setText(if (type == 2) R.string.jsbridge_status_timeout else R.string.jsbridge_status_load_failed)
        page.contentLayout?.visibility = View.GONE
        binding.root.visibility = View.VISIBLE
    }

    override fun hideErrorPage() {
        binding.root.visibility = View.GONE
        page.contentLayout?.visibility = View.VISIBLE
    }
}
