@file:JvmName("ViewContactHolderKt")

package cn.quadato.igs.module.meeting.list.hold

/**
 * 联络人上报
 */
const val TAB_FIRST = 1

/**
 * 重点联络人上报
 */
const val TAB_SECOND = 2

/**
 * 未上报
 */
const val TAB_THIRD = 3
