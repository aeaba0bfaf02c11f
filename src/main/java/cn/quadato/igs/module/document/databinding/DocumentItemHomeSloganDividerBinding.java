/*
 * Binds the document_item_home_slogan_divider layout: a ConstraintLayout root with leftLine and
 * rightLine views and a tvSlogan text view exposed as sloganText. The inflate overloads end in
 * bind, which checks the three ids in order and throws a NullPointerException naming the first
 * absent one. Only these three children are held, so any other view in the layout must be reached
 * through getRoot.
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

public final class DocumentItemHomeSloganDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Held as a plain View, so any view class carrying the leftLine id satisfies bind.
     */
    @NonNull
    public final View leftLine;
    
    @NonNull
    public final View rightLine;
    
    @NonNull
    public final AppCompatTextView sloganText;
    
    private DocumentItemHomeSloganDividerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View leftLine, @NonNull View rightLine, @NonNull AppCompatTextView tvSlogan) {
        this.rootView = rootView;
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.sloganText = tvSlogan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        
        return rootView;
        
    }

    @NonNull
    public static DocumentItemHomeSloganDividerBinding inflate(@NonNull LayoutInflater inflater) {
        
        return inflate(inflater, null, false);
        
    }

    @NonNull
    public static DocumentItemHomeSloganDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The parent only supplies layout params for the root; attaching to it depends on
        // attachToParent.
        View root = inflater.inflate(R.layout.document_item_home_slogan_divider, parent, false);
        
        if (attachToParent) {
            
            parent.addView(root);
            
        }
        
        return bind(root);
        
    }

    @NonNull
    public static DocumentItemHomeSloganDividerBinding bind(@NonNull View rootView) {
        
        // On leaving the block early, id holds the first required view that was not found.
        
        int id;
        
        // The order is leftLine, rightLine, tvSlogan; if only tvSlogan exists, the message names
        // leftLine.
        missingId: {
            
            id = R.id.leftLine;
            
            View leftLine = rootView.findViewById(id);
            
            if (leftLine == null) {
                
                break missingId;
                
            }
            
            id = R.id.rightLine;
            
            View rightLine = rootView.findViewById(id);
            
            if (rightLine == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvSlogan;
            
            // A view with this id that is not an AppCompatTextView fails here with
            // ClassCastException instead of the missing-id error.
            AppCompatTextView tvSlogan = rootView.findViewById(id);
            
            if (tvSlogan == null) {
                
                break missingId;
                
            }
            
            
            // The cast to ConstraintLayout runs last, after all three children were found.
            return new DocumentItemHomeSloganDividerBinding((ConstraintLayout) rootView, leftLine,
                    rightLine, tvSlogan);
            
        }
        
        String missingId = rootView.getResources().getResourceName(id);
        
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        
    }
}
