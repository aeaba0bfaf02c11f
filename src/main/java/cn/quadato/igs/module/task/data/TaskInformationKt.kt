/*
 * Adds read-only properties to TaskInformation that are worked out again on every access and never
 * stored.
 */
package cn.quadato.igs.module.task.data

/**
 * A task counts as standalone only when both parentId and processInstanceId are empty, which is
 * their default. One non-empty id makes it false.
 */
val TaskInformation.isStandalone: Boolean
    get() = parentId.isEmpty() && processInstanceId.isEmpty()

/**
 * Joins fifteen TaskProgressLoggerStatus values with commas and no spaces, in this fixed order. It
 * reads no field of the receiver, so every task returns the same string.
 */
val TaskInformation.describeProgressStatuses: String
    get() = (TaskProgressLoggerStatus.PUBLISH.value
            + "," + TaskProgressLoggerStatus.TRANSFER.value
            + "," + TaskProgressLoggerStatus.RECIVE.value
            + "," + TaskProgressLoggerStatus.CANCEL.value
            + "," + TaskProgressLoggerStatus.ASSIGN.value
            + "," + TaskProgressLoggerStatus.MODIFY.value
            + "," + TaskProgressLoggerStatus.MODIFY_PROGRESS.value
            + "," + TaskProgressLoggerStatus.CALL_SUCCESS.value
            + "," + TaskProgressLoggerStatus.CALL_FAILED.value
            + "," + TaskProgressLoggerStatus.APPLY.value
            + "," + TaskProgressLoggerStatus.AGREE.value
            + "," + TaskProgressLoggerStatus.REJECT.value
            + "," + TaskProgressLoggerStatus.OVER.value
            + "," + TaskProgressLoggerStatus.REPORT.value
            + "," + TaskProgressLoggerStatus.PLAN_COMPLETE.value)
