/*
 * Stores and reads values in one private SharedPreferences file, the runtime type of the value or
 * default choosing the typed accessor.
 */
package com.caldavio.smartvm.business.utils

import android.content.Context

/**
 * Values of the SDK's own preferences file, typed by the default given.
 */
object SPUtils {
    private const val FILE_NAME = "smart_vm_sp"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        // Types outside these five are stored as their toString text, so they come back only when
        // read with a String default.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk asynchronously and reports no failure.
        editor.apply()
    }

    fun get(context: Context, key: String, defaultValue: Any): Any? {
        val p = prefs(context)
        // A default of another type returns null without reading; a stored value whose type
        // differs from the default's makes the getter throw ClassCastException.
        return when (defaultValue) {
            is String -> p.getString(key, defaultValue)
            is Int -> p.getInt(key, defaultValue)
            is Boolean -> p.getBoolean(key, defaultValue)
            is Float -> p.getFloat(key, defaultValue)
            is Long -> p.getLong(key, defaultValue)
            else -> null
        }
    }
}
