/*
 * Binds the document_item_hint_person_modify_row layout, exposing seven children of its
 * ConstraintLayout root: two icons, an AsyncImageView head image, a nested person-info
 * ConstraintLayout and three text views. Both inflate overloads end in bind, which looks the seven
 * ids up in a fixed order and stops at the first absent one, throwing a NullPointerException with
 * its resource name. The constructor receives the views in that same lookup order and stores each
 * in a public final field.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class DocumentItemHintPersonModifyRowBinding implements ViewBinding {
    /**
     * The top-level layout, distinct from personInfoLayout, which is one of its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatImageView arrowIcon;
    
    @NonNull
    public final AppCompatImageView deleteIcon;
    
    @NonNull
    public final AppCompatTextView deptText;
    
    @NonNull
    public final AsyncImageView headImage;
    
    @NonNull
    public final ConstraintLayout personInfoLayout;
    
    @NonNull
    public final AppCompatTextView nameText;
    
    @NonNull
    public final AppCompatTextView nodeNameText;
    
    private DocumentItemHintPersonModifyRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDelete,
            @NonNull AsyncImageView ivHead,
            @NonNull ConstraintLayout layoutPersonInfo, @NonNull AppCompatTextView tvDept,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNodeName) {
        this.rootView = rootView;
        this.arrowIcon = ivArrow;
        this.deleteIcon = ivDelete;
        this.headImage = ivHead;
        this.personInfoLayout = layoutPersonInfo;
        this.deptText = tvDept;
        this.nameText = tvName;
        this.nodeNameText = tvNodeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        
        return rootView;
        
    }

    @NonNull
    public static DocumentItemHintPersonModifyRowBinding inflate(@NonNull LayoutInflater inflater) {
        
        return inflate(inflater, null, false);
        
    }

    @NonNull
    public static DocumentItemHintPersonModifyRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The parent only supplies layout params for the root; attaching is decided by
        // attachToParent below.
        View root = inflater.inflate(R.layout.document_item_hint_person_modify_row, parent, false);
        
        if (attachToParent) {
            
            parent.addView(root);
            
        }
        
        return bind(root);
        
    }

    @NonNull
    public static DocumentItemHintPersonModifyRowBinding bind(@NonNull View rootView) {
        
        // On leaving the block early, id holds the first required view that was not found.
        
        int id;
        
        // The order is ivArrow, ivDelete, ivHead, layoutPersonInfo, tvDept, tvName, tvNodeName;
        // with ivDelete and tvName both absent the message names ivDelete, since it comes first.
        missingId: {
            
            id = R.id.ivArrow;
            
            AppCompatImageView ivArrow = rootView.findViewById(id);
            
            if (ivArrow == null) {
                
                break missingId;
                
            }
            
            id = R.id.ivDelete;
            
            AppCompatImageView ivDelete = rootView.findViewById(id);
            
            if (ivDelete == null) {
                
                break missingId;
                
            }
            
            id = R.id.ivHead;
            
            // The generic result of findViewById is cast to AsyncImageView here, so a view of
            // another class with this id throws ClassCastException rather than the missing-id
            // error.
            AsyncImageView ivHead = rootView.findViewById(id);
            
            if (ivHead == null) {
                
                break missingId;
                
            }
            
            id = R.id.layoutPersonInfo;
            
            // findViewById searches the whole subtree, so views inside this nested layout are
            // still found from the root.
            ConstraintLayout layoutPersonInfo = rootView.findViewById(id);
            
            if (layoutPersonInfo == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvDept;
            
            AppCompatTextView tvDept = rootView.findViewById(id);
            
            if (tvDept == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvName;
            
            AppCompatTextView tvName = rootView.findViewById(id);
            
            if (tvName == null) {
                
                break missingId;
                
            }
            
            id = R.id.tvNodeName;
            
            AppCompatTextView tvNodeName = rootView.findViewById(id);
            
            if (tvNodeName == null) {
                
                break missingId;
                
            }
            
            
            // The cast to ConstraintLayout happens only after all seven children were found.
            return new DocumentItemHintPersonModifyRowBinding((ConstraintLayout) rootView, ivArrow, ivDelete,
                    ivHead, layoutPersonInfo, tvDept, tvName, tvNodeName);
            
        }
        
        // Reached only through a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        
    }
}
