/*
 * Wraps the jsbridge_layout_base layout in typed view references. The two inflate overloads build
 * the view tree without letting the inflater attach it, add it to a parent only when asked, and
 * then pass it to bind. bind looks up the two child views by id and returns a binding, or throws
 * if one is absent.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

public final class JsbridgeLayoutBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final ProgressBar baseProgress;

  /**
   * The same object as rootView, under the root's own name; both come from casting the view passed
   * to bind.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  private JsbridgeLayoutBaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout baseContent, @NonNull ProgressBar baseProgress,
      @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.baseProgress = baseProgress;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have nothing to be resolved
   * against, so no layout params are generated for it.
   */
  @NonNull
  public static JsbridgeLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still lets
    // it build matching layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.jsbridge_layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeLayoutBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.baseContent;
      FrameLayout baseContent = rootView.findViewById(id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.base_progress;
      ProgressBar baseProgress = rootView.findViewById(id);
      if (baseProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, not the missing-view exception.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new JsbridgeLayoutBaseBinding((LinearLayoutCompat) rootView, baseContent,
          baseProgress, rootLayout);
    }
    // id still holds the last value set before the break. For example, if baseContent is found but
    // base_progress is not, the message names R.id.base_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
