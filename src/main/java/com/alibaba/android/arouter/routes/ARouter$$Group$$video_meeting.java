/*
 * Fills the path table for the video_meeting group with five activity routes and one PROVIDER.
 * Each activity entry that takes extras lists them with an integer type code. Callers must put
 * extras under these exact keys for injection to find them, and routes with null maps accept none.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.module.meeting.MeetingVideoUnReadProvider;
import cn.quadato.igs.module.meeting.video.attend.AttendUserActivity;
import cn.quadato.igs.module.meeting.video.describe.MeetingVideoDescribeActivity;
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity;
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity;
import cn.quadato.igs.module.meeting.video.submit.MeetingVideoSubmitActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video_meeting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All three attend extras, including id, share code 8, so they are injected as the same kind
    // of value.
    atlas.put("/video_meeting/attend", RouteMeta.build(RouteType.ACTIVITY, AttendUserActivity.class, "/video_meeting/attend", "video_meeting", new HashMap<String, Integer>() {{put("member_type", 8); put("meeting_type", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));

    // Four keys, all with code 8, carry the title, hint and describe values, so every extra of
    // this screen is injected as one kind.
    atlas.put("/video_meeting/describe", RouteMeta.build(RouteType.ACTIVITY, MeetingVideoDescribeActivity.class, "/video_meeting/describe", "video_meeting", new HashMap<String, Integer>() {{put("meeting_describe_title", 8); put("meeting_demand_edit_hint", 8); put("meeting_video_edit_describe", 8); put("meeting_video_describe", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/video_meeting/detail", RouteMeta.build(RouteType.ACTIVITY, MeetingVideoDetailActivity.class, "/video_meeting/detail", "video_meeting", new HashMap<String, Integer>() {{put("src", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/video_meeting/home", RouteMeta.build(RouteType.ACTIVITY, MeetingVideoListActivity.class, "/video_meeting/home", "video_meeting", null, -1, Integer.MIN_VALUE));

    atlas.put("/video_meeting/service/unread", RouteMeta.build(RouteType.PROVIDER, MeetingVideoUnReadProvider.class, "/video_meeting/service/unread", "video_meeting", null, -1, Integer.MIN_VALUE));

    // meeting_video_data is the only extra in this group with code 11, so it is injected as a
    // different kind from the code-8 keys above.
    atlas.put("/video_meeting/submit", RouteMeta.build(RouteType.ACTIVITY, MeetingVideoSubmitActivity.class, "/video_meeting/submit", "video_meeting", new HashMap<String, Integer>() {{put("meeting_video_data", 11); }}, -1, Integer.MIN_VALUE));

  }
}
