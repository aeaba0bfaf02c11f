package com.quick.core.ui.app

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import cn.quadato.igs.core.databinding.JsbridgeTitlebarDefaultBinding
import com.quick.jsbridge.IHybridPage

/**
 * The default navigation bar: back and close on the left, the title, and up to four action icons
 * on the right. Back goes through the page's back handling; the other clicks go to
 * [IHybridPage.nbOnClick].
 */
class NbControl(context: Context?, private val page: IHybridPage) : INbControl {
    private val binding = JsbridgeTitlebarDefaultBinding.inflate(LayoutInflater.from(context))

    override val rootView: View = binding.root

    override val viewHolder = INbControl.ViewHolder(
        backButton = binding.nbLeftIv1,
        closeButton = binding.nbLeftIv2,
        titleView = binding.nbTitle,
        actionIcons = listOf(binding.nbRightIv1, binding.nbRightIv2, binding.nbRightIv3, binding.nbRightIv4),
    )

    init {
        binding.nbLeftIv1.setOnClickListener {
            page.onBackPressed()
        }
        binding.nbLeftIv2.setOnClickListener { page.nbOnClick.onCloseClick(it) }
        binding.nbTitle.setOnClickListener { page.nbOnClick.onTitleClick(it) }
        viewHolder.actionIcons.forEachIndexed { index, icon ->
            icon.setOnClickListener { page.nbOnClick.onActionIconClick(it, index) }
        }
        binding.nbLeftIv2.visibility = View.GONE
        viewHolder.actionIcons.drop(1).forEach { it.visibility = View.GONE }
    }

    override fun setTitle(title: String) {
        binding.nbTitle.text = title
    }

    override fun applyTransparent() {
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        binding.nbRoot.setBackgroundColor(Color.TRANSPARENT)
    }
}
