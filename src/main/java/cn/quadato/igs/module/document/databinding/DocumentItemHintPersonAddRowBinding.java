/*
 * Binds the document_item_hint_person_add_row layout: a LinearLayout root with an ivAdd image view
 * and a tvAddLabel text view, exposed as addIcon and addLabel. Either inflate overload ends in
 * bind, which requires both children and otherwise throws a NullPointerException carrying the
 * missing view's resource name. The root type here is android.widget.LinearLayout, not the
 * LinearLayoutCompat used by the head row binding.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemHintPersonAddRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final AppCompatImageView addIcon;
    
    @NonNull
    public final AppCompatTextView addLabel;
    
    private DocumentItemHintPersonAddRowBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivAdd, @NonNull AppCompatTextView tvAddLabel) {
        this.rootView = rootView;
        this.addIcon = ivAdd;
        this.addLabel = tvAddLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        
        return rootView;
        
    }

    @NonNull
    public static DocumentItemHintPersonAddRowBinding inflate(@NonNull LayoutInflater inflater) {
        
        return inflate(inflater, null, false);
        
    }

    @NonNull
    public static DocumentItemHintPersonAddRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The parent only supplies layout params for the root; adding it to parent is handled by
        // the check below.
        View root = inflater.inflate(R.layout.document_item_hint_person_add_row, parent, false);
        
        if (attachToParent) {
            
            parent.addView(root);
            
        }
        
        return bind(root);
        
    }

    @NonNull
    public static DocumentItemHintPersonAddRowBinding bind(@NonNull View rootView) {
        
        // On leaving the block early, id holds the first required view that was not found.
        
        int id;
        
        // ivAdd is checked before tvAddLabel, so with both absent the message names ivAdd.
        missingId: {
            
            id = R.id.ivAdd;
            
            AppCompatImageView ivAdd = rootView.findViewById(id);
            
            if (ivAdd == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvAddLabel;
            
            AppCompatTextView tvAddLabel = rootView.findViewById(id);
            
            if (tvAddLabel == null) {
                
                break missingId;
                
            }
            
            
            // Throws ClassCastException if the root is not a LinearLayout; a LinearLayoutCompat
            // root would also fail, since it does not extend LinearLayout.
            return new DocumentItemHintPersonAddRowBinding((LinearLayout) rootView, ivAdd,
                    tvAddLabel);
            
        }
        
        // For example, a layout without tvAddLabel yields a message ending in id/tvAddLabel after
        // the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        
    }
}
