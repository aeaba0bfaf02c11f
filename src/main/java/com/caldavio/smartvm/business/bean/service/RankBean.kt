/*
 * Holds meetingId, outUserId and a RankUserBean list, all null until set.
 */
package com.caldavio.smartvm.business.bean.service

import com.caldavio.smartvm.business.bean.vo.RankUserBean

class RankBean {


    var meetingId: String? = null
    var outUserId: String? = null
    var userList: List<RankUserBean>? = null
}
