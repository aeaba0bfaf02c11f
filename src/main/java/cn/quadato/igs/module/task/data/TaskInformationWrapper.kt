package cn.quadato.igs.module.task.data

data class TaskInformationWrapper @JvmOverloads constructor(
    var data: TaskInformation = TaskInformation()
)
