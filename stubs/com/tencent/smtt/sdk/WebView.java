// Stand-in for the Tencent X5 browser core (its files are not served): the X5 web view, handed on to android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;

import java.util.Map;

/**
 * The X5 WebView is a FrameLayout that hosts either the X5 engine or a system web view inside it.
 * This stub is an android.webkit.WebView itself, so system web view methods are called on it
 * directly. setWebViewClient and setWebChromeClient wrap the X5 client types in android.webkit
 * clients.
 */
public class WebView extends android.webkit.WebView {
  public WebView(Context context) {
    super(context);
  }

  public WebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setWebViewClient(final WebViewClient client) {
    super.setWebViewClient(new android.webkit.WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return client.shouldOverrideUrlLoading(WebView.this, url);
      }

      @Override
      public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
          android.webkit.WebResourceRequest request) {
        return client.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
      }

      @Override
      public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        client.onPageStarted(WebView.this, url, favicon);
      }

      @Override
      public void onPageFinished(android.webkit.WebView view, String url) {
        client.onPageFinished(WebView.this, url);
      }

      @Override
      public void onReceivedError(android.webkit.WebView view, int errorCode, String description,
          String failingUrl) {
        client.onReceivedError(WebView.this, errorCode, description, failingUrl);
      }

      @Override
      public void onReceivedSslError(android.webkit.WebView view,
          final android.webkit.SslErrorHandler handler, SslError error) {
        client.onReceivedSslError(WebView.this,
            new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
              @Override
              public void proceed() {
                handler.proceed();
              }

              @Override
              public void cancel() {
                handler.cancel();
              }
            }, error);
      }

      @Override
      public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
          final android.webkit.WebResourceRequest request) {
        return client.shouldInterceptRequest(WebView.this,
            new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {
              @Override
              public Uri getUrl() {
                return request.getUrl();
              }

              @Override
              public boolean isForMainFrame() {
                return request.isForMainFrame();
              }

              @Override
              public boolean isRedirect() {
                return request.isRedirect();
              }

              @Override
              public boolean hasGesture() {
                return request.hasGesture();
              }

              @Override
              public String getMethod() {
                return request.getMethod();
              }

              @Override
              public Map<String, String> getRequestHeaders() {
                return request.getRequestHeaders();
              }
            });
      }
    });
  }

  public void setWebChromeClient(final WebChromeClient client) {
    super.setWebChromeClient(new android.webkit.WebChromeClient() {
      @Override
      public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        client.onProgressChanged(WebView.this, newProgress);
      }

      @Override
      public void onReceivedTitle(android.webkit.WebView view, String title) {
        client.onReceivedTitle(WebView.this, title);
      }

      @Override
      public boolean onShowFileChooser(android.webkit.WebView webView,
          final android.webkit.ValueCallback<Uri[]> filePathCallback,
          final FileChooserParams fileChooserParams) {
        return client.onShowFileChooser(WebView.this, new ValueCallback<Uri[]>() {
          @Override
          public void onReceiveValue(Uri[] value) {
            filePathCallback.onReceiveValue(value);
          }
        }, new WebChromeClient.FileChooserParams() {
          @Override
          public int getMode() {
            return fileChooserParams.getMode();
          }

          @Override
          public String[] getAcceptTypes() {
            return fileChooserParams.getAcceptTypes();
          }

          @Override
          public Intent createIntent() {
            return fileChooserParams.createIntent();
          }
        });
      }
    });
  }
}
