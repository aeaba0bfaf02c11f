/*
 * Binds a layout holding two RecyclerView lists under a RelativeLayout root. Callers either call
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree they already
 * have. bind looks up both lists by id, then either builds the holder or throws naming the first
 * id it could not find.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactRecyLeft;

  @NonNull
  public final RecyclerView contactRecyRight;

  private ContactListViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactRecyLeft, @NonNull RecyclerView contactRecyRight) {
    this.rootView = rootView;
    this.contactRecyLeft = contactRecyLeft;
    this.contactRecyRight = contactRecyRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the inflated layout root, so bind gets that root rather than the parent. Attaching
    // happens separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_recy_left;
      RecyclerView contactRecyLeft = rootView.findViewById(id);
      if (contactRecyLeft == null) {
        break missingId;
      }

      id = R.id.contact_recy_right;
      RecyclerView contactRecyRight = rootView.findViewById(id);
      if (contactRecyRight == null) {
        break missingId;
      }

      return new ContactListViewLayoutBinding((RelativeLayout) rootView, contactRecyLeft,
          contactRecyRight);
    }
    // For example, if the left list exists but the right one does not, id still holds
    // R.id.contact_recy_right at the break, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
