/*
 * Lists received contact requests using the paging of BaseMVPListActivity. loadData asks for the
 * first page, onLoadMore asks for later ones, and each page the presenter returns is handed to
 * onPagedData. Accepting a row calls the presenter with that row's position, and a successful
 * answer marks the item as verified in place.
 */
package cn.quadato.igs.module.contact.addlist

import android.os.Bundle
import android.view.ViewGroup
import cn.quadato.igs.base.component.BaseMVPListActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.ContactAddListActivityBinding
import cn.quadato.igs.module.contact.data.ContactVerifyItem
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.AndroidInjection

/**
 * 新的联系人：收到的联系人申请列表，可在列表中直接通过
 */
@Route(path = "/contact/new_contact")
class ContactAddListActivity : BaseMVPListActivity<AddListContract.View, AddListPresenter>(), AddListContract.View {

    private lateinit var binding: ContactAddListActivityBinding

    override fun getLayoutId(): Int = R.layout.contact_add_list_activity

    override fun initView() {
        // The binding wraps the layout already placed in the content frame. recyclerView and
        // refreshLayout are handed to the base class here.
        binding = ContactAddListActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        recyclerView = binding.recyclerView
        refreshLayout = binding.refreshLayout
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun configAdapter(adapter: MultiTypeAdapter) {
        // Tapping a row that has a user opens that user's card with the request message. A row
        // without a user does nothing.
        adapter.register(ContactVerifyItem::class.java, ContactVerifyItemBinder(
            onItemClick = { item ->
                item.user?.let { with(Router) { openContactCardWithMessage(it.id, item.message) } }
            },
            onAccept = { item, position -> presenter.verify(item, position) }
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the presenter exists before loadData runs
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        loadData()
    }

    override fun loadData() {
        presenter.loadPage(FIRST_PAGE)
    }

    override fun onLoadMore(page: Int) {
        presenter.loadPage(page)
    }

    override fun showPage(page: ApiPage<ContactVerifyItem>, index: Int) {
        onPagedData(page, index)
    }

    override fun onVerified(position: Int, success: Boolean) {
        if (!success) return
        // A position that is no longer in the list, or that holds another type, is ignored.
        val item = items.getOrNull(position) as? ContactVerifyItem ?: return
        // The item is changed in place instead of reloading the page, so the binder redraws its
        // button as accepted.
        item.verifyFlag = ContactVerifyItem.VERIFY_YES
        rvAdapter.notifyItemChanged(position)
    }
}
