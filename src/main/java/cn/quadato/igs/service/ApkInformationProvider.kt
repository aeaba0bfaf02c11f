package cn.quadato.igs.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 获得apk信息
 */
interface ApkInformationProvider : IProvider {
    /**
     * 获得Apk信息
     */
    fun getApkInformation(): Map<String, String>
}
