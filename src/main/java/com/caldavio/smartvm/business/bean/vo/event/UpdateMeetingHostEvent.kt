/*
 * Event saying whether the user with this hyId is the meeting host.
 */
package com.caldavio.smartvm.business.bean.vo.event

class UpdateMeetingHostEvent(var hyId: Int, var isHost: Boolean)
