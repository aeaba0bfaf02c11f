/*
 * Binds the document_item_home_no_todo_placeholder layout, exposing its img image view as image
 * over a ConstraintLayout root. Inflation goes through bind, which makes a single lookup and so
 * needs no labeled block: it throws directly if img is absent.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

/**
 * 首页暂无待办的占位数据
 */
public final class DocumentItemHomeNoTodoPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatImageView image;
    
    private DocumentItemHomeNoTodoPlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView img) {
        this.rootView = rootView;
        this.image = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        
        return rootView;
        
    }

    @NonNull
    public static DocumentItemHomeNoTodoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        
        return inflate(inflater, null, false);
        
    }

    @NonNull
    public static DocumentItemHomeNoTodoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        
        // The parent only supplies layout params for the root; adding it to parent is decided by
        // the flag below.
        View root = inflater.inflate(R.layout.document_item_home_no_todo_placeholder, parent, false);
        
        if (attachToParent) {
            
            parent.addView(root);
            
        }
        
        return bind(root);
        
    }

    @NonNull
    public static DocumentItemHomeNoTodoPlaceholderBinding bind(@NonNull View rootView) {
        
        int id = R.id.img;
        
        AppCompatImageView img = rootView.findViewById(id);
        
        if (img == null) {
            
            // getResourceName turns the numeric id into its full name for the message, and itself
            // throws Resources.NotFoundException if the id is unknown.
            String missingId = rootView.getResources().getResourceName(id);
            
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            
        }
        
        
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new DocumentItemHomeNoTodoPlaceholderBinding((ConstraintLayout) rootView, img);
        
    }
}
