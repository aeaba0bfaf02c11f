// Properties the kotlinx.android.synthetic plugin generated for layout document_fragment_doc_incoming_content (view scope).
package kotlinx.android.synthetic.main.document_fragment_doc_incoming_content.view

import cn.quadato.igs.module.document.R

/**
 * These search the subtree of whichever View they are called on. For example, they work on the
 * root being inflated in onCreateView, where the fragment versions throw because requireView() has
 * no view yet.
 */
val android.view.View.layoutFooterAction: com.lihang.ShadowLayout
    get() = findViewById(R.id.layoutFooterAction)

val android.view.View.ll_claim_register_layout: androidx.appcompat.widget.LinearLayoutCompat
    get() = findViewById(R.id.ll_claim_register_layout)

val android.view.View.rvContent: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rvContent)

val android.view.View.tvActCheck: cn.quadato.igs.ui.widget.DrawableCenterTextView
    get() = findViewById(R.id.tvActCheck)

val android.view.View.tv_register_back: cn.quadato.igs.ui.widget.DrawableCenterTextView
    get() = findViewById(R.id.tv_register_back)

/**
 * Call these on a view inflated from this layout, because the id is searched only within that
 * view's subtree.
 */
val android.view.View.tv_register_do: cn.quadato.igs.ui.widget.DrawableCenterTextView
    get() = findViewById(R.id.tv_register_do)
