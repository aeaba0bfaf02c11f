/*
 * Binds the jsbridge_layout_status layout to typed fields. inflate creates the tree detached, adds
 * it to the given parent only on request, and passes it to bind. bind resolves seven child views
 * by id and takes the root itself as statusItem. Lookups run in a fixed order, and the first one
 * that returns null ends the search with a NullPointerException naming that resource, so a layout
 * that matches only in part never yields a binding.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

import com.quick.core.ui.widget.DrawableText;

public final class JsbridgeLayoutStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnError;

  @NonNull
  public final DrawableText btnRefresh;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Not looked up: this is the root view itself, cast in bind, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout statusItem;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvStatus;

  private JsbridgeLayoutStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView btnError,
      @NonNull DrawableText btnRefresh, @NonNull ImageView ivStatus, @NonNull LinearLayout llBg,
      @NonNull LinearLayout statusItem, @NonNull ScrollView sv, @NonNull TextView tvError,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.btnRefresh = btnRefresh;
    this.ivStatus = ivStatus;
    this.llBg = llBg;
    this.statusItem = statusItem;
    this.sv = sv;
    this.tvError = tvError;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeLayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeLayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a parent, when given, only supplies layout params for
    // the root, and attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jsbridge_layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeLayoutStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_error;
      TextView btnError = rootView.findViewById(id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      DrawableText btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      // This cast sits between lookups. If btn_error through ll_bg are present but the root is not
      // a LinearLayout, a ClassCastException is thrown before sv, tv_error or tvStatus are
      // checked.
      LinearLayout statusItem = (LinearLayout) rootView;

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new JsbridgeLayoutStatusBinding((LinearLayout) rootView, btnError, btnRefresh, ivStatus,
          llBg, statusItem, sv, tvError, tvStatus);
    }
    // For example, if ll_bg and sv are both absent, id was last set to R.id.ll_bg, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
