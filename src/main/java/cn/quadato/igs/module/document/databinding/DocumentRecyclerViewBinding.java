/*
 * Wraps a layout whose root is itself a RecyclerView. bind checks for null and casts, with no
 * child lookups, so rootView and contentList end up referring to the same object.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

@SuppressWarnings("all")
public final class DocumentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as the root, kept under its own name for callers that want the list.
   */
  @NonNull
  public final RecyclerView contentList;

  private DocumentRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.contentList = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentRecyclerViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would be built holding null
    // for both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new DocumentRecyclerViewBinding((RecyclerView) rootView, rvContent);
  }
}
