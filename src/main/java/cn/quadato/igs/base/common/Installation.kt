/*
 * Supplies a per-installation identifier. A random UUID is created on first use, written to a
 * multi-process MMKV store, and then cached in memory.
 */
package cn.quadato.igs.base.common

import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * 安装信息
 */
object Installation {

    private val preferencesLazy = lazy { MMKV.mmkvWithID("installation", MMKV.MULTI_PROCESS_MODE) }
    
    private val preferences: MMKV
        get() = preferencesLazy.value

    private const val KEY_INSTALLATION = "installation"
    private var cachedId: String? = null

    @JvmStatic
    @Synchronized
    fun id(): String {
            // Synchronized so that concurrent first calls don't each generate and store a
            // different UUID; later calls return the cached value without reading storage.
            var id = cachedId
            if (id == null) {
                id = if (preferences.contains(KEY_INSTALLATION)) {
                    preferences.getString(KEY_INSTALLATION, "")?: ""
                } else {
                    val randomId = UUID.randomUUID().toString()
                    preferences.putString(KEY_INSTALLATION, randomId)
                    randomId
                }
                cachedId = id
            }
            return id
        }

}
