/*
 * View binding for the fragment_agentweb layout: the root LinearLayout is exposed as container,
 * and the view with id toolbar is wrapped in its own ToolbarAgentwebBinding, so its children are
 * reached through a nested binding. inflate feeds the new tree to bind, which finds the toolbar
 * and delegates to ToolbarAgentwebBinding.bind before building this binding.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolbarAgentwebBinding toolbar;

  private FragmentAgentwebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ToolbarAgentwebBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // container is the root itself, so it needs no lookup and cannot be missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it reaches the caller unchanged.
      ToolbarAgentwebBinding binding_toolbar = ToolbarAgentwebBinding.bind(toolbar);

      return new FragmentAgentwebBinding((LinearLayout) rootView, container, binding_toolbar);
    }
    // Only the toolbar id can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
