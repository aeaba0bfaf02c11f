/*
 * Binds a combined-forward favourite entry, whose LinearLayout root doubles as its content
 * container, plus title and content text views. inflate creates the tree unattached, adds it to
 * the parent on request, and calls bind. bind takes the container straight from the root, then
 * looks up each text view by id and throws naming the first one missing.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

/**
 * 对齐 {@code fav_content_composite.xml}：组合转发 stub（compositeContentLayout、titleTextView、contentTextView）。
 */
public final class FavContentCompositeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Not found by id; it is the same object as the root, so getRoot and this field refer to one
   * view.
   */
  @NonNull
  public final LinearLayout compositeContentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Content precedes title in this parameter list. Both are TextView, so the call in bind must
   * keep this order or the two fields would silently trade views.
   */
  private FavContentCompositeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compositeContentLayout, @NonNull TextView contentTextView,
      @NonNull TextView titleTextView) {
    this.rootLayout = rootView;
    this.compositeContentLayout = compositeContentLayout;
    this.contentText = contentTextView;
    this.titleText = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FavContentCompositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavContentCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_content_composite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavContentCompositeBinding bind(@NonNull View rootView) {
    int id;
    // This cast runs before any child lookup, so a root that is not a LinearLayout throws
    // ClassCastException ahead of any missing-view check.
    LinearLayout compositeContentLayout = (LinearLayout) rootView;
    // The first of two id checks; with both text views missing, the message names the content
    // view's id.
    TextView contentTextView = rootView.findViewById(id = R.id.contentTextView);
    if (contentTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView titleTextView = rootView.findViewById(id = R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FavContentCompositeBinding((LinearLayout) rootView, compositeContentLayout,
        contentTextView, titleTextView);
  }
}
