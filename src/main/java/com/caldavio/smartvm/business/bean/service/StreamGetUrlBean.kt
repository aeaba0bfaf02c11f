/*
 * Holds pullUrl, wyCid, liveUrl and status strings, each empty by default.
 */
package com.caldavio.smartvm.business.bean.service

class StreamGetUrlBean {

    var pullUrl: String = ""
    var wyCid: String = ""
    var liveUrl: String = ""
    var status: String = ""
}
