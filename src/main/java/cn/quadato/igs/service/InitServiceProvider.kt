package cn.quadato.igs.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * App startup initialisation, split into two entry points.
 */
interface InitServiceProvider : IProvider {

    /**
     * The other entry point to initBackground.
     */
    fun initAppSdk()

    /**
     * 后台初始化
     */
    fun initBackground()
}
