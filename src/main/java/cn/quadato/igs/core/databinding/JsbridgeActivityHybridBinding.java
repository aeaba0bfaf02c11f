/*
 * View binding for the jsbridge_activity_hybrid layout: a root LinearLayout holding a FrameLayout
 * with id frgContent, exposed as fragmentContainer. inflate creates the tree and hands it to bind,
 * which looks up that one child and either builds the binding or throws a NullPointerException
 * carrying the id's resource name.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

public final class JsbridgeActivityHybridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private JsbridgeActivityHybridBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frgContent) {
    this.rootView = rootView;
    this.fragmentContainer = frgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeActivityHybridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeActivityHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jsbridge_activity_hybrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeActivityHybridBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the single lookup; if frgContent is absent, id still holds it when the block is
      // left, so the error names it.
      id = R.id.frgContent;
      FrameLayout frgContent = rootView.findViewById(id);
      if (frgContent == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing child is reported before a wrong root type
      // would be.
      return new JsbridgeActivityHybridBinding((LinearLayout) rootView, frgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
