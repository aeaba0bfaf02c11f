/*
 * Fills the router's path table for the task group. Each put maps a path string to a RouteMeta
 * that names the activity or fragment class to open and its group. For some screens it also gives
 * a map from extra key to an integer type code, which is used when those extras are injected. Each
 * entry stores its key again as its path and "task" as its group, so the first segment of the path
 * and the stored group agree. loadInto only writes into the map it is given and keeps no state,
 * and each put replaces any earlier entry under the same path.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.module.task.detail.TaskDetailActivity;
import cn.quadato.igs.module.task.home.TaskHomeActivity;
import cn.quadato.igs.module.task.issue.TaskIssueActivity;
import cn.quadato.igs.module.task.list.TaskDoneActivity;
import cn.quadato.igs.module.task.list.TaskFenBanActivity;
import cn.quadato.igs.module.task.list.banjie.DoneMyCreationFragment;
import cn.quadato.igs.module.task.list.banjie.DoneMyFocusFragment;
import cn.quadato.igs.module.task.list.banjie.DoneMyWorkFragment;
import cn.quadato.igs.module.task.list.fenban.TaskMyCreationFragment;
import cn.quadato.igs.module.task.list.fenban.TaskMyFocusFragment;
import cn.quadato.igs.module.task.list.fenban.TaskMyWorkFragment;
import cn.quadato.igs.module.task.mdetail.TaskMdetailActivity;
import cn.quadato.igs.module.task.plan.add.TaskAddPlanActivity;
import cn.quadato.igs.module.task.plan.edit.TaskEditPlanActivity;
import cn.quadato.igs.module.task.remark.TaskRemarkActivity;
import cn.quadato.igs.module.task.work.WorkNotificationActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both time extras share code 8, so they are injected as the same kind of value. A null map,
    // as on /task/done below, means the target declares no extras.
    atlas.put("/task/add/plan", RouteMeta.build(RouteType.ACTIVITY, TaskAddPlanActivity.class, "/task/add/plan", "task", new HashMap<String, Integer>() {{put("task_key_create_time", 8); put("task_key_end_time", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/task/detail", RouteMeta.build(RouteType.ACTIVITY, TaskDetailActivity.class, "/task/detail", "task", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/task/done", RouteMeta.build(RouteType.ACTIVITY, TaskDoneActivity.class, "/task/done", "task", null, -1, Integer.MIN_VALUE));

    // FRAGMENT entries resolve to fragment classes rather than activities. The done and fenban
    // paths each end in creation, focus and work, giving six fragment routes in all.
    atlas.put("/task/done/creation", RouteMeta.build(RouteType.FRAGMENT, DoneMyCreationFragment.class, "/task/done/creation", "task", null, -1, Integer.MIN_VALUE));

    atlas.put("/task/done/focus", RouteMeta.build(RouteType.FRAGMENT, DoneMyFocusFragment.class, "/task/done/focus", "task", null, -1, Integer.MIN_VALUE));

    atlas.put("/task/done/work", RouteMeta.build(RouteType.FRAGMENT, DoneMyWorkFragment.class, "/task/done/work", "task", null, -1, Integer.MIN_VALUE));

    // This route repeats the two time keys of /task/add/plan and adds id and task_key_modify_plan.
    // The latter has code 0, unlike every other extra in this group, so it is injected as a
    // different kind of value.
    atlas.put("/task/edit/plan", RouteMeta.build(RouteType.ACTIVITY, TaskEditPlanActivity.class, "/task/edit/plan", "task", new HashMap<String, Integer>() {{put("task_key_create_time", 8); put("task_key_modify_plan", 0); put("task_key_end_time", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/task/fenban", RouteMeta.build(RouteType.ACTIVITY, TaskFenBanActivity.class, "/task/fenban", "task", new HashMap<String, Integer>() {{put("index", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/task/fenban/creation", RouteMeta.build(RouteType.FRAGMENT, TaskMyCreationFragment.class, "/task/fenban/creation", "task", null, -1, Integer.MIN_VALUE));

    atlas.put("/task/fenban/focus", RouteMeta.build(RouteType.FRAGMENT, TaskMyFocusFragment.class, "/task/fenban/focus", "task", null, -1, Integer.MIN_VALUE));

    atlas.put("/task/fenban/work", RouteMeta.build(RouteType.FRAGMENT, TaskMyWorkFragment.class, "/task/fenban/work", "task", null, -1, Integer.MIN_VALUE));

    atlas.put("/task/home", RouteMeta.build(RouteType.ACTIVITY, TaskHomeActivity.class, "/task/home", "task", null, -1, Integer.MIN_VALUE));

    // task_key_information uses code 11 while task_key_edit_type uses 8, so the two extras are
    // read back as different kinds of value.
    atlas.put("/task/issue", RouteMeta.build(RouteType.ACTIVITY, TaskIssueActivity.class, "/task/issue", "task", new HashMap<String, Integer>() {{put("task_key_information", 11); put("task_key_edit_type", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/task/mdetail", RouteMeta.build(RouteType.ACTIVITY, TaskMdetailActivity.class, "/task/mdetail", "task", new HashMap<String, Integer>() {{put("task_key_create_type", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));

    // With six extras this route takes more than any other here, and every key has code 8.
    atlas.put("/task/remark", RouteMeta.build(RouteType.ACTIVITY, TaskRemarkActivity.class, "/task/remark", "task", new HashMap<String, Integer>() {{put("processInstanceId", 8); put("task_key_assignee", 8); put("task_key_create", 8); put("id", 8); put("task_key_remark_type", 8); put("flowId", 8); }}, -1, Integer.MIN_VALUE));

    atlas.put("/task/work_notification", RouteMeta.build(RouteType.ACTIVITY, WorkNotificationActivity.class, "/task/work_notification", "task", null, -1, Integer.MIN_VALUE));

  }
}
