// Stand-in for JPush's JOperate analytics SDK (not served by any registry): a plain stand-in that reports nothing.
package cn.jiguang.joperate.api;

import android.content.Context;

public class JOperateInterface {
  private static JOperateInterface instance;

  private JOperateInterface() {
  }

  public static synchronized JOperateInterface getInstance(Context context) {
    if (instance == null) {
      instance = new JOperateInterface();
    }
    return instance;
  }

  public void init() {
  }
}
