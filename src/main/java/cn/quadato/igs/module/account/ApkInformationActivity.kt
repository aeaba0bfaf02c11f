/*
 * Fetches the build information map from the ApkInformationProvider service through ARouter and
 * shows each entry as a KeyValue row in a vertical RecyclerView.
 */
package cn.quadato.igs.module.account

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.account.databinding.ActivityApkInformationBinding
import cn.quadato.igs.module.account.viewbinder.ApkItemViewBinder
import cn.quadato.igs.module.account.viewbinder.KeyValue
import cn.quadato.igs.service.ApkInformationProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Lists the build information that ApkInformationProvider collects, one "key: value" a row.
 */
@Route(path = "/account/apk")
class ApkInformationActivity : BaseActivity() {

    private lateinit var binding: ActivityApkInformationBinding
    private val adapter = MultiTypeAdapter()

    override fun getLayoutId() = R.layout.activity_apk_information

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to the layout already set from getLayoutId, found as the first child of the
        // content frame, instead of inflating a second copy.
        binding = ActivityApkInformationBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.accountTitblebarApk.setTitle("应用信息")
        // The binder is registered before items are set, since the adapter picks a binder by each
        // item's class.
        adapter.register(KeyValue::class, ApkItemViewBinder())
        // With no provider registered, navigation gives null and the list stays empty instead of
        // failing.
        val information = ARouter.getInstance().navigation(ApkInformationProvider::class.java)?.getApkInformation()
        adapter.items = information.orEmpty().map { KeyValue(it.key, it.value) }
        binding.accountRecycleList.layoutManager = LinearLayoutManager(this)
        binding.accountRecycleList.adapter = adapter
    }
}
