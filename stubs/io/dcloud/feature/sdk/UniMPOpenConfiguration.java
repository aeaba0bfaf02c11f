// Stand-in for the DCloud uni-app runtime (no registry serves it): where a mini program opens and what it is handed.
package io.dcloud.feature.sdk;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
  /** The page to open; null for the mini program's home page. */
  public String path;
  /** Data the mini program reads at launch. */
  public JSONObject extraData = new JSONObject();
}
