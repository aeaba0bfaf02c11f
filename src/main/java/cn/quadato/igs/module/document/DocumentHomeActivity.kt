package cn.quadato.igs.module.document

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.quadato.igs.base.component.BaseMVPListActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.module.document.data.DocTodoPlaceholder
import cn.quadato.igs.module.document.data.DocUnRead
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.incoming.sign.navigateToDocumentRegister
import cn.quadato.igs.module.document.nizhi.list.DocumentHomeItemViewBinder
import cn.quadato.igs.module.document.nizhi.navigateToNiZhi
import cn.quadato.igs.module.document.outbound.openOutBounds
import cn.quadato.igs.module.document.viewbinder.DocumentItemViewBinderTodoPlaceHolder
import cn.quadato.igs.module.document.viewbinder.DocumentItemViewBinderTodoSlogan
import cn.quadato.igs.module.document.widget.DocGuideHelper
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.android.AndroidInjection
import jonathanfinerty.once.Once

/**
 * 公文首页：收文、发文、拟制、签收登记四个入口及其待办数，下方为我的待办与代他人办理的公文
 */
@Route(path = "/document/home")
class DocumentHomeActivity : BaseMVPListActivity<DocHomeContract.View, DocHomePresenter>(),
    DocHomeContract.View {

    private val todoItems = mutableListOf<Any>()
    private val undoItems = mutableListOf<Any>()
    private var dispatchEnabled = false

    override fun getLayoutId(): Int = R.layout.document_activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, which builds the list and may load data.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        DocGuideHelper(this, findViewById(R.id.docIntroVp)).showGuide()
        // Screens opened from here ask for a refresh of the home ("first") list when they change
        // a document.
        DocDispatchManager.subscribeRefresh(first = { loadData() }, scopeProvider = untilDestroyScopeProvider)
        presenter.loadMenus()
        loadData()
    }

    override fun initView() {
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        findViewById<View>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<View>(R.id.btnHelper).setOnClickListener {
            // Plays the first-start guide again.
            Once.clearDone(DocGuideHelper.guidePageKey)
            DocGuideHelper(this, findViewById<ViewPager2>(R.id.docIntroVp)).showGuide()
        }
        findViewById<View>(R.id.tvSW).setOnClickListener { Router.navigateIncoming() }
        findViewById<View>(R.id.tvNZ).setOnClickListener { Router.navigateToNiZhi() }
        findViewById<View>(R.id.tvRegister).setOnClickListener { Router.navigateToDocumentRegister() }
        findViewById<View>(R.id.tvFW).setOnClickListener {
            if (dispatchEnabled) {
                Router.openOutBounds()
            } else {
                showMessage("暂无发文分发权限")
            }
        }
    }

    override fun configAdapter(adapter: MultiTypeAdapter) {
        adapter.register(DocItem::class.java, DocumentHomeItemViewBinder { openDocument(it) })
        adapter.register(String::class.java, DocumentItemViewBinderTodoSlogan())
        adapter.register(DocTodoPlaceholder::class.java, DocumentItemViewBinderTodoPlaceHolder())
    }

    private fun openDocument(item: DocItem) {
        if (item.isReceiving) {
            Router.navigateIncomingDetail(item.id, 9, item.isUndo, "doc_home")
        } else {
            Router.navigateDocDetail(item, 1, "doc_home")
        }
    }

    override fun loadData() {
        page = FIRST_PAGE
        presenter.loadUnRead()
        presenter.loadTodoPage(FIRST_PAGE)
        presenter.loadUndoList()
    }

    override fun onLoadMore(page: Int) {
        presenter.loadTodoPage(page)
    }

    override fun showUnRead(unRead: DocUnRead) {
        showCount(R.id.tvSwUnRead, unRead.receiving)
        showCount(R.id.tvNzUnRead, unRead.outbound)
        showCount(R.id.tvQsUnRead, unRead.dispatch)
        showCount(R.id.tvFwUnRead, 0)
    }

    private fun showCount(id: Int, count: Int) {
        findViewById<TextView>(id).apply {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = if (count > 99) "99+" else count.toString()
        }
    }

    override fun showTodoPage(page: ApiPage<DocItem>, reqPage: Int) {
        if (reqPage == FIRST_PAGE) {
            todoItems.clear()
        }
        todoItems.addAll(page.list)
        if (page.currentPage > this.page || reqPage == FIRST_PAGE) {
            this.page = page.currentPage
        }
        refreshLayout.setEnableLoadMore(page.currentPage < page.pageCount)
        render()
    }

    override fun showUndoList(items: List<DocItem>) {
        undoItems.clear()
        items.forEach { it.isUndo = true }
        undoItems.addAll(items)
        render()
    }

    override fun showDispatchEntry(enabled: Boolean) {
        dispatchEnabled = enabled
    }

    /**
     * 我的待办在前（无待办时显示占位图），代他人办理的公文跟在分隔标语之后
     */
    private fun render() {
        showContentView()
        items.clear()
        items.add("我的待办")
        if (todoItems.isEmpty()) {
            items.add(DocTodoPlaceholder)
        } else {
            items.addAll(todoItems)
        }
        if (undoItems.isNotEmpty()) {
            items.add("代他人办理")
            items.addAll(undoItems)
        }
        rvAdapter.notifyDataSetChanged()
    }

    override fun isListEmpty(): Boolean = false
}
