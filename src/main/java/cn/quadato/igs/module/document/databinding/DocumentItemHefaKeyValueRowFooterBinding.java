/*
 * Binds the document_item_hefa_key_value_row_footer layout, holding its root as a plain View with
 * no children looked up. Inflation goes through bind, which only null-checks the root, so any view
 * type is accepted and no missing-id error can occur.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

import java.util.Objects;

public final class DocumentItemHefaKeyValueRowFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    
    private DocumentItemHefaKeyValueRowFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        
        return rootView;
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowFooterBinding inflate(@NonNull LayoutInflater inflater) {
        
        return inflate(inflater, null, false);
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        
        // Layout params for the root come from parent when it is non-null; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.document_item_hefa_key_value_row_footer, parent, false);
        
        if (attachToParent) {
            
            parent.addView(root);
            
        }
        
        return bind(root);
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowFooterBinding bind(@NonNull View rootView) {
        
        // Unlike the row and header bindings, no cast is made, so this null check is the only
        // validation bind performs.
        Objects.requireNonNull(rootView, "rootView");
        
        return new DocumentItemHefaKeyValueRowFooterBinding(rootView);
        
    }
}
