// Stand-in for the Tencent X5 browser core (its files are not served): the cookie store, handed on to android.webkit.CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {
  private static final CookieManager INSTANCE = new CookieManager();

  public static CookieManager getInstance() {
    return INSTANCE;
  }

  public void removeAllCookies(final ValueCallback<Boolean> callback) {
    android.webkit.CookieManager.getInstance().removeAllCookies(callback == null ? null
        : new android.webkit.ValueCallback<Boolean>() {
          @Override
          public void onReceiveValue(Boolean value) {
            callback.onReceiveValue(value);
          }
        });
  }

  public void setCookie(String url, String value) {
    android.webkit.CookieManager.getInstance().setCookie(url, value);
  }

  public String getCookie(String url) {
    return android.webkit.CookieManager.getInstance().getCookie(url);
  }

  public void flush() {
    android.webkit.CookieManager.getInstance().flush();
  }
}
