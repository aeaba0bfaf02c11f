/*
 * Gives typed access to the views of the activity_collection_layout layout, which holds one
 * fragment container inside a LinearLayoutCompat root. inflate() inflates the layout, optionally
 * adds it to a parent, and passes the inflated root to bind(). bind() can also be used alone on a
 * view that is already inflated. It finds the fragment container by id and wraps it together with
 * the root, or throws a NullPointerException naming the missing id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ActivityCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityCollectionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent is only valid because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the returned view
    // is always the layout's own root and never the parent that bind() would otherwise receive.
    View root = inflater.inflate(R.layout.activity_collection_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind() is given a view whose class is not
      // LinearLayoutCompat.
      return new ActivityCollectionLayoutBinding((LinearLayoutCompat) rootView, fragmentContainer);
    }
    // getResourceName turns the numeric id into its full name, of the form
    // package:id/fragmentContainer, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
