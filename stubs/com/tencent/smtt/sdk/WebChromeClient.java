// Stand-in for the Tencent X5 browser core (its files are not served): browser-chrome callbacks, handed on from android.webkit by WebView.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

public class WebChromeClient {
  public void onProgressChanged(WebView view, int newProgress) {
  }

  public void onReceivedTitle(WebView view, String title) {
  }

  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
      FileChooserParams fileChooserParams) {
    return false;
  }

  public abstract static class FileChooserParams {
    public static final int MODE_OPEN = 0;
    public static final int MODE_OPEN_MULTIPLE = 1;

    public abstract int getMode();

    public abstract String[] getAcceptTypes();

    public abstract Intent createIntent();

    public static Uri[] parseResult(int resultCode, Intent data) {
      return android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data);
    }
  }
}
