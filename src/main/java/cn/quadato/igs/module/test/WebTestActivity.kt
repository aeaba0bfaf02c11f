/*
 * A test screen whose one button opens the trimmed address from the text field in the hybrid
 * browser, and ignores blank input.
 */
package cn.quadato.igs.module.test

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import cn.quadato.igs.R
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.android.AndroidInjection

/**
 * A test screen (`/app/test/web`): opens the typed address in the in-app browser.
 */
@Route(path = "/app/test/web")
class WebTestActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.app_activity_web_test

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs before super.onCreate, the order AndroidInjection expects for
        // activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val urlInput = findViewById<EditText>(R.id.web_test_url)
        findViewById<Button>(R.id.web_test_open).setOnClickListener {
            // Trimming means an entry of only spaces counts as empty and opens nothing.
            val url = urlInput.text.toString().trim()
            if (url.isNotEmpty()) {
                Router.openHybridBrowser(url)
            }
        }
    }
}
