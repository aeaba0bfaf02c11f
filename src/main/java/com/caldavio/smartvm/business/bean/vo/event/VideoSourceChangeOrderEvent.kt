/*
 * Event carrying a hyId and its list of VideoSourceRank entries.
 */
package com.caldavio.smartvm.business.bean.vo.event

import com.caldavio.smartvm.business.bean.service.VideoSourceRank

class VideoSourceChangeOrderEvent(var hyId: Int, var resources: ArrayList<VideoSourceRank>)
