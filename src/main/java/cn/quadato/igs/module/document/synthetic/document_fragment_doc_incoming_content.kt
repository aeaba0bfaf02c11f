// Properties the kotlinx.android.synthetic plugin generated for layout document_fragment_doc_incoming_content.
package kotlinx.android.synthetic.main.document_fragment_doc_incoming_content

import cn.quadato.igs.module.document.R

/**
 * These go through requireView(), which throws IllegalStateException when the fragment has no
 * view. They can only be read between onCreateView and onDestroyView, and each read repeats the
 * lookup.
 */
val androidx.fragment.app.Fragment.layoutFooterAction: com.lihang.ShadowLayout
    get() = requireView().findViewById(R.id.layoutFooterAction)

val androidx.fragment.app.Fragment.ll_claim_register_layout: androidx.appcompat.widget.LinearLayoutCompat
    get() = requireView().findViewById(R.id.ll_claim_register_layout)

val androidx.fragment.app.Fragment.rvContent: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.rvContent)

/**
 * The view-scoped package declares the same names for code that holds a View rather than the
 * fragment.
 */
val androidx.fragment.app.Fragment.tvActCheck: cn.quadato.igs.ui.widget.DrawableCenterTextView
    get() = requireView().findViewById(R.id.tvActCheck)

val androidx.fragment.app.Fragment.tv_register_back: cn.quadato.igs.ui.widget.DrawableCenterTextView
    get() = requireView().findViewById(R.id.tv_register_back)

val androidx.fragment.app.Fragment.tv_register_do: cn.quadato.igs.ui.widget.DrawableCenterTextView
    get() = requireView().findViewById(R.id.tv_register_do)
