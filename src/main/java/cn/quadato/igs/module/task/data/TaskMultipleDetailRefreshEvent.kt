/*
 * Declares a class with no fields, so each instance carries nothing beyond its type.
 */
package cn.quadato.igs.module.task.data

class TaskMultipleDetailRefreshEvent
