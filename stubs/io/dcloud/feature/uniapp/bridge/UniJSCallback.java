// Stand-in for the DCloud uni-app runtime (no registry serves it): hands a native result back to the mini program's JavaScript.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
  void invoke(Object data);
}
