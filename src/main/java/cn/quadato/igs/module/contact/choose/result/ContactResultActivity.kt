/*
 * Shows what ContactPicker currently holds. refresh rebuilds the list from the picker's
 * departments and merged users, then updates the count in the title. Both delete binders remove
 * their item from ContactPicker and then call refresh, so the list is always read back from the
 * picker rather than edited directly.
 */
package cn.quadato.igs.module.contact.choose.result

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.common.databinding.ContactActivityChooseResultLayoutBinding
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.choose.holder.DepartmentItemDeleteViewHold
import cn.quadato.igs.module.contact.choose.holder.PersonItemDeleteViewHold
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.UserInformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 已选结果：列出当前选中的单位与人员，可逐个移除
 */
@Route(path = "/contact/result")
class ContactResultActivity : BaseViewBindingActivity<ContactActivityChooseResultLayoutBinding>() {

    private val items = mutableListOf<Any>()
    /**
     * The adapter wraps this same list, so refresh changes its contents in place instead of
     * replacing it.
     */
    private val adapter = MultiTypeAdapter(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvBackPreview.setOnClickListener { finish() }
        adapter.register(DepartmentInformation::class.java, DepartmentItemDeleteViewHold {
            ContactPicker.removeItem(it)
            refresh()
        })
        // A person chosen under several businesses is listed once; removing it drops all of them.
        adapter.register(UserInformation::class.java, PersonItemDeleteViewHold { user ->
            user?.let { ContactPicker.removeItem(it, filterRecord = true) }
            // refresh runs even when the user is null and nothing was removed.
            refresh()
        })
        binding.contactRecyclerResultList.layoutManager = LinearLayoutManager(this)
        binding.contactRecyclerResultList.adapter = adapter
        refresh()
    }

    private fun refresh() {
        items.clear()
        items.addAll(ContactPicker.getAbleDeps())
        items.addAll(ContactPicker.getMergeUser())
        adapter.notifyDataSetChanged()
        // The count covers departments plus merged users. For example, 2 units and 3 people give
        // 已选(5).
        binding.tvTitle.text = "已选(${items.size})"
    }
}
