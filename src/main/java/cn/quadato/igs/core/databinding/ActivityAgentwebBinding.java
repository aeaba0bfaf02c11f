/*
 * View binding for the activity_agentweb layout, whose root is itself the FrameLayout exposed as
 * containerAgentweb. inflate builds the layout and forwards it to bind, which checks for null and
 * wraps the root without looking up any child by id.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

public final class ActivityAgentwebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerAgentweb;

  private ActivityAgentwebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerAgentweb) {
    this.rootView = rootView;
    this.containerAgentweb = containerAgentweb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterward, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentwebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and container are the same view; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout containerAgentweb = (FrameLayout) rootView;

    return new ActivityAgentwebBinding((FrameLayout) rootView, containerAgentweb);
  }
}
