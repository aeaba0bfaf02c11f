/*
 * Wraps the root ConstraintLayout of the document_item_doc_approval_history layout so callers can
 * reach it through the ViewBinding interface. Both inflate overloads lead to bind, which only
 * null-checks and casts the root. No child views are looked up, so no missing-id error can arise
 * here.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

import java.util.Objects;

/**
 * 审批历史记录
 */
public final class DocumentItemDocApprovalHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    private DocumentItemDocApprovalHistoryBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static DocumentItemDocApprovalHistoryBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the given view is not a ConstraintLayout, so bind
        // must receive the layout's own root view.
        return new DocumentItemDocApprovalHistoryBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static DocumentItemDocApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentItemDocApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, while attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.document_item_doc_approval_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
