package com.quadato.igs.module.announcement.ui.detail

import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import com.quadato.igs.module.announcement.databinding.AnnouncementContentDetailActivityBinding

/**
 * The full text of an announcement, started with its "content".
 */
class AContentDetailActivity : BaseViewBindingActivity<AnnouncementContentDetailActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle("内容")
        binding.tvContent.text = intent.getStringExtra("content").orEmpty()
    }
}
