/*
 * Connects the signed-in user to the IM service and relays what it reports to the rest of the app.
 * init must run first: it registers ChatManager listeners and a message filter, and fills the
 * routed services. connect then fetches an IM token, stores it as the secret key and opens the
 * connection, while a push-token subscription registers each push token with the server and with
 * ChatManager. Connection statuses flow into a replaying subject. Contact-relation flags are
 * published and cached in MMKV behind a one-minute Once mark. Every subscription is bound to
 * `scope`, which disconnect completes and replaces.
 */
package com.quadato.igs.module

import android.app.Application
import android.net.Uri

import androidx.lifecycle.Observer

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.router.Router
import cn.quadato.igs.service.ContactServiceProvider
import cn.quadato.igs.service.IgsPushServiceProvider
import cn.wildfirechat.message.CmdMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent
import cn.wildfirechat.message.notification.KickoffGroupMemberVisibleNotificationContent
import cn.wildfirechat.message.notification.QuitGroupNotificationContent
import cn.wildfirechat.message.notification.QuitGroupVisibleNotificationContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.quadato.igs.module.di.IMScope
import com.quadato.igs.module.user.UserViewModel
import com.tencent.mmkv.MMKV
import com.uber.autodispose.autoDispose

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jonathanfinerty.once.Once

import kotlin.properties.Delegates

import timber.log.Timber

/**
 * Implements Observer<Int> so the instance can register itself on connectLiveData after a token
 * sync succeeds; connect and disconnect remove that registration.
 */
@IMScope
class IgsIMManager @Inject constructor(
    private val authManager: AuthManager,
    private val igsIMRepo: IgsIMRepo,
    private val userRepo: UserRepo
) : Observer<Int> {

    private val connectLiveData by lazy { IMConnectionStatusViewModel().getConnectLiveData() }

    /**
     * Replays the latest status to each new subscriber, so late observers see the current state.
     * Until the first status arrives, it emits nothing.
     */
    private val connectionStatusSubject: BehaviorSubject<Int> by lazy { BehaviorSubject.create() }

    /**
     * Each emission is a one-entry map from a contact's IM id to its relation flag; subscribers
     * see only emissions made after they subscribe.
     */
    val userRelationStatusSubject: PublishSubject<HashMap<String, Boolean>> by lazy {
        PublishSubject.create()
    }

    val userRemarkRefreshSubject: PublishSubject<Boolean> by lazy { PublishSubject.create() }

    /**
     * Emits pairs of group id and notice text, as passed to publishGroupNotice.
     */
    val groupNoticeUpdateSubject: PublishSubject<Pair<String, String>> by lazy { PublishSubject.create() }

    /**
     * Null until Router.injectInto runs in init; calls made through ?. before then do nothing.
     */
    @Autowired(name = "/push/home/token")
    @JvmField
    var pushTokenService: IgsPushServiceProvider? = null

    @Autowired(name = "/contact/service/contact")
    @JvmField
    var contactService: ContactServiceProvider? = null

    /**
     * Makes init run its body only once; later calls return at once.
     */
    private var initialized = false
    /**
     * Reset to false by connect and set to true on status 1; the -6 branch reads it.
     */
    private var connected = false
    /**
     * True while a token fetch is in flight; connect returns early while it is set.
     */
    private var syncingIMToken = false

    val userViewModel by lazy { UserViewModel() }

    private var scope = CompletableSubject.create()

    /**
     * Kept so a repeated connect disposes the previous push-token subscription before subscribing
     * again, which stops the token being bound twice.
     */
    private var pushTokenDisposable: Disposable? = null

    private var currentUserId: String by Delegates.observable("") { _, _, _ -> }

    private fun handleReceivedMessages(
        list: List<Message>,
        hasMore: Boolean,
    ) {
        for (message in list) {
            val content = message.content
            if (content is CmdMessageContent) {
                val cmdType = content.type
                // Turns escaped ampersands back into plain ones so the query parses, e.g.
                // "senderId=5&amp;x=1" becomes "senderId=5&x=1".
                val cmdPath = content.path.replace("&amp;", "&")
                Timber.d("IgsIMManager on receive message path is $cmdPath")
                if ("action" == cmdType) {
                    val uri = Uri.parse(cmdPath)
                    if (IGSProtocol.isActionUri(uri)) {
                        // Only "/contact/agree" and "/contact/refresh" act; any other action path
                        // is ignored.
                        when (uri.path) {
                            "/contact/agree" -> {
                                // A missing senderId becomes "", which is still published and
                                // stored under the key "chat-".
                                val senderId = uri.getQueryParameter("senderId").orEmpty()
                                saveUserRelation(senderId, true)
                            }
                            "/contact/refresh" -> {
                                contactService?.syncContacts()
                            }
                            else ->{

                            }
                        }
                    }
                }
            }
        }
    }

    private fun initImListener() {
        // Each status goes to the subject before the switch, so observers also get codes the
        // switch doesn't handle.
        ChatManager.Instance().addConnectionChangeListener { status ->
            connectionStatusSubject.onNext(status)
            when (status) {
                -7 -> {
                    Timber.d("IM user has kicked off...")
                    authManager.forceLogout("\u60a8\u7684\u5e10\u53f7\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff01")
                }
                -6 -> {
                    Timber.d("IM secrete key mismatch...")
                    // The stored key is always cleared, but logout is forced only if status 1 was
                    // seen since the last connect, so a mismatch during a first attempt doesn't
                    // log the user out.
                    authManager.clearImSecretKey()
                    if (connected) {
                        authManager.forceLogout("\u60a8\u7684\u5e10\u53f7\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff01")
                    }
                }
                -5 -> Timber.d("IM token incorrect....")
                -4 -> Timber.d("IM serve down error....")
                -3 -> Timber.d("IM has rejected....")
                -2 -> Timber.d("IM has logout....")
                -1 -> Timber.d("IM was un-connected....")
                0 -> Timber.d("IM is connecting....")
                1 -> {
                    Timber.d("IM has connected....")
                    connected = true
                }
                2 -> Timber.d("IM status receiving....")
            }
        }
        ChatManager.Instance().addOnReceiveMessageListener { messages, hasMore ->
            handleReceivedMessages(messages, hasMore)
        }

        ChatManager.Instance().addSendMessageListener { }

        ChatManager.Instance().addIMServiceStatusListener {
        }

        // The lambda returns true only for group quit and kick-off notices while the current user
        // isn't the group owner; a kick-off is also excluded when isFromSelf is set.
        ChatManager.Instance().setMessageFilter { message ->
            // matches quit and kick-off notifications in groups the current user doesn't own
            if (message.conversation.type == Conversation.ConversationType.Group) {
                val groupInfo = ChatManager.Instance().getGroupInfo(message.conversation.target, false)
                // If the group info is null, `owner` reads as null and the user counts as a
                // non-owner.
                val isOwner = groupInfo?.owner == ChatManager.Instance().userId
                when (val content = message.content) {
                    is QuitGroupNotificationContent -> !isOwner
                    is QuitGroupVisibleNotificationContent -> !isOwner
                    is KickoffGroupMemberNotificationContent -> !isOwner && !content.isFromSelf
                    is KickoffGroupMemberVisibleNotificationContent -> !isOwner && !content.isFromSelf
                    else -> false
                }
            } else {
                false
            }
        }
    }

    fun init(app: Application) {
        if (initialized) return
        initialized = true
        // Must precede connect, which reads pushTokenService and contactService.
        Router.injectInto(this)
        WfcUIKit.getInstance().init(app)
        initImListener()
        authManager
            .observeUserMeChange()
            .autoDispose(scope)
            .subscribe({
                // The stored id changes only when the emitted user's id differs from it.
                if (currentUserId != it.id) {
                    currentUserId = it.id
                }
            }, {
                it.printStackTrace()
            })

    }

    fun observeConnectionStatus() = connectionStatusSubject.toFlowable(BackpressureStrategy.LATEST)

    // status 1: connected
    fun observeConnected() = connectionStatusSubject.toFlowable(BackpressureStrategy.LATEST)
        .map {
            // Only status 1 maps to true; 0, 2 and all negative codes map to false.
            it == 1
        }

    fun publishGroupNotice(groupId: String, notice: String) {
        groupNoticeUpdateSubject.onNext(Pair(groupId, notice))
    }

    // status -1: not connected
    fun connectIfDisconnected() {
        // Reconnects only on status -1; other negative statuses, such as -2, leave the connection
        // as it is.
        if (ChatManager.Instance().connectionStatus == -1) {
            connect()
        }
    }

    fun connect() {
        Timber.d("im start connect request")
        val imId = authManager.getUserMe()?.imId
        // Without an imId, or while a token fetch is running, connect does nothing.
        if (imId.isNullOrEmpty()) return
        if (syncingIMToken) return
        Timber.d("im start connect begin")
        connected = false
        // Removed here because syncIMToken adds this observer again on success, so it is never
        // registered twice.
        connectLiveData.removeObserver(this)
        syncIMToken()
        pushTokenDisposable?.dispose()
        pushTokenDisposable = pushTokenService?.observePushMessage()?.autoDispose(scope)?.subscribe({
            // `first` is the push token and `second` the push type; an emission with no token is
            // skipped.
            val token = it?.first ?: return@subscribe
            bindUserToken(token, it.second)
            loginImUser(token, it.second)
        }, {
            it.printStackTrace()
        })
    }

    private fun bindUserToken(token: String, pushType: Int) {
        userRepo.registerDeviceToken(token, pushType).autoDispose(scope).subscribe({
            Timber.d("user token bind result: $it")
        }, {
            it.printStackTrace()
            Timber.d("user token bind failed: $it")
        })
    }

    private fun loginImUser(token: String, pushType: Int) {
        runCatching {
            ChatManager.Instance().setDeviceToken(token, pushType)
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun syncIMToken() {
        Timber.d("im syncIMToken start")
        syncingIMToken = true
        val userMe = authManager.getUserMe()
        userMe?.run {
            // The token is requested for the user's id and ChatManager's clientId, and doOnNext
            // saves it as the secret key before the connect below.
            igsIMRepo.getIgsIMToken(id, ChatManager.Instance().clientId)
                .doOnNext {
                    authManager.saveImSecretKey(it.token)
                }
                .retryWhen {
                    // Each upstream error becomes a resubscription five seconds later, with no
                    // limit. syncingIMToken therefore stays true, and connect calls are ignored
                    // until a token arrives or disconnect clears the flag.
                    it.delay(5, TimeUnit.SECONDS)
                }
                .autoDispose(scope)
                .subscribe({
                    Timber.d("im syncIMToken get in remote")
                    syncingIMToken = false
                    // `imId` comes from the userMe receiver of run.
                    ChatManager.Instance().connect(imId, it.token)
                    connectLiveData.observeForever(this@IgsIMManager)
                }, {
                    Timber.d("im syncIMToken err")
                    syncingIMToken = false
                    it.printStackTrace()
                })
        }
    }

    override fun onChanged(value: Int) {

    }

    fun fetchUserRelation(imId: String, forceFetch: Boolean) {
        // Goes to the network when forced or when no Once mark exists for the key within the last
        // minute. For example, after a save at t, a call at t+30s reads the cache, while a call at
        // t+61s fetches again.
        if (forceFetch || !Once.beenDone(TimeUnit.MINUTES, 1L, buildOnceKey(imId))) {
            contactService?.getContact(imId)?.autoDispose(scope)?.subscribe({
                onUserFetched(it)
            }, {
                Timber.d(it)
            })
        } else {
            Timber.d("sync user relation via local..")
            // Reads the flag from the MMKV file for the current user; a contact never saved reads
            // as false.
            MMKV.mmkvWithID(
                ChatManager.Instance().userId,
                MMKV.MULTI_PROCESS_MODE
            ).decodeBool("chat-$imId", false).run {
                userRelationStatusSubject.onNext(hashMapOf(imId to this))
            }
        }

    }

    private fun onUserFetched(it: User) {
        Timber.d("sync user relation via network..")
        handleUserRelation(it)
    }

    fun handleUserRelation(user: User) {
        // Users without an IM id are neither published nor cached.
        if (user.rongImIdOrEmpty.isEmpty()) return
        saveUserRelation(user.rongImIdOrEmpty, user.isImCommunicationOn)
    }

    private fun saveUserRelation(contactId: String, hasRelation: Boolean) {
        // Publishes first, then writes the same "chat-<id>" key that fetchUserRelation reads, and
        // sets the Once mark that starts its one-minute window.
        userRelationStatusSubject.onNext(hashMapOf(contactId to hasRelation))
        MMKV.mmkvWithID(
            ChatManager.Instance().userId,
            MMKV.MULTI_PROCESS_MODE
        )?.run {
            encode("chat-$contactId", hasRelation)
            Once.markDone(buildOnceKey(contactId))
        }
    }

    /**
     * Prefixing the key with the signed-in user's imId keeps one account's marks from applying to
     * another; with no user, the prefix is "null".
     */
    private fun buildOnceKey(id: String) = "${authManager.getUserMe()?.imId}-$id"

    fun disconnect() {
        ChatManager.Instance().disconnect(true, false)
        // Completing the scope ends every subscription bound with autoDisposable; a fresh scope
        // is created so a later connect can subscribe again.
        scope.onComplete()
        scope = CompletableSubject.create()
        // Cleared so a token fetch cut short by the completed scope doesn't block the next
        // connect.
        syncingIMToken = false
        connectLiveData.removeObserver(this)
    }

    fun observeConnectLiveData() = connectLiveData

    fun updateUserRemark(user: User) {
        userViewModel.updateRemark(user.rongImIdOrEmpty, user.remark)
        // Signals subscribers to refresh after the remark update is sent to userViewModel.
        userRemarkRefreshSubject.onNext(true)
    }


}
