/*
 * Mutable holder for a single meeting id string, empty by default.
 */
package com.caldavio.smartvm.business.bean.service

class MeetingResultBean {
    var hyId: String = "" //云会议ID
}
