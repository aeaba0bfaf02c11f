/*
 * Extension functions on Router that open the task module's pages by ARouter path, putting each
 * argument into the postcard under a fixed key and sending enum-like types as their value string.
 * Only navigateToAddPlan passes an activity and a request code; the others navigate with neither.
 * isCurrentUserId compares an id with the signed-in user read from the core component.
 */
package cn.quadato.igs.module.task

import android.app.Activity
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.module.task.data.CreateType
import cn.quadato.igs.module.task.data.TaskEditType
import cn.quadato.igs.module.task.data.TaskInformationWrapper
import cn.quadato.igs.module.task.data.TaskRemarkType
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.launcher.ARouter

//跳转单个任务详情
fun Router.navigateToTaskDetail(id: String) {
    ARouter.getInstance()
        .build("/task/detail")
        .withString("id", id)
        .navigation()
}

//跳转多级任务详情
fun Router.navigateToMultipleTaskDetail(id: String, createType: CreateType) {
    ARouter.getInstance()
        .build("/task/mdetail")
        .withString("id", id)
        .withString("task_key_create_type", createType.value)
        .navigation()
}

//跳转意见填写页面：remarkUserName 为执行人，creatorName 为创建人
fun Router.navigateToRemark(
    id: String,
    flowId: String,
    processInstanceId: String,
    remarkType: TaskRemarkType,
    remarkUserName: String = "",
    creatorName: String = "",
) {
    // remarkUserName and creatorName default to empty strings, so both extras are always put, and
    // they are empty when not given.
    ARouter.getInstance()
        .build("/task/remark")
        .withString("id", id)
        .withString("flowId", flowId)
        .withString("processInstanceId", processInstanceId)
        .withString("task_key_remark_type", remarkType.value)
        .withString("task_key_assignee", remarkUserName)
        .withString("task_key_create", creatorName)
        .navigation()
}

//跳转任务发布/修改/重办页面；新建时不带任务
fun Router.navigateToIssueTask(
    information: TaskInformationWrapper = TaskInformationWrapper(),
    editType: TaskEditType,
) {
    // withObject puts the wrapper in as an object extra, while editType.value chooses the issue
    // page's mode as a string.
    ARouter.getInstance()
        .build("/task/issue")
        .withObject("task_key_information", information)
        .withString("task_key_edit_type", editType.value)
        .navigation()
}

fun Router.navigateToIssueTaskWrapper(information: TaskInformationWrapper, editType: TaskEditType) {
    // Forwards unchanged to navigateToIssueTask, but with no default for information.
    navigateToIssueTask(information, editType)
}

//跳转新增计划页面，结果回到 activity 的 onActivityResult
fun Router.navigateToAddPlan(createTime: String, endTime: String, activity: Activity, requestCode: Int) {
    // navigation(activity, requestCode) starts the page for a result on that activity, so the
    // caller must handle requestCode there.
    ARouter.getInstance()
        .build("/task/add/plan")
        .withString("task_key_create_time", createTime)
        .withString("task_key_end_time", endTime)
        .navigation(activity, requestCode)
}

//跳转编辑计划页面；modify 为已有计划
fun Router.navigateToEditPlan(id: String, createTime: String, endTime: String, modify: Boolean) {
    // modify is sent as a boolean extra, unlike the other arguments, which all go as strings.
    ARouter.getInstance()
        .build("/task/edit/plan")
        .withString("id", id)
        .withString("task_key_create_time", createTime)
        .withString("task_key_end_time", endTime)
        .withBoolean("task_key_modify_plan", modify)
        .navigation()
}

/**
 * False for a null id; otherwise true only when the id equals userMe.id at the time of the call.
 */
fun isCurrentUserId(configManager: ConfigManager, id: String?): Boolean {
    // The signed-in user as the core graph gives it now: ConfigManager keeps the UserMe of its first
    // injection, which on a fresh install is the launcher's, before the login.
    return id != null && CoreComponentHolder.coreComponent.userMe.id == id
}
