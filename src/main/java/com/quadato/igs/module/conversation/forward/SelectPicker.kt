package com.quadato.igs.module.conversation.forward

import android.app.Activity
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.afollestad.materialdialogs.MaterialDialog
import com.quadato.igs.module.group.data.GroupSearchResult
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The targets picked to forward messages to, shared by the forward screen and the IM search it
 * opens. A target is a [Conversation], a [User] (a single chat) or a [GroupSearchResult] (a group
 * chat). In single mode a pick forwards at once; in multi mode picks are collected (at most ten).
 */
object SelectPicker {
    private const val MAX_SELECTED = 10

    private val selected = mutableListOf<Any>()
    private val countSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    private var singleMode = true

    fun setSingleMode(single: Boolean) {
        singleMode = single
    }

    fun isSingleMode(): Boolean = singleMode

    fun clear() {
        selected.clear()
        countSubject.onNext(0)
    }

    fun selectedCount(): Int = selected.size

    /** The picked targets, in the order they were picked. */
    fun getSelectedList(): List<Any> = selected.toList()

    /** The picked targets as conversations. */
    fun selectedConversations(): List<Conversation> = selected.mapNotNull { toConversation(it) }

    fun isSelected(target: Any?): Boolean {
        val conversation = toConversation(target) ?: return false
        return selected.any { toConversation(it) == conversation }
    }

    fun select(target: Any) {
        if (isSelected(target)) return
        selected += target
        countSubject.onNext(selected.size)
    }

    fun unselect(target: Any) {
        val conversation = toConversation(target) ?: return
        selected.removeAll { toConversation(it) == conversation }
        countSubject.onNext(selected.size)
    }

    fun toggle(target: Any?) {
        target ?: return
        if (isSelected(target)) unselect(target) else select(target)
    }

    /**
     * Calls onChanged with the number picked, now and on every change, until the scope ends; on the
     * main looper's next turn, so a screen observing while its fragments attach doesn't change them then.
     */
    fun observeSelectedCount(scopeProvider: ScopeProvider, onChanged: (Int) -> Unit) {
        countSubject.observeOn(AndroidSchedulers.mainThread()).autoDispose(scopeProvider).subscribe { onChanged(it) }
    }

    /**
     * Targets picked in the search: forwarded at once in single mode (multiSelect false), else
     * added to or taken from the picks.
     */
    fun selectTargets(activity: Activity, targets: List<Any>, messages: List<Message?>, multiSelect: Boolean) {
        if (!multiSelect) {
            forwardMessages(activity, targets, messages.filterNotNull(), false)
            return
        }
        targets.forEach {
            if (!isSelected(it) && selected.size >= MAX_SELECTED) {
                activity.showToastSafelyInContext("最多选择10个联系人和群组")
                return
            }
            toggle(it)
        }
    }

    /**
     * Asks, then sends the messages to every target and closes the picking screen with RESULT_OK.
     * A file from outside the app goes only as a file or image message.
     */
    fun forwardMessages(activity: Activity, targets: List<Any>, messages: List<Message>, fileForward: Boolean) {
        val conversations = targets.mapNotNull { toConversation(it) }.distinct()
        if (conversations.isEmpty() || messages.isEmpty()) return
        val text = if (fileForward) "确定发送文件给 ${conversations.size} 个会话？" else "确定转发给 ${conversations.size} 个会话？"
        MaterialDialog(activity).show {
            message(text = text)
            negativeButton(text = "取消")
            positiveButton(text = "发送") {
                ForwardManager.forwardMessages(conversations, messages)
                activity.showToastSafelyInContext("已转发")
                clear()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    private fun toConversation(target: Any?): Conversation? = when (target) {
        is Conversation -> target
        is User -> target.rongImIdOrEmpty.takeIf { it.isNotEmpty() }
            ?.let { Conversation(Conversation.ConversationType.Single, it, 0) }
        is GroupSearchResult -> Conversation(Conversation.ConversationType.Group, target.id, 0)
        else -> null
    }
}
