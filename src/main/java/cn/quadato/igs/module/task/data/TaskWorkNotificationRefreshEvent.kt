/*
 * Declares a class with no fields, so its instances carry no data.
 */
package cn.quadato.igs.module.task.data

class TaskWorkNotificationRefreshEvent
