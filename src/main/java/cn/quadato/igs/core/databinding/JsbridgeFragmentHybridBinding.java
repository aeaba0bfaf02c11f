/*
 * View binding for the jsbridge_fragment_hybrid layout, binding a floating action CardView, a
 * ProgressBar and a QuickWebView, with the root LinearLayout exposed as content. inflate builds
 * the tree and passes it to bind, which checks float_action_button, pb and wv in that order and
 * throws naming the first id it cannot find.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

import com.quick.jsbridge.webview.QuickWebView;

public final class JsbridgeFragmentHybridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView floatActionButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QuickWebView webView;

  private JsbridgeFragmentHybridBinding(@NonNull LinearLayout rootView,
      @NonNull CardView floatActionButton, @NonNull LinearLayout llContent, @NonNull ProgressBar pb,
      @NonNull QuickWebView wv) {
    this.rootView = rootView;
    this.floatActionButton = floatActionButton;
    this.content = llContent;
    this.progressBar = pb;
    this.webView = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeFragmentHybridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeFragmentHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jsbridge_fragment_hybrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeFragmentHybridBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so a layout missing several of these views reports float_action_button.
      id = R.id.float_action_button;
      CardView floatActionButton = rootView.findViewById(id);
      if (floatActionButton == null) {
        break missingId;
      }

      // content is the root cast to LinearLayout; it is taken between lookups but needs no id
      // check.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.wv;
      // findViewById is generic, so the result is assigned as QuickWebView without an explicit
      // cast; a view with this id of another type fails with ClassCastException at this
      // assignment.
      QuickWebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      return new JsbridgeFragmentHybridBinding((LinearLayout) rootView, floatActionButton, llContent,
          pb, wv);
    }
    // Reached when the first lookup, pb or wv found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
