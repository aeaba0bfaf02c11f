/*
 * Keeps the nine most recent contacts from search in one in-memory list shared by the whole
 * process, newest first and unique by id. Each account's list is saved as one object in the
 * default MMKV store, under a key made from the prefix and the user id. Adding an entry changes
 * memory only; the list lasts only after saveRecentUsers is called.
 */
package com.quadato.igs.module.conversation.search

import cn.quadato.igs.base.common.getObjectList
import cn.quadato.igs.base.common.putObject
import com.google.gson.Gson
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.tencent.mmkv.MMKV
import java.util.LinkedList

object RecentSearchHelper {
    private const val MAX_SIZE = 9
    private const val KEY_PREFIX = "im_search_recent_"
    val recentUsers = LinkedList<SimpleUserInfo>()

    /**
     * An existing entry with the same id is removed first. With nine entries and no match, the
     * oldest is dropped, so the size stays at nine.
     */
    fun addToRecentSearch(sUser: SimpleUserInfo) {
        recentUsers.apply {
            if (isNotEmpty()) {
                removeAll { it.id == sUser.id }
            }
            if (size >= MAX_SIZE) {
                removeLast()
            }
            addFirst(sUser)
        }
    }

    fun loadRecentUsers(uid: String, gson: Gson): List<SimpleUserInfo> {
        val mmkv = MMKV.defaultMMKV()
        val list = mmkv.getObjectList(
            key = "${KEY_PREFIX}${uid}",
            klass = SimpleUserInfo::class,
            default = emptyList(),
            gson = gson
        )
        // Replaces the shared list's contents and returns that same list object, so callers and
        // later adds see the same entries.
        return recentUsers.apply {
            clear()
            addAll(list)
        }
    }

    fun clearRecentUsers(uid: String) {
        MMKV.defaultMMKV().removeValueForKey("${KEY_PREFIX}${uid}")
        recentUsers.clear()
    }

    /**
     * Writes the whole current list, so it should run after loadRecentUsers; otherwise an empty
     * list overwrites the saved one.
     */
    fun saveRecentUsers(uid: String): Boolean {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.putObject(
            key = "${KEY_PREFIX}${uid}",
            value = recentUsers
        )
    }
}
