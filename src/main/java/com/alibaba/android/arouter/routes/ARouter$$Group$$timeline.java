/*
 * Fills the path table for the timeline group with activity, fragment and provider entries.
 * Activities and fragments are opened by path, while the two PROVIDER entries name service classes
 * that the router resolves as services rather than screens. Each extras map pairs a key with an
 * integer type code, and routes with a null map take no injected extras.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.module.timeline.TimeLineServiceImpl;
import cn.quadato.igs.module.timeline.detail.TimelineDetailActivity;
import cn.quadato.igs.module.timeline.home.TimelineHomeFragment;
import cn.quadato.igs.module.timeline.list.TimelineListActivity;
import cn.quadato.igs.module.timeline.polling.TimelineHomeUnreadService;
import cn.quadato.igs.module.timeline.praise.TimelinePraiseListActivity;
import cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity;
import cn.quadato.igs.module.timeline.tag.TagTimelineActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$timeline implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "timeline" extra uses code 11 and id uses 8, so the detail screen receives the two as
    // different kinds of value.
    atlas.put("/timeline/detail", RouteMeta.build(RouteType.ACTIVITY, TimelineDetailActivity.class, "/timeline/detail", "timeline", new HashMap<String, Integer>() {{put("timeline", 11); put("id", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/timeline/home", RouteMeta.build(RouteType.FRAGMENT, TimelineHomeFragment.class, "/timeline/home", "timeline", null, -1, Integer.MIN_VALUE));

    atlas.put("/timeline/list", RouteMeta.build(RouteType.ACTIVITY, TimelineListActivity.class, "/timeline/list", "timeline", new HashMap<String, Integer>() {{put("user_avatar", 8); put("user_id", 8); put("user_name", 8); }}, -1, Integer.MIN_VALUE));

    // The path ends in notify but the target is TimelinePraiseListActivity, so callers must use
    // this exact path string to reach that screen.
    atlas.put("/timeline/notify", RouteMeta.build(RouteType.ACTIVITY, TimelinePraiseListActivity.class, "/timeline/notify", "timeline", null, -1, Integer.MIN_VALUE));

    atlas.put("/timeline/service", RouteMeta.build(RouteType.PROVIDER, TimeLineServiceImpl.class, "/timeline/service", "timeline", null, -1, Integer.MIN_VALUE));

    atlas.put("/timeline/service/unread/message", RouteMeta.build(RouteType.PROVIDER, TimelineHomeUnreadService.class, "/timeline/service/unread/message", "timeline", null, -1, Integer.MIN_VALUE));

    atlas.put("/timeline/submit", RouteMeta.build(RouteType.ACTIVITY, TimelineSubmitActivity.class, "/timeline/submit", "timeline", new HashMap<String, Integer>() {{put("publish_type", 3); }}, -1, Integer.MIN_VALUE));

    // tag_id (10) and tag_status (3) differ from the three tag_org_area keys (8), so each set is
    // injected as its own kind of value. publish_type on /timeline/submit shares code 3 with
    // tag_status.
    atlas.put("/timeline/tag/timeline", RouteMeta.build(RouteType.ACTIVITY, TagTimelineActivity.class, "/timeline/tag/timeline", "timeline", new HashMap<String, Integer>() {{put("tag_org_area_tag_id", 8); put("tag_org_area_tag_describe", 8); put("tag_id", 10); put("tag_status", 3); put("tag_org_area_tag_name", 8); }}, -1, Integer.MIN_VALUE));

  }
}
