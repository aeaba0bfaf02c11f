package com.quadato.igs.module

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import cn.quadato.igs.service.IMUnreadServiceProvider
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * The total of unread messages of the chats that are not muted, as the IM client counts them.
 */
@Route(path = "/igsim/service/unread_message")
class IMUnreadServiceImpl : IMUnreadServiceProvider {
    private val globalObservers = CompositeDisposable()

    override fun init(context: Context?) {
    }

    override fun observeUnread(lifecycle: LifecycleOwner, onChanged: (total: Int) -> Unit) {
        IMUnreadCounter.observe().autoDispose(AndroidLifecycleScopeProvider.from(lifecycle)).subscribe { onChanged(it) }
    }

    override fun observeUnreadGlobal(onChanged: (total: Int) -> Unit) {
        globalObservers.add(IMUnreadCounter.observe().subscribe { onChanged(it) })
    }

    override fun observeUnreadCount(): Flowable<Int> = IMUnreadCounter.observe()

    override fun destroy() {
        globalObservers.clear()
    }
}

/** Counts again whenever a message or a conversation of the IM client changes. */
internal object IMUnreadCounter {
    private val types = listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel)
    private val lines = listOf(0)
    private val subject: BehaviorSubject<Int> = BehaviorSubject.create()
    private var listening = false

    fun observe(): Flowable<Int> {
        if (!listening) {
            listening = true
            val chat = ChatManager.Instance()
            chat.addOnReceiveMessageListener { _, _ -> count() }
            chat.addConversationInfoUpdateListener { count() }
            chat.addOnDeleteMessageListener { count() }
            chat.addOnRecallMessageListener { count() }
            chat.addConnectionChangeListener { count() }
            count()
        }
        return subject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
    }

    private fun count() {
        val unread = ChatManager.Instance().getUnreadCountEx(types, lines)
        subject.onNext(unread.unread)
    }
}
