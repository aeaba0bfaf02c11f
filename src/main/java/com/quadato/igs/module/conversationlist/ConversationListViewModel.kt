/*
 * Holds the conversation list for the given types and lines and reloads it from the IM client
 * whenever one of eight registered listeners fires. The listeners are added when the model is made
 * and removed in onCleared. Each load publishes the list twice: the raw infos and the wrapped
 * rows. The factory passes in the types and lines, since the model has no no-argument constructor.
 */
package com.quadato.igs.module.conversationlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.remote.ChatManager

/**
 * The conversations of the given types and lines, reloaded whenever a message or a conversation
 * changes in the IM client, top ones first and then newest first.
 */
class ConversationListViewModel(
    private val types: List<Conversation.ConversationType>,
    private val lines: List<Int>
) : ViewModel() {
    /**
     * A getter, so ChatManager.Instance() is called on every access.
     */
    private val chat: ChatManager get() = ChatManager.Instance()
    private val conversationInfos = MutableLiveData<List<ConversationInfo>>()
    private val conversationItems = MutableLiveData<List<ConversationItemEntity>>()
    /**
     * Set by setForceRefresh and prepareRefresh and reset by every load; loadConversationList does
     * not read it.
     */
    private var forceRefresh = false
    /**
     * Becomes true at the first load, so each getter loads on its own at most once; later loads
     * come from listeners or callers.
     */
    private var loaded = false

    /**
     * One lambda is shared by all listeners; each event reloads the whole list synchronously.
     */
    private val reload = { loadConversationList() }
    /**
     * All three send stages reload, including prepare, so an outgoing message shows in the list
     * before its send finishes.
     */
    private val sendListener = object : ChatManager.OnSendMessageListener {
        override fun onSendSuccess(message: cn.wildfirechat.message.Message) = reload()
        override fun onSendFail(message: cn.wildfirechat.message.Message, errorCode: Int) = reload()
        override fun onSendPrepare(message: cn.wildfirechat.message.Message, savedTime: Long) = reload()
    }
    private val receiveListener = ChatManager.OnReceiveMessageListener { _, _ -> reload() }
    private val conversationListener = ChatManager.OnConversationInfoUpdateListener { reload() }
    private val recallListener = ChatManager.OnRecallMessageListener { reload() }
    private val deleteListener = ChatManager.OnDeleteMessageListener { reload() }
    private val groupListener = ChatManager.OnGroupInfoUpdateListener { reload() }
    private val userListener = ChatManager.OnUserInfoUpdateListener { reload() }
    /**
     * Only a change to the connected status reloads; other statuses are ignored.
     */
    private val connectionListener = ChatManager.OnConnectionStatusChangeListener { if (it == ChatManager.ConnectionStatusConnected) reload() }

    init {
        // The model starts listening as soon as it is made, before anything observes it.
        chat.addSendMessageListener(sendListener)
        chat.addOnReceiveMessageListener(receiveListener)
        chat.addConversationInfoUpdateListener(conversationListener)
        chat.addOnRecallMessageListener(recallListener)
        chat.addOnDeleteMessageListener(deleteListener)
        chat.addGroupInfoUpdateListener(groupListener)
        chat.addUserInfoUpdateListener(userListener)
        chat.addConnectionChangeListener(connectionListener)
    }

    /**
     * Each add in init has a matching remove here, so after clearing the client holds none of
     * these listeners.
     */
    override fun onCleared() {
        chat.removeSendMessageListener(sendListener)
        chat.removeOnReceiveMessageListener(receiveListener)
        chat.removeConversationInfoUpdateListener(conversationListener)
        chat.removeOnRecallMessageListener(recallListener)
        chat.removeOnDeleteMessageListener(deleteListener)
        chat.removeGroupInfoUpdateListener(groupListener)
        chat.removeUserInfoUpdateListener(userListener)
        chat.removeConnectionChangeListener(connectionListener)
    }

    /** The rows of the conversation list; loaded on first observation. */
    fun getConversationListLiveData(): LiveData<List<ConversationItemEntity>> {
        // The first call loads synchronously before returning the LiveData.
        if (!loaded) loadConversationList()
        return conversationItems
    }

    /** The conversations themselves; loaded on first observation. */
    fun conversationListLiveData(): LiveData<List<ConversationInfo>> {
        if (!loaded) loadConversationList()
        return conversationInfos
    }

    /** Kept for the callers that ask the next load to publish; every load publishes. */
    fun setForceRefresh(force: Boolean) {
        forceRefresh = force
    }

    /** Prepares a reload when the list becomes visible again. */
    fun prepareRefresh() {
        forceRefresh = true
    }

    /**
     * Loads publish with setValue, so they must run on the main thread.
     */
    fun loadConversationList() {
        loaded = true
        forceRefresh = false
        val list = chat.getConversationList(types, lines)
        // The infos are published before the rows, so an observer of the infos sees the new list
        // first.
        conversationInfos.value = list
        conversationItems.value = list.map { ConversationItemEntity(it) }
    }

    fun setConversationTop(conversationInfo: ConversationInfo, top: Boolean) {
        // The model's LiveData is not updated here; a new list arrives only through a listener
        // reload.
        chat.setConversationTop(conversationInfo.conversation, top)
    }

    fun removeConversation(conversationInfo: ConversationInfo, clearMessages: Boolean) {
        // The adapter passes true, so the conversation's messages are cleared too.
        chat.removeConversation(conversationInfo.conversation, clearMessages)
    }
}

/**
 * create ignores modelClass and always builds a ConversationListViewModel, so the cast holds only
 * when that class is requested.
 */
class ConversationListViewModelFactory(
    private val types: List<Conversation.ConversationType>,
    private val lines: List<Int>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ConversationListViewModel(types, lines) as T
}
