// Properties the kotlinx.android.synthetic plugin generated for layout document_item_approval_chain_node_row (view scope).
package kotlinx.android.synthetic.main.document_item_approval_chain_node_row.view

import cn.quadato.igs.module.document.R

val android.view.View.tvNodeName: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tvNodeName)

val android.view.View.vLineBottom: android.view.View
    get() = findViewById(R.id.vLineBottom)
