package cn.quadato.igs.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 动态服务接口
 */
interface TimeLineServiceProvider : IProvider {

    /**
     * All three arguments are non-null Strings.
     */
    fun publishTimeLine(message: String, type: String, firstImg: String)

    /**
     * Releases resources held by this service.
     */
    fun destroy()
}
