/*
 * Mutable holder pairing gtImID with audio-disabled and video-enabled flags, both false.
 */
package com.caldavio.smartvm.business.bean.service

class ImIdVideoStateBean {

    var gtImID: String? = null
    var isDisableAudio = false
    var isEnableVideo = false
}
