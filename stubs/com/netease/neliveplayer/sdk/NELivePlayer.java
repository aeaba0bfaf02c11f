// Stand-in for the NetEase live player SDK, which no registry serves: only the upload listener type its callers name.
package com.netease.neliveplayer.sdk;

import java.util.Map;

public interface NELivePlayer {
  interface OnDataUploadListener {
    boolean onDataUpload(String url, String data);

    boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filepaths);
  }
}
