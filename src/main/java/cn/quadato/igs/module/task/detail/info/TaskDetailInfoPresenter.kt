/*
 * Turns one task into the ordered rows of the info list: images first, then assignees or
 * candidates, then observers, then the end date. Each builder returns null when it has nothing to
 * show, so empty sections are left out. The date row is always added.
 */
package cn.quadato.igs.module.task.detail.info

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.task.data.NameDepartment
import cn.quadato.igs.module.task.data.TaskDepartment
import cn.quadato.igs.module.task.data.TaskInfoSimplify
import cn.quadato.igs.module.task.data.TaskInfoWrapper
import cn.quadato.igs.module.task.data.TaskInformation

import javax.inject.Inject

class TaskDetailInfoPresenter @Inject constructor(
        view: TaskDetailInfoContract.View,
        private val contactRepo: ContactRepo
)
    : TaskDetailInfoContract.Presenter<TaskDetailInfoContract.View>(view) {

    /**
     * Example: take a task with no usable links, no assignee, one candidate with an id, one
     * candidate department and no observers. It yields two rows: a type 1 row with two entries,
     * then the type 4 row.
     */
    override fun loadTaskInfo(taskInfo: TaskInformation) {
        val results = mutableListOf<TaskInfoWrapper>()
        buildAttachmentWrapper(taskInfo.attachments)?.apply {
            results.add(this)
        }
        // True only for a non-null assignee with a non-empty id. A missing user or a blank id
        // falls back to the candidate users and departments, still under type 1.
        if (taskInfo.assigneeUser?.id?.isNullOrEmpty() == false) {
            buildUserWrapper(1, listOf(taskInfo.assigneeUser!!), null)?.apply {
                results.add(this)
            }
        } else {
            buildUserWrapper(1, taskInfo.candidateUsers, taskInfo.candidateDepts)?.apply {
                results.add(this)
            }
        }

        buildUserWrapper(2, taskInfo.observerUsers, taskInfo.observerDepts)?.apply {
            results.add(this)
        }

        results.add(TaskInfoWrapper(
                type = 4,
                info = TaskInfoSimplify(
                        time = taskInfo.endDate
                )
        ))
        // If no view is attached, the built rows are dropped.
        view?.showInfoList(results)
    }


    /**
     * 构建负责人/候选人显示内容
     * @return null 如果不包含任何负责人候选人数据
     */
    private fun buildUserWrapper(type: Int, users: List<User>?, departments: List<TaskDepartment>?): TaskInfoWrapper? {
        val nameAndDepartment: MutableList<NameDepartment> = mutableListOf()
        users?.forEach {
            // Users without an id are skipped as if absent.
            if (it.id.isNullOrEmpty()) {
                return@forEach
            }
            nameAndDepartment.add(NameDepartment(
                    name = it.realNameOrEmpty,
                    department = it.topDeptNamesOrEmpty.joinToString(",")))
        }
        // Department entries carry only department text and no name.
        departments?.forEach {
            nameAndDepartment.add(NameDepartment(
                    department = it.fullName
            ))
        }
        return if (nameAndDepartment.isEmpty()) {
            null
        } else {
            TaskInfoWrapper(
                    type = type,
                    info = TaskInfoSimplify(
                            nameAndDepartment = nameAndDepartment
                    )
            )
        }
    }

    /**
     * Keeps every non-null, non-empty link in order. If every link is blank the result is null, so
     * no image row appears.
     */
    private fun buildAttachmentWrapper(attachments: List<Attachment>): TaskInfoWrapper? {
        val data = mutableListOf<String>()
        attachments.forEach {
            val imagePath = it.link
            if (imagePath?.isNotEmpty() == true) {
                data.add(imagePath)
            }
        }
        return if (data.isEmpty()) {
            null
        } else {
            TaskInfoWrapper(
                    type = 3,
                    info = TaskInfoSimplify(
                            image = data
                    )
            )
        }
    }

}
