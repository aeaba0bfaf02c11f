/*
 * Registers three web routes: two activities that each take a "url" extra with code 8, and one
 * fragment with no extras. The browser_google and browser_system paths lead to two different
 * activity classes, so a caller chooses the web view implementation by path alone.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.core.web.AgentWebActivity;
import cn.quadato.igs.core.web.AgentWebFragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quick.jsbridge.webview.GoogleWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/browser_google", RouteMeta.build(RouteType.ACTIVITY, GoogleWebActivity.class, "/web/browser_google", "web", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/web/browser_system", RouteMeta.build(RouteType.ACTIVITY, AgentWebActivity.class, "/web/browser_system", "web", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/web/browser_window", RouteMeta.build(RouteType.FRAGMENT, AgentWebFragment.class, "/web/browser_window", "web", null, -1, Integer.MIN_VALUE));

  }
}
