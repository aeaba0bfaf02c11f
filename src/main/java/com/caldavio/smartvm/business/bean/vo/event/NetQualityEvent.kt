package com.caldavio.smartvm.business.bean.vo.event

import com.caldavio.smartvm.business.bean.vo.NetQualityBean

/**
 * 网络质量回调
 */
class NetQualityEvent(val netQualityBean: NetQualityBean) {
}
