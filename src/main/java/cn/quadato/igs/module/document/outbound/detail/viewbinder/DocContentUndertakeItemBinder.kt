/*
 * Renders a whole list of undertakers as one row, laid out in a nested flow-wrapping list. Each
 * bind rebuilds the nested layout manager and a fresh MultiTypeAdapter. That adapter hands each
 * DocUnderTaker to DocContentUndertakeUserItemBinder.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocUnderTaker
import cn.quadato.igs.module.document.detail.action.swipe.FlmRecycelView
import cn.quadato.igs.ui.widget.FLMFlowLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import org.jetbrains.anko.dip

class DocContentUndertakeItemBinder : ItemViewBinder<List<DocUnderTaker>,DocContentUndertakeItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: List<DocUnderTaker>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_undertake_row,parent,false))
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        fun bind(item : List<DocUnderTaker>) {

            itemView.findViewById<FlmRecycelView>(R.id.rvUnderTake).apply {
                // A new layout manager is set on every bind, so settings from a previous item
                // never carry over, and the casts below rely on this assignment. Lines are capped
                // at 4, and dip turns the spacing into pixels, so 10 dp is 20 px at density 2.
                layoutManager = FLMFlowLayoutManager(1)
                (layoutManager as FLMFlowLayoutManager).maxLines = 4
                (layoutManager as FLMFlowLayoutManager).horizontalSpacing = itemView.context.dip(10)
                (layoutManager as FLMFlowLayoutManager).verticalSpacing = itemView.context.dip(15)
            }

            val adapter = MultiTypeAdapter().apply {
                // The adapter needs a binder registered for DocUnderTaker before it binds any
                // item, so registration comes before the items are set.
                register(DocUnderTaker::class.java,DocContentUndertakeUserItemBinder())
                items = item
            }

            itemView.findViewById<FlmRecycelView>(R.id.rvUnderTake).adapter = adapter
        }
    }
}
