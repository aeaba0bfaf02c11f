/*
 * Binds the document_item_hint_head_row layout: a LinearLayoutCompat root holding three text
 * views, tvName, tvPostfix and tvPrefix, published as nameText, postfixText and prefixText.
 * Inflation always ends in bind, which finds the three views one by one and stops at the first
 * absent id. The private constructor takes the views in the same order bind looks them up: name,
 * postfix, then prefix.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemHintHeadRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    
    @NonNull
    public final AppCompatTextView nameText;
    
    @NonNull
    public final AppCompatTextView postfixText;
    
    @NonNull
    public final AppCompatTextView prefixText;
    
    private DocumentItemHintHeadRowBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPostfix,
            @NonNull AppCompatTextView tvPrefix) {
        this.rootView = rootView;
        this.nameText = tvName;
        this.postfixText = tvPostfix;
        this.prefixText = tvPrefix;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        
        return rootView;
        
    }

    @NonNull
    public static DocumentItemHintHeadRowBinding inflate(@NonNull LayoutInflater inflater) {
        
        return inflate(inflater, null, false);
        
    }

    @NonNull
    public static DocumentItemHintHeadRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The parent only supplies layout params for the root here; whether it is added to parent
        // depends on attachToParent.
        View root = inflater.inflate(R.layout.document_item_hint_head_row, parent, false);
        
        if (attachToParent) {
            
            parent.addView(root);
            
        }
        
        return bind(root);
        
    }

    @NonNull
    public static DocumentItemHintHeadRowBinding bind(@NonNull View rootView) {
        
        // On leaving the block early, id holds the first required view that was not found.
        
        int id;
        
        // Lookups run in the order tvName, tvPostfix, tvPrefix; when several are absent the
        // exception names the earliest, for example tvPostfix when only tvName exists.
        missingId: {
            
            id = R.id.tvName;
            
            AppCompatTextView tvName = rootView.findViewById(id);
            
            if (tvName == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvPostfix;
            
            AppCompatTextView tvPostfix = rootView.findViewById(id);
            
            if (tvPostfix == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvPrefix;
            
            AppCompatTextView tvPrefix = rootView.findViewById(id);
            
            if (tvPrefix == null) {
                
                break missingId;
                
            }
            
            
            // The cast requires the root to be a LinearLayoutCompat; any other root type throws
            // ClassCastException here.
            return new DocumentItemHintHeadRowBinding((LinearLayoutCompat) rootView, tvName,
                    tvPostfix, tvPrefix);
            
        }
        
        // The resource name is resolved only on failure, keeping that lookup out of the success
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        
    }
}
