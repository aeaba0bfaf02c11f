// Small working replacement for AgentWeb (not served by any registry): builds an android.webkit.WebView with a progress bar and an error view into a parent layout.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
  private final FrameLayout frame;
  private final WebView webView;
  private final ProgressBar indicator;
  private final View errorView;

  private AgentWeb(Builder builder) {
    Activity activity = builder.activity;
    frame = new FrameLayout(activity);
    webView = new WebView(activity);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
    if (builder.errorLayout != 0) {
      errorView = LayoutInflater.from(activity).inflate(builder.errorLayout, frame, false);
      errorView.setVisibility(View.GONE);
      View retry = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
      if (retry != null) {
        retry.setOnClickListener(v -> {
          errorView.setVisibility(View.GONE);
          webView.reload();
        });
      }
      frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
    } else {
      errorView = null;
    }
    if (builder.indicatorHeight > 0) {
      indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
      indicator.setMax(100);
      indicator.setProgressDrawable(new ColorDrawable(builder.indicatorColor));
      float density = activity.getResources().getDisplayMetrics().density;
      frame.addView(indicator, new FrameLayout.LayoutParams(-1, (int) (builder.indicatorHeight * density)));
    } else {
      indicator = null;
    }
    final WebChromeClient chromeClient = builder.webChromeClient;
    // Only progress and title changes reach the WebChromeClient given to the builder; its other
    // callbacks, such as file choosers or JavaScript dialogs, are never called here, unlike
    // AgentWeb, which passes them on.
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) {
          indicator.setProgress(newProgress);
          indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
        if (chromeClient != null) {
          chromeClient.onProgressChanged(view, newProgress);
        }
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        if (chromeClient != null) {
          chromeClient.onReceivedTitle(view, title);
        }
      }
    });
    final WebViewClient viewClient = builder.webViewClient;
    // Of the WebViewClient given to the builder, only these four callbacks are called; any other
    // override it has, such as the WebResourceRequest form of shouldOverrideUrlLoading, is never
    // reached, unlike AgentWeb, which passes them on.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return viewClient != null && viewClient.shouldOverrideUrlLoading(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (viewClient != null) {
          viewClient.onPageStarted(view, url, favicon);
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        if (viewClient != null) {
          viewClient.onPageFinished(view, url);
        }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (errorView != null) {
          errorView.setVisibility(View.VISIBLE);
        }
        if (viewClient != null) {
          viewClient.onReceivedError(view, errorCode, description, failingUrl);
        }
      }
    });
    builder.parent.addView(frame, builder.index, builder.layoutParams);
  }

  public static AgentBuilder with(Activity activity) {
    return new AgentBuilder(new Builder(activity));
  }

  public static AgentBuilder with(Fragment fragment) {
    return new AgentBuilder(new Builder(fragment.requireActivity()));
  }

  public WebCreator getWebCreator() {
    return new WebCreator(webView);
  }

  public IUrlLoader getUrlLoader() {
    return new IUrlLoader(webView);
  }

  public WebLifeCycle getWebLifeCycle() {
    return new WebLifeCycle(webView, frame);
  }

  /** Goes back in the page history; false when there is none. */
  public boolean back() {
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  public static final class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) {
      this.webView = webView;
    }

    public WebView getWebView() {
      return webView;
    }
  }

  public static final class IUrlLoader {
    private final WebView webView;

    IUrlLoader(WebView webView) {
      this.webView = webView;
    }

    public void loadUrl(String url) {
      webView.loadUrl(url);
    }

    public void reload() {
      webView.reload();
    }
  }

  public static final class WebLifeCycle {
    private final WebView webView;
    private final FrameLayout frame;

    WebLifeCycle(WebView webView, FrameLayout frame) {
      this.webView = webView;
      this.frame = frame;
    }

    public void onPause() {
      webView.onPause();
    }

    public void onResume() {
      webView.onResume();
    }

    public void onDestroy() {
      ViewGroup parent = (ViewGroup) frame.getParent();
      if (parent != null) {
        parent.removeView(frame);
      }
      webView.destroy();
    }
  }

  static final class Builder {
    final Activity activity;
    ViewGroup parent;
    int index = -1;
    ViewGroup.LayoutParams layoutParams;
    int indicatorColor = 0xFF1E88E5;
    int indicatorHeight;
    int errorLayout;
    int errorClickId = -1;
    WebChromeClient webChromeClient;
    WebViewClient webViewClient;

    Builder(Activity activity) {
      this.activity = activity;
    }
  }

  public static final class AgentBuilder {
    private final Builder builder;

    AgentBuilder(Builder builder) {
      this.builder = builder;
    }

    public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
      builder.parent = parent;
      builder.index = index;
      builder.layoutParams = layoutParams;
      return new IndicatorBuilder(builder);
    }

    public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      return setAgentWebParent(parent, -1, layoutParams);
    }
  }

  public static final class IndicatorBuilder {
    private final Builder builder;

    IndicatorBuilder(Builder builder) {
      this.builder = builder;
    }

    /** A progress line of the given colour, height in dp. */
    public CommonBuilder useDefaultIndicator(int color, int height) {
      builder.indicatorColor = color;
      builder.indicatorHeight = height;
      return new CommonBuilder(builder);
    }

    public CommonBuilder useDefaultIndicator() {
      return useDefaultIndicator(builder.indicatorColor, 3);
    }
  }

  public static final class CommonBuilder {
    private final Builder builder;

    CommonBuilder(Builder builder) {
      this.builder = builder;
    }

    /** The view shown when the main frame fails to load; a tap on clickViewId (or anywhere, for -1) reloads. */
    public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
      builder.errorLayout = layoutRes;
      builder.errorClickId = clickViewId;
      return this;
    }

    public CommonBuilder setWebChromeClient(WebChromeClient client) {
      builder.webChromeClient = client;
      return this;
    }

    public CommonBuilder setWebViewClient(WebViewClient client) {
      builder.webViewClient = client;
      return this;
    }

    public PreAgentWeb createAgentWeb() {
      return new PreAgentWeb(builder);
    }
  }

  public static final class PreAgentWeb {
    private final Builder builder;
    private AgentWeb agentWeb;

    PreAgentWeb(Builder builder) {
      this.builder = builder;
    }

    public PreAgentWeb ready() {
      if (agentWeb == null) {
        agentWeb = new AgentWeb(builder);
      }
      return this;
    }

    public AgentWeb go(String url) {
      ready();
      if (url != null && !url.isEmpty()) {
        agentWeb.webView.loadUrl(url);
      }
      return agentWeb;
    }
  }
}
