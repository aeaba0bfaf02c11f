/*
 * View binding for the activity_google_web layout: it holds typed references to the back button,
 * toolbar, title, divider line and WebView, and the root LinearLayout doubles as webContainer.
 * inflate creates the view tree and passes it to bind, which looks up each child by id in a fixed
 * order and either builds the binding or throws naming the first id not found.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

public final class ActivityGoogleWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView webviewBack;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView webView;

  private ActivityGoogleWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWebviewBack,
      @NonNull LinearLayout llWeb, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvWebviewTitle, @NonNull View viewLine, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webviewBack = ivWebviewBack;
    this.webContainer = llWeb;
    this.toolbar = rlToolbar;
    this.titleText = tvWebviewTitle;
    this.divider = viewLine;
    this.webView = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleWebBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view; for
    // example, if tv_webview_title is absent, the message reports that name and view_line and
    // webview are never checked.
    missingId: {
      id = R.id.iv_webview_back;
      ImageView ivWebviewBack = rootView.findViewById(id);
      if (ivWebviewBack == null) {
        break missingId;
      }

      // webContainer is the root itself, not a looked-up child, so it needs no id check.
      LinearLayout llWeb = (LinearLayout) rootView;

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_webview_title;
      TextView tvWebviewTitle = rootView.findViewById(id);
      if (tvWebviewTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityGoogleWebBinding((LinearLayout) rootView, ivWebviewBack, llWeb,
          rlToolbar, tvWebviewTitle, viewLine, webview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
