package cn.quadato.igs.module.document.outbound.log

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DispatchLog
import cn.quadato.igs.module.document.data.DistributeLogPayload
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocHeFaItemChildBinder
import cn.quadato.igs.ui.titlebar.TitleBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import javax.inject.Inject

@Route(path = "/document/outbounds/detail_log")
class DocOutBoundDistributedLogActivity : BaseActivity() {

    @Autowired(name = "doc_log")
    lateinit var distributeLog: DistributeLogPayload

    override fun getLayoutId(): Int = R.layout.document_activity_detail_fawen_log

    @Inject
    lateinit var repo: DocumentRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected members exist before the base
        // activity sets up its views.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Fills distributeLog from the "doc_log" extra; initView reads it, so this call has to
        // come before initView.
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }

    private lateinit var recycleView: RecyclerView
    private val adapter = MultiTypeAdapter()

    private val dispatchLogs: MutableList<DispatchLog> = mutableListOf()


    private fun initView() {
        findViewById<TitleBar>(R.id.document_toolbar_dis_log).apply {
            setTitleText(distributeLog.dep_name)
        }

        recycleView = findViewById(R.id.document_recycle_distributed_log)

        adapter.register(DispatchLog::class, DocHeFaItemChildBinder(
            toastFunction = {
                showToastSafely(it)
            }))

        // The adapter holds this same list, so renderLogs changes it in place and then calls
        // notifyDataSetChanged.
        adapter.items = dispatchLogs

        recycleView.adapter = adapter
    }

    private fun initData() {
        // The loading view stays until the request succeeds or fails; AutoDispose ends the
        // subscription when the activity is destroyed.
        showLoadingView()
        repo.fetchDispatchLogs(distributeLog.documentId, distributeLog.depId)
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({
                renderLogs(it)
            }, {
                showErrorView(it.message)
            })
    }

    /**
     * Clears the list before refilling, so rendering again never adds duplicate rows.
     */
    private fun renderLogs(list: List<DispatchLog>) {
        showContentView()
        dispatchLogs.clear()
        // A pending recipient is listed first as an unclaimed entry
        if (distributeLog.userId != null) {
            val payload = distributeLog
            val user = User(id = payload.userId, realName = payload.userName, avatar = payload.userAvatar)
            // This row carries the status "unclaim" and leaves its other fields null, so the
            // binder has to handle those nulls.
            dispatchLogs.add(DispatchLog(user, null, null, "unclaim", null))
        }
        dispatchLogs.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
