package com.quadato.igs.module

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.service.IgsIMServiceProvider
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quadato.igs.module.di.IMComponentHolder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

/**
 * The IM module as the rest of the app sees it: connection, sending a text, and the streams of
 * messages, unread total and connection state. It works through the module's [IgsIMManager].
 */
@Route(path = "/igsim/service/message")
class IgsIMServiceImpl : IgsIMServiceProvider {
    private val messages: PublishSubject<Pair<String, String>> = PublishSubject.create()
    private var user: User? = null

    private val imManager: IgsIMManager
        get() = IMComponentHolder.imComponent.getIMManager()

    override fun init(context: Context) {
        imManager.init(context.applicationContext as android.app.Application)
        ChatManager.Instance().addOnReceiveMessageListener { list, _ ->
            list.forEach { messages.onNext(it.conversation.target to it.digest()) }
        }
    }

    override fun setUser(user: User) {
        this.user = user
    }

    /** Caches again whether the IM may chat with the reloaded [user] (the relation the manager keeps). */
    override fun refreshUser(user: User) {
        imManager.handleUserRelation(user)
    }

    override fun connect() {
        imManager.connect()
    }

    override fun disconnect() {
        imManager.disconnect()
    }

    override fun sendMessage(targetId: String, content: String) {
        ChatManager.Instance().sendMessage(
            Conversation(Conversation.ConversationType.Single, targetId, 0), TextMessageContent(content), null, 0, null
        )
    }

    /** Pairs of conversation target and message text, as messages come in. */
    override fun observeMessage(): Flowable<Pair<String, String>> = messages.toFlowable(BackpressureStrategy.BUFFER)

    override fun observeUnreadCount(): Flowable<Int> = IMUnreadCounter.observe()

    override fun observeLoginState(): Flowable<Boolean> = imManager.observeConnected()

    override fun observeConnected(): Flowable<Boolean> = imManager.observeConnected()

    /** Whether the current user may chat with each contact (IM id to allowed), as they are fetched. */
    override fun observeOnlineStatus(): Flowable<HashMap<String, Boolean>> =
        imManager.userRelationStatusSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun getConnectionStateLiveData(): MutableLiveData<Int> = imManager.observeConnectLiveData()

    override fun destroy() {
        imManager.disconnect()
    }

    override fun login(user: User) {
        setUser(user)
        imManager.connect()
    }

    override fun updateConversationState(targetId: String, isMute: Boolean) {
        ChatManager.Instance().setConversationSilent(Conversation(Conversation.ConversationType.Single, targetId, 0), isMute)
    }
}
