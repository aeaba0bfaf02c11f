/*
 * Gives typed access to the single text view of the common_activity_collection_detail_layout
 * layout, whose root is a LinearLayout. inflate() inflates the layout detached, adds it to the
 * parent if asked, and calls bind(). bind() looks up the content view by id. It returns a binding
 * that holds the root and that view, or throws a NullPointerException naming the id when the view
 * is absent.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class CommonActivityCollectionDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  private CommonActivityCollectionDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityCollectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityCollectionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind() gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.common_activity_collection_detail_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityCollectionDetailLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // A view with this id but of a class other than AppCompatTextView throws ClassCastException
      // at this assignment.
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CommonActivityCollectionDetailLayoutBinding((LinearLayout) rootView, content);
    }
    // Reached only when the content lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
