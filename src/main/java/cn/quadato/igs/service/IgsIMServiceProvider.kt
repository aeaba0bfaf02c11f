package cn.quadato.igs.service

import androidx.lifecycle.MutableLiveData
import cn.quadato.igs.auth.data.User
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Flowable

/**
 * Instant messaging connection, messages and state, reached as an ARouter provider.
 */
interface IgsIMServiceProvider : IProvider {

    /**
     * 设置当前用户
     */
    fun setUser(user: User)

    /** Refreshes the IM's stored profile (name, avatar) of [user] after it was loaded again. */
    fun refreshUser(user: User)

    /**
     * 连接即时通讯服务器
     */
    fun connect()

    /**
     * 断开连接
     */
    fun disconnect()

    /**
     * 发送消息
     */
    fun sendMessage(targetId: String, content: String)

    /**
     * 观察消息
     */
    fun observeMessage(): Flowable<Pair<String, String>>

    /**
     * Emits the unread total as an Int stream; IMUnreadServiceProvider exposes a method with the
     * same signature.
     */
    fun observeUnreadCount(): Flowable<Int>

    //监听即时通讯登录状态
    fun observeLoginState(): Flowable<Boolean>

    //监听即时通讯连接状态
    fun observeConnected(): Flowable<Boolean>

    //监听即时通讯在线状态
    fun observeOnlineStatus(): Flowable<HashMap<String, Boolean>>


    //可监听即时通讯连接状态
    fun getConnectionStateLiveData(): MutableLiveData<Int>


    /**
     * 重置
     */
    fun destroy()

    /**
     * Takes the same User type as setUser, so callers have a user on hand before logging in.
     */
    fun login(user: User)

    /**
     * 更新指定会话状态
     * @param targetId 会话id
     * @param isMute  是否免打扰
     */
    fun updateConversationState(targetId: String, isMute: Boolean)

}
