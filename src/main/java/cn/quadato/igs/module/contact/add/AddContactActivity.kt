/*
 * Shows the add-contact form with a greeting built from the signed-in user's real name already
 * filled in. The button passes the target id and the trimmed message to the presenter, whose
 * answer comes back through onContactAdded.
 */
package cn.quadato.igs.module.contact.add

import android.app.Activity
import android.os.Bundle
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.common.databinding.CommonActivityAddContactLayoutBinding
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * 添加联系人：填写验证信息后向对方发送申请，成功后以 RESULT_OK 返回
 */
@Route(path = "/contact/add_contact")
class AddContactActivity :
    BaseViewBindingMVPActivity<CommonActivityAddContactLayoutBinding, AddContactContract.View, AddContactPresenter>(),
    AddContactContract.View {

    @JvmField
    @Autowired(name = "id")
    var userId: String = ""

    @Inject
    lateinit var userMe: UserMe

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so userMe is set before it is read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Router fills userId from the "id" extra. Without that extra, userId stays empty.
        Router.injectInto(this)
        binding.contactTitleBarAdd.setTitle("添加联系人")
        binding.contactEtValidation.setText("我是${userMe.realName}")
        binding.contactBtAddContact.setOnClickListener {
            // A null text becomes an empty string before trimming, so the presenter never receives
            // null.
            presenter.addContact(userId, binding.contactEtValidation.text?.toString().orEmpty().trim())
        }
    }

    override fun onContactAdded(success: Boolean) {
        // On false nothing is shown and the screen stays open.
        if (success) {
            showMessage("已发送联系人验证申请")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
