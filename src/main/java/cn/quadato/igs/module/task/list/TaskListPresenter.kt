package cn.quadato.igs.module.task.list

import cn.quadato.igs.base.common.logger.Logger
import cn.quadato.igs.common.AttachmentDownloader
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.common.uploader.FileUploader

import javax.inject.Inject

/**
 * [任务单列表页面] 逻辑实现层
 */
class TaskListPresenter @Inject constructor(
    private val attachmentRepo: AttachmentRepo,
    private val logger: Logger,
    private val attachmentDownloader: AttachmentDownloader,
    private val fileUploader: FileUploader,
    view: TaskListContract.View
) : TaskListContract.Presenter<TaskListContract.View>(view) {
}
