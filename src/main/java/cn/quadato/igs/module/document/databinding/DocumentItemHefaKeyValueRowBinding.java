/*
 * Binds the document_item_hefa_key_value_row layout, exposing its tvKey and tvValue text views as
 * keyView and valueView beside the ConstraintLayout root. Both inflate overloads funnel into bind,
 * which looks the two children up in a fixed order and fails fast if either is absent. The fields
 * are final and set once in the private constructor, so a binding keeps the views found at bind
 * time.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemHefaKeyValueRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatTextView keyView;
    
    @NonNull
    public final AppCompatTextView valueView;
    
    private DocumentItemHefaKeyValueRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvValue) {
        this.rootView = rootView;
        this.keyView = tvKey;
        this.valueView = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        
        return rootView;
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowBinding inflate(@NonNull LayoutInflater inflater) {
        
        return inflate(inflater, null, false);
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The parent is passed only so the inflater can derive layout params for the root; adding
        // the root to parent is left to the attachToParent check.
        View root = inflater.inflate(R.layout.document_item_hefa_key_value_row, parent, false);
        
        if (attachToParent) {
            
            parent.addView(root);
            
        }
        
        return bind(root);
        
    }

    @NonNull
    public static DocumentItemHefaKeyValueRowBinding bind(@NonNull View rootView) {
        
        // On leaving the block early, id holds the first required view that was not found.
        
        int id;
        
        // tvKey is checked before tvValue, so when both are absent the exception names tvKey.
        missingId: {
            
            id = R.id.tvKey;
            
            AppCompatTextView tvKey = rootView.findViewById(id);
            
            if (tvKey == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvValue;
            
            AppCompatTextView tvValue = rootView.findViewById(id);
            
            if (tvValue == null) {
                
                break missingId;
                
            }
            
            
            // Throws ClassCastException if the root is not a ConstraintLayout; this cast runs only
            // after both children were found.
            return new DocumentItemHefaKeyValueRowBinding((ConstraintLayout) rootView, tvKey,
                    tvValue);
            
        }
        
        // Turns the numeric id into its full package-qualified resource name, such as the
        // id/tvValue entry, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        
    }
}
