/*
 * Mutable holder pairing hyStatus with a user id, both empty by default.
 */
package com.caldavio.smartvm.business.bean.service

class MeetingStatusBean {

    var hyStatus: String = ""
    var userId: String = ""
}
