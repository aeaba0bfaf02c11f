package cn.quadato.igs.service

import cn.quadato.igs.auth.data.User
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Flowable

/**
 * Contact lookup and contact-count observation, exposed as an ARouter provider.
 */
interface ContactServiceProvider : IProvider {

    /**
     * 观察通讯录联系人数
     */
    fun observeContactCount(): Flowable<Int>

    /**
     * 刷新联系人全部数据
     */
    fun refreshContacts()

    /**
     * 同步组织架构数据
     */
    fun syncContacts()

    /**
     * 清除资源
     */
    fun destroy()

    /**
     * 获取联系人
     */
    fun getContact(contractId: String): Flowable<User>
}
