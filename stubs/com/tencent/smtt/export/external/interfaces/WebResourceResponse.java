// Stand-in for the Tencent X5 browser core (its files are not served): a response handed to the web view, kept as android.webkit's.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponse extends android.webkit.WebResourceResponse {
  public WebResourceResponse(String mimeType, String encoding, InputStream data) {
    super(mimeType, encoding, data);
  }

  public WebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase,
      Map<String, String> responseHeaders, InputStream data) {
    super(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
  }
}
