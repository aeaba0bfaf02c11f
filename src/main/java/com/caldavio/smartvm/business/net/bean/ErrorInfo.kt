/*
 * Collects the integer codes the network layer compares against. Negative codes mark failures on
 * the client (network, parsing, null pointer). Standard HTTP status values follow, and then
 * business codes that the server returns inside a result body. ApiCallback maps exceptions to the
 * negative codes and treats 40103, 40104 and 40105 as token errors.
 */
package com.caldavio.smartvm.business.net.bean

object ErrorInfo {
    /**
     * Negative values keep local failures apart from every HTTP status and server code in this
     * object.
     */
    const val NETWORK_ERROR = -1000
    const val DATA_PARSE_ERROR = -1001
    const val NULl_POINT_ERROR = -1002
    // http code
    const val RESULT_OK = 200
    const val APP_ERROR = 400
    const val AUTH_ERROR = 401
    const val APP_NOT_FOUND = 404
    const val SERVICE_ERROR = 500
    const val BAD_GATEWAY = 502
    // 对象错误代码
    const val OBJECT_NOT_FOUND = 1000
    // 用户异常错误代码
    // 验证码输入错误
    const val VERIFY_CODE_ERROR = 50001
    // 验证码超时错误
    const val VERIFY_CODE_OVERTIME = 50002

    // 成员权限错误
    // 手机号错误
    const val PHONE_NUMBER_ERROR = 50102
    // 请求参数错误
    const val REQUEST_PARAM_ERROR = 50103
    // 无权限
    const val NO_PERMISSION = 50104
    // 视频源不存在
    const val VIDEO_SOURCE_NOT_EXIST = 50105
    // 不是会议成员
    const val NOT_MEETING_MEMBER = 50106
    // 团队不存在
    const val TEAM_NOT_EXIST = 50107
    // 不是团队成员
    const val NOT_TEAM_MEMBER = 50109

    // 无管辖权限
    const val NOT_JURISDICTION = 50116

    // 会议已取消
    const val MEETING_CANCELLED = 50120

    // 数量超过上限
    const val NOT_NUM_UPPER_LIMIT = 50127

    // 不是会议主持人
    const val NOT_MEETING_HOST = 50132

    //会议已经被删除
    const val MEETING_DELETE = 50133

//    异地登录
    const val LOGIN_IN_OTHER_DEVICE = 40105

//    token过期
    const val TOKEN_EXPIRE = 40103
//    token无效
    const val TOKEN_INVALID = 40104

}
