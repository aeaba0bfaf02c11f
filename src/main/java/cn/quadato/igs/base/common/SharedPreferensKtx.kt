/*
 * Stores objects in SharedPreferences as Gson JSON strings and reads them back by key. The public
 * getObject and getList overloads use a fresh Gson when none is passed and delegate to private
 * parsers that follow one pattern. An empty key or a missing entry yields the default (or null);
 * otherwise the stored string is decoded, and a JsonSyntaxException is rethrown as
 * JsonParseException naming the key. Object writes go through commitObject, which rejects empty
 * keys and commits synchronously, while putBoolean and putString use apply. The later functions
 * are alternate names that forward to these.
 */
package cn.quadato.igs.base.common

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Takes a TypeToken so generic types such as List<Foo> keep their type arguments when decoded; a
 * new Gson is built on every call.
 */
@Throws(JsonParseException::class)
fun <T> SharedPreferences.getObject(
    key: String,
    type: TypeToken<T>,
    defaultVal: T
): T {
    return parseObjectWithType(key, type, defaultVal, Gson())
}

/**
 * Same lookup, but decoding uses the supplied Gson, so any adapters or settings registered on it
 * apply.
 */
@Throws(JsonParseException::class)
fun <T> SharedPreferences.getObject(
    key: String,
    type: TypeToken<T>,
    defaultVal: T,
    gson: Gson
): T {
    return parseObjectWithType(key, type, defaultVal, gson)
}

/**
 * Returns null, not a default, when the key is empty or nothing is stored under it.
 */
@Throws(JsonParseException::class)
fun <T : Any> SharedPreferences.getObject(
    key: String,
    clazz: KClass<T>
): T? {
    return parseNullableObject(key, clazz.java, Gson())
}

@Throws(JsonParseException::class)
fun <T : Any> SharedPreferences.getObject(
    key: String,
    clazz: KClass<T>,
    default: T
): T {
    return parseObjectOrDefault(key, clazz.java, default, Gson())
}

@Throws(JsonParseException::class)
fun <T : Any> SharedPreferences.getObject(
    key: String,
    klass: KClass<T>,
    default: T,
    gson: Gson
): T {
    return parseObjectOrDefault(key, klass.java, default, gson)
}

/**
 * Reads a JSON array stored under key; an empty key or missing entry gives null, which getList
 * replaces with its default.
 */
@Throws(JsonParseException::class)
private fun <T : Any> SharedPreferences.getListOrNull(
    key: String,
    clazz: Class<T>,
    gson: Gson
): List<T>? {
    if (key.isEmpty()) return null
    val value = getString(key, null)
    return try {
        value?.let { parseList(it, clazz, gson) }
    } catch (e: JsonSyntaxException) {
        throw JsonParseException("> getObject, Object stored with Key $key is instance of other class.")
    }
}

@Throws(JsonParseException::class)
fun <T : Any> SharedPreferences.getList(
    key: String,
    klass: KClass<T>,
    default: List<T>,
    gson: Gson
): List<T> {
    return getListOrNull(key, klass.java, gson) ?: default
}

private fun <T : Any> parseList(
    value: String,
    clazz: Class<T>,
    gson: Gson
): List<T> {
    // Builds the runtime type List<clazz>; with a raw List, Gson would decode each element as a
    // generic map instead of T. For example, clazz = User::class.java gives List<User>.
    val type: Type = TypeToken.getParameterized(List::class.java, clazz).type
    return gson.fromJson(value, type)
}

@Throws(JsonParseException::class)
private fun <T> SharedPreferences.parseObjectWithType(
    key: String,
    typeT: TypeToken<T>,
    defaultVal: T,
    gson: Gson
): T {
    // An empty key returns the default without reading the store, matching commitObject, which
    // refuses to write empty keys.
    if (key.isEmpty()) {
        return defaultVal
    }

    val stored: String? = getString(key, null)

    return try {
        if (stored != null) gson.fromJson<T>(stored, typeT.type) else defaultVal
    } catch (e: JsonSyntaxException) {
        throw JsonParseException("> getObject, Object stored with Key $key is instance of other class.")
    }
}

@Throws(JsonParseException::class)
private fun <T : Any> SharedPreferences.parseNullableObject(
    key: String,
    clazz: Class<T>,
    gson: Gson
): T? {
    if (key.isEmpty()) {
        return null
    }

    val stored: String? = getString(key, null)

    return try {
        // The ?.let passes a missing entry through as null instead of handing null to fromJson.
        stored?.let { gson.fromJson(it, clazz) }
    } catch (e: JsonSyntaxException) {
        throw JsonParseException("> getObject, Object stored with Key $key is instance of other class.")
    }
}

@Throws(JsonParseException::class)
private fun <T : Any> SharedPreferences.parseObjectOrDefault(
    key: String,
    clazz: Class<T>,
    defaultVal: T,
    gson: Gson
): T {
    if (key.isEmpty()) {
        return defaultVal
    }

    val stored: String? = getString(key, null)

    return try {
        if (stored != null) gson.fromJson(stored, clazz) else defaultVal
    } catch (e: JsonSyntaxException) {
        throw JsonParseException("> getObject, Object stored with Key $key is instance of other class.")
    }
}

/**
 * Serialises value with a fresh Gson and returns the commit() result, true when the write reached
 * storage.
 */
@Throws(IllegalArgumentException::class)
fun <T> SharedPreferences.putObject(key: String, value: T): Boolean {
    return commitObject(key, value, Gson())
}

@Throws(IllegalArgumentException::class)
fun <T> SharedPreferences.putObject(
    key: String,
    value: T,
    gson: Gson
): Boolean {
    return commitObject(key, value, gson)
}

@Throws(IllegalArgumentException::class)
fun SharedPreferences.putBoolean(key: String, boolean: Boolean) = edit().putBoolean(key, boolean).apply()

/**
 * This is the shared write path for putObject and its aliases. An empty key throws before anything
 * is written. A non-empty key stores the JSON text, and commit() blocks until the write is done.
 */
private fun <T> SharedPreferences.commitObject(key: String, value: T, gson: Gson): Boolean {
    if (key.isEmpty()) {
        throw IllegalArgumentException("Key must not be empty")
    }
    return edit().putString(key, gson.toJson(value)).commit()
}


@Throws(IllegalArgumentException::class)
fun SharedPreferences.putString(key: String, value: String) = edit().putString(key, value).apply()

@Throws(IllegalArgumentException::class)
fun SharedPreferences.removeKey(key: String){
    // Removes the key with a synchronous commit whose result is discarded; an empty key is not
    // rejected here.
    edit().let {
        it.remove(key)
        it.commit()
    }
}

// The names below are the other forms under which the app's modules call the functions above.

fun <T> SharedPreferences.saveObject(key: String, value: T): Boolean = putObject(key, value)

fun <T> SharedPreferences.saveObjectWithGson(key: String, value: T, gson: Gson): Boolean =
    putObject(key, value, gson)

fun <T> SharedPreferences.putValue(key: String, value: T): Boolean = putObject(key, value)

/**
 * Stores the list as a JSON array, which getList or getObjectList can read back when given the
 * same element class.
 */
fun <T : Any> SharedPreferences.putList(key: String, list: List<T>, gson: Gson): Boolean =
    putObject(key, list, gson)

fun <T : Any> SharedPreferences.putObjectList(key: String, list: List<T>, gson: Gson): Boolean =
    putObject(key, list, gson)

/** The receiver-first forms the callers use. */
@JvmName("putObjectListOf")
fun <T : Any> putObjectList(prefs: SharedPreferences, key: String, list: List<T>, gson: Gson): Boolean =
    prefs.putObjectList(key, list, gson)

@JvmName("getObjectListOf")
fun <T : Any> getObjectList(prefs: SharedPreferences, key: String, klass: KClass<T>, default: List<T>, gson: Gson): List<T> =
    prefs.getObjectList(key, klass, default, gson)

@Throws(JsonParseException::class)
fun <T : Any> SharedPreferences.getObjectList(
    key: String,
    klass: KClass<T>,
    default: List<T>,
    gson: Gson
): List<T> = getList(key, klass, default, gson)

/**
 * Same behaviour as getObjectList: decodes the stored JSON list or returns default when the key is
 * empty or absent.
 */
@Throws(JsonParseException::class)
fun <T : Any> SharedPreferences.readSpJson(
    key: String,
    klass: KClass<T>,
    default: List<T>,
    gson: Gson
): List<T> = getList(key, klass, default, gson)

@Throws(JsonParseException::class)
fun <T : Any> SharedPreferences.readObject(key: String, klass: KClass<T>, default: T): T =
    getObject(key, klass, default)

/**
 * Decodes with a fresh Gson and returns null when the key is empty or absent.
 */
@Throws(JsonParseException::class)
fun <T : Any> SharedPreferences.get(key: String, klass: KClass<T>): T? = getObject(key, klass)

fun SharedPreferences.put(key: String, value: String) = putString(key, value)

fun SharedPreferences.putStringValue(key: String, value: String) = putString(key, value)

fun SharedPreferences.setBoolean(key: String, value: Boolean) = putBoolean(key, value)
