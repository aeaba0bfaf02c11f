/*
 * Moves SharedPreferences data into MMKV, importing only when the old store has entries and then
 * clearing it.
 */
package cn.quadato.igs.base.util

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

object MMKVUtils {
    fun migrateSharedPreferences(mmkv: MMKV, old: SharedPreferences) {
        val all = old.all
        if (all.isEmpty()) return
        mmkv.importFromSharedPreferences(old)
        old.edit().clear().apply()
    }
}
