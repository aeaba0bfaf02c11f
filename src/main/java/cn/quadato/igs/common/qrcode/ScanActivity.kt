package cn.quadato.igs.common.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.qrcode.databinding.CommonQrcodeActivityScanBinding
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The camera scanner. A code read goes to the callback given to [QRCoder.scan]; opened through
 * its route, the scanner opens the code's link itself.
 */
@Route(path = "/scan/scan")
class ScanActivity : BaseActivity() {

    private lateinit var binding: CommonQrcodeActivityScanBinding

    override fun getLayoutId(): Int = R.layout.common_qrcode_activity_scan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonQrcodeActivityScanBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.commonTitlebarScan.setTitle("扫一扫")
        val remoteView = binding.commonScanviewScan.remoteView
        remoteView.onCreate(savedInstanceState)
        binding.commonScanviewScan.setOnResultCallback { onScanned(it) }
        IntentUtils.requestPermissionsFromActivity(this, arrayOf(Manifest.permission.CAMERA)) { code, _ ->
            if (code != IntentUtils.GRANTED_CODE) {
                toast("相机权限被禁止，无法扫码")
                finish()
            }
        }
    }

    private fun onScanned(result: String) {
        if (isFinishing) return
        val callback = pendingCallback
        pendingCallback = null
        if (callback != null) {
            callback(result)
        } else {
            Router.openUri(this, result)
        }
        finish()
    }

    override fun onStart() {
        super.onStart()
        binding.commonScanviewScan.remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.commonScanviewScan.remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.commonScanviewScan.remoteView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.commonScanviewScan.remoteView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.commonScanviewScan.remoteView.onDestroy()
        if (isFinishing) {
            pendingCallback?.invoke(null)
            pendingCallback = null
        }
    }

    companion object {
        private var pendingCallback: ((String?) -> Unit)? = null

        fun start(activity: Activity, callback: (String?) -> Unit) {
            pendingCallback = callback
            activity.startActivity(Intent(activity, ScanActivity::class.java))
        }
    }
}
