package com.quadato.igs.module

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quadato.igs.module.igsim.databinding.ActivityWebviewBinding

/**
 * Shows a text (plain or HTML) in a page of its own, such as the whole of a quoted message.
 */
class IgsImWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle(intent.getStringExtra(EXTRA_TITLE).orEmpty())
        binding.titleBar.leftView.setOnClickListener { finish() }
        binding.webview.loadDataWithBaseURL(null, intent.getStringExtra(EXTRA_CONTENT).orEmpty(), "text/html", "utf-8", null)
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"

        @JvmStatic
        fun open(activity: Activity, title: String, content: String) {
            activity.startActivity(
                Intent(activity, IgsImWebViewActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_CONTENT, content)
            )
        }
    }
}
