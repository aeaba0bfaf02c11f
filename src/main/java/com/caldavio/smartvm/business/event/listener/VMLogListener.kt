/*
 * Receives log lines as a tag and message pair.
 */
package com.caldavio.smartvm.business.event.listener

/**
 * 日志监听器
 */
interface VMLogListener {
    fun log(tag:String,message:String)
}
