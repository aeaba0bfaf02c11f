/*
 * Event wrapping one JniObjs value in a mutable property.
 */
package com.caldavio.smartvm.business.bean.vo.event

import com.caldavio.smartvm.business.bean.vo.JniObjs

class VideoEvent(var jniObjs: JniObjs)
