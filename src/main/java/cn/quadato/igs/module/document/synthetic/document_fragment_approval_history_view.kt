// Properties the kotlinx.android.synthetic plugin generated for layout document_fragment_approval_history (view scope).
package kotlinx.android.synthetic.main.document_fragment_approval_history.view

import cn.quadato.igs.module.document.R

val android.view.View.rvContent: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.rvContent)
