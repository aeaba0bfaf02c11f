package cn.quadato.igs.base.extras

import android.app.Activity

/**
 * Hands objects to an activity (and its fragments) that are too large or not fit for intent
 * extras. The values are kept in memory under the activity's class name until an activity of
 * that class finishes (see ArgsInjector).
 */
object Args {

    private val store = HashMap<String, MutableMap<String, Any?>>()

    @JvmStatic
    @Synchronized
    fun put(className: String?, key: String, value: Any?) {
        className ?: return
        store.getOrPut(className) { HashMap() }[key] = value
    }

    @JvmStatic
    fun put(activityClass: Class<*>, key: String, value: Any?) = put(activityClass.name, key, value)

    @JvmStatic
    @Synchronized
    fun get(activity: Activity?, key: String): Any? =
        activity?.let { store[it.javaClass.name]?.get(key) }

    @JvmStatic
    @Synchronized
    fun contains(activity: Activity?, key: String): Boolean =
        activity != null && store[activity.javaClass.name]?.containsKey(key) == true

    @JvmStatic
    fun obtain(activity: Activity?, key: String): Any? = get(activity, key)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getExtra(activity: Activity?, key: String): T? = get(activity, key) as T?

    @JvmStatic
    @Synchronized
    fun clear(className: String) {
        store.remove(className)
    }
}
