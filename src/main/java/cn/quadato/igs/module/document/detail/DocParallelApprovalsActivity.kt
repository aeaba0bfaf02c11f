/*
 * Screen that lists every assigner of one parallel approval node in a four-column grid. The caller
 * passes the node and the document detail as parcelable extras through start. onCreate reads them
 * back, titles the bar with the node's sub-node name and hands the detail to each head item
 * binder.
 */
package cn.quadato.igs.module.document.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocAssigner
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocParallelAssigner
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalChainPersonHeadItemBinder
import cn.quadato.igs.ui.titlebar.TitleBar
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 并行审批节点的全部经办人
 */
class DocParallelApprovalsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_NODE = "parallel_node"
        private const val EXTRA_DOC = "oa_document"

        fun start(context: Context, node: DocParallelAssigner, doc: DocDetail) {
            context.startActivity(Intent(context, DocParallelApprovalsActivity::class.java).apply {
                putExtra(EXTRA_NODE, node)
                putExtra(EXTRA_DOC, doc)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.document_activity_parallel_chains

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be missing and come back null. The title then falls back to empty text
        // and the grid to an empty list, rather than failing.
        val node = intent.getParcelableExtra<DocParallelAssigner>(EXTRA_NODE)
        val doc = intent.getParcelableExtra<DocDetail>(EXTRA_DOC)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setTitleText(node?.subNodeName ?: "")
        // The back arrow only closes the screen and sets no result.
        titleBar.leftView?.setOnClickListener { finish() }
        val adapter = MultiTypeAdapter(node?.assigneeList ?: emptyList<DocAssigner>())
        adapter.register(DocAssigner::class.java, DocApprovalChainPersonHeadItemBinder(doc))
        findViewById<RecyclerView>(R.id.rvContent).apply {
            layoutManager = GridLayoutManager(this@DocParallelApprovalsActivity, 4)
            this.adapter = adapter
        }
    }
}
