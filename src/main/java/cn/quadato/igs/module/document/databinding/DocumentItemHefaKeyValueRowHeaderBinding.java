/*
 * Binds the document_item_hefa_key_value_row_header layout, exposing the ivIconStart image view as
 * iconView and the tvKey text view as keyView over a ConstraintLayout root. The inflate overloads
 * defer to bind, which requires both children and throws a NullPointerException naming the first
 * one missing. The tvKey id is also used by the key-value row binding, and each binding resolves
 * it only within its own root.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemHefaKeyValueRowHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView keyView;
    
    private DocumentItemHefaKeyValueRowHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIconStart, @NonNull AppCompatTextView tvKey) {
        this.rootView = rootView;
        this.iconView = ivIconStart;
        this.keyView = tvKey;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        
        return rootView;
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        
        return inflate(inflater, null, false);
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        
        // Layout params for the root come from parent when it is non-null, while attaching to it
        // is decided by the flag.
        View root = inflater.inflate(R.layout.document_item_hefa_key_value_row_header, parent, false);
        
        if (attachToParent) {
            
            parent.addView(root);
            
        }
        
        return bind(root);
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowHeaderBinding bind(@NonNull View rootView) {
        
        // On leaving the block early, id holds the first required view that was not found.
        
        int id;
        
        // ivIconStart is looked up first, so a layout lacking both views reports ivIconStart.
        missingId: {
            
            id = R.id.ivIconStart;
            
            AppCompatImageView ivIconStart = rootView.findViewById(id);
            
            if (ivIconStart == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvKey;
            
            AppCompatTextView tvKey = rootView.findViewById(id);
            
            if (tvKey == null) {
                
                break missingId;
                
            }
            
            
            // The root must be a ConstraintLayout or this cast throws ClassCastException, which
            // can happen only after both children were found.
            return new DocumentItemHefaKeyValueRowHeaderBinding((ConstraintLayout) rootView,
                    ivIconStart, tvKey);
            
        }
        
        // getResourceName itself throws Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        
    }
}
