package com.caldavio.smartvm.business.bean.vo.event

/**
 * 取消主播的双视角关注
 */
class CancelFocusUserEvent(userId: String) {
    /**
     * userId:userId是取消双视角的用户的id
     */
    var userId: String = userId

}
