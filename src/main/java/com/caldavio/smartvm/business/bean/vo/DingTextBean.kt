/*
 * Mutable holder for a typed text message and the mobiles, user IDs or everyone it mentions.
 */
package com.caldavio.smartvm.business.bean.vo

class DingTextBean {
    var at: AtUserBean? = null
    var text: ContentBean? = null
    var msgtype = ""

    /**
     * Both nested classes are inner, so an instance needs an enclosing DingTextBean.
     */
    inner class ContentBean {
        var content = ""
    }

    inner class AtUserBean  {
        var atMobiles: List<String>? = null
        var atUserIds: List<String>? = null
        var isAtAll = false
    }

}
