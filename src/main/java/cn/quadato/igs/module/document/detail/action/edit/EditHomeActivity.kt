/*
 * Screen that manages the stored common opinions of one type. It shows the options passed in
 * params right away, then asks the presenter for the list and replaces the shown rows with the
 * result. The title bar's right button opens the add screen, and a row's edit action opens the
 * modify screen, both under one request code. A successful return from either screen reloads the
 * list. A row's delete action goes to the presenter, and the row disappears once onOptionRemoved
 * reports it.
 */
package cn.quadato.igs.module.document.detail.action.edit

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.module.document.data.DocOption
import cn.quadato.igs.module.document.data.DocOptionParams
import cn.quadato.igs.module.document.databinding.DocumentActivityOptionEditHomeLayoutBinding
import cn.quadato.igs.module.document.navigateOptionAddModify
import cn.quadato.igs.module.document.navigateOptionAddModifyType
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.AndroidInjection

/**
 * 常用意见管理：列出某类常用意见，可添加、编辑和删除
 */
@Route(path = "/document/option_edit")
class EditHomeActivity :
    BaseViewBindingMVPActivity<DocumentActivityOptionEditHomeLayoutBinding, EditContact.EditHomeView, EditHomePresenter>(),
    EditContact.EditHomeView {

    companion object {
        private const val REQUEST_EDIT = 1201
    }

    @Autowired(name = "option_params")
    @JvmField
    var params: DocOptionParams? = null

    private val options = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(options)

    /**
     * Without params the type is 0.
     */
    private val optionType: Int get() = params?.type ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger and route injection come first, so the presenter and params are set before
        // initViews and loadOptions use them.
        AndroidInjection.inject(this)
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        initViews()
        // The options handed over by the opinion page show at once; the list is then reloaded.
        params?.docOptions?.let { options.addAll(it) }
        presenter.loadOptions(optionType)
    }

    private fun initViews() {
        binding.titleBar.setTitleText("常用意见")
        binding.titleBar.rightView?.clicks(untilDestroyScopeProvider)?.subscribe {
            Router.navigateOptionAddModifyType(this, REQUEST_EDIT, optionType)
        }
        adapter.register(DocOption::class.java, EditHomeViewBinder { option, action ->
            when (action) {
                ACTION_EDIT -> Router.navigateOptionAddModify(this, REQUEST_EDIT, option)
                ACTION_DELETE -> presenter.deleteOption(option)
            }
        })
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = adapter
    }

    override fun onOptionsLoaded(options: List<DocOption>) {
        this.options.clear()
        this.options.addAll(options)
        adapter.notifyDataSetChanged()
    }

    override fun onOptionRemoved(option: DocOption) {
        // The row is found by indexOf in the current list. An option that is no longer shown, for
        // instance after a reload, is ignored.
        val index = options.indexOf(option)
        if (index >= 0) {
            options.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned data is not read; the whole list is reloaded instead.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            presenter.loadOptions(optionType)
        }
    }
}
