package com.quadato.igs.module

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.quadato.igs.router.Router
import com.quadato.igs.module.igsim.databinding.ActionPopMenuBinding

/**
 * The menu of the message tab's "+" button: start a group chat, or scan a QR code.
 */
class IMHomeActionMenu(context: Context) : FrameLayout(context) {
    private val binding = ActionPopMenuBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvCreateGroup.setOnClickListener { Router.openGroupCreate() }
        binding.tvQRScan.setOnClickListener { Router.openScan() }
    }
}
