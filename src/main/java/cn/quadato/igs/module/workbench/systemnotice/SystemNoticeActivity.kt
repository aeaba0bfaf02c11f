/*
 * Shows the system notice list; the activity only injects itself and leaves the notices to the
 * fragment its layout names.
 */
package cn.quadato.igs.module.workbench.systemnotice

import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.module.workbench.databinding.WorkbenchActivitySystemNoticeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.android.AndroidInjection

/**
 * 系统公告: hosts SystemNoticeFragment, which its layout names.
 */
@Route(path = "/desk/systemnotice")
class SystemNoticeActivity : BaseViewBindingActivity<WorkbenchActivitySystemNoticeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, where the layout and the fragment it holds can be
        // created.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
