// Host stand-in: MMKV keeps its store in a native library built for Android devices, which the
// JVM under Robolectric cannot load; this shadow keeps each MMKV instance's values in memory.
package cn.quadato.igs.host

import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.util.concurrent.ConcurrentHashMap

/**
 * Replaces MMKV's native methods; isInAndroidSdk = false marks MMKV as a library class rather than
 * a framework one. Static methods hand out handles, and instance methods read and write the
 * in-memory map of the handle they are given or, for the handle-less ones, of the real object's
 * nativeHandle.
 */
@Implements(value = MMKV::class, isInAndroidSdk = false)
class ShadowMMKV {
  companion object {
    /**
     * Maps each handle to that instance's key-value map; the inner maps are concurrent and reject
     * null values, so put removes the key rather than storing null.
     */
    private val stores = ConcurrentHashMap<Long, MutableMap<String, Any>>()
    /**
     * Maps each MMKV id to its handle, numbered from 1 in order of first use.
     */
    private val handles = ConcurrentHashMap<String, Long>()

    /** Empties every store (a new install); instances the app still holds keep their handles. */
    @JvmStatic @Resetter fun reset() { stores.values.forEach { it.clear() } }

    /**
     * Handles count up with the map's size: the first id gets 1 and a new empty store, a second id
     * gets 2, and asking for the first again returns 1.
     */
    private fun handle(id: String): Long = handles.getOrPut(id) {
      (handles.size + 1L).also { stores[it] = ConcurrentHashMap() }
    }

    /**
     * getValue throws NoSuchElementException for a handle never handed out.
     */
    private fun store(h: Long) = stores.getValue(h)

    /**
     * Loads no native library; it only records rootDir in MMKV's static field and returns it,
     * ignoring the cache directory, loader and log settings.
     */
    @JvmStatic @Implementation
    protected fun doInitialize(rootDir: String, cacheDir: String?, loader: MMKV.LibLoader?, level: MMKVLogLevel?, wantLogReDirecting: Boolean): String {
      org.robolectric.util.ReflectionHelpers.setStaticField(MMKV::class.java, "rootDir", rootDir)
      return rootDir
    }

    @JvmStatic @Implementation protected fun setLogLevel(level: Int) {}
    @JvmStatic @Implementation protected fun setCallbackHandler(logReDirecting: Boolean, hasCallback: Boolean) {}
    @JvmStatic @Implementation protected fun setWantsContentChangeNotify(notify: Boolean) {}
    @JvmStatic @Implementation protected fun pageSize(): Int = 4096
    @JvmStatic @Implementation protected fun onExit() {}
    @JvmStatic @Implementation protected fun checkProcessMode(handle: Long): Boolean = true

    /**
     * Mode, crypt key, path and size are ignored: the id alone picks the map, so the same id
     * opened with a crypt key shares the values stored without one.
     */
    @JvmStatic @Implementation
    protected fun getMMKVWithID(id: String, mode: Int, cryptKey: String?, rootPath: String?, size: Long): Long = handle(id)

    @JvmStatic @Implementation
    protected fun getMMKVWithIDAndSize(id: String, size: Int, mode: Int, cryptKey: String?): Long = handle(id)

    /**
     * The default instance is just the id mmkv.default, so opening that id by name reaches the
     * same map.
     */
    @JvmStatic @Implementation
    protected fun getDefaultMMKV(mode: Int, cryptKey: String?): Long = handle("mmkv.default")
  }

  /**
   * The _2 variants drop their expiry, so values never expire; each encode reports success.
   */
  @Implementation protected fun encodeBool(h: Long, k: String, v: Boolean) = put(h, k, v)
  @Implementation protected fun encodeBool_2(h: Long, k: String, v: Boolean, expire: Int) = put(h, k, v)
  /**
   * A value that is missing or stored as another type yields the default: after encodeInt of 1
   * under k, decodeBool of k with true returns true.
   */
  @Implementation protected fun decodeBool(h: Long, k: String, d: Boolean) = store(h)[k] as? Boolean ?: d
  @Implementation protected fun encodeInt(h: Long, k: String, v: Int) = put(h, k, v)
  @Implementation protected fun encodeInt_2(h: Long, k: String, v: Int, expire: Int) = put(h, k, v)
  @Implementation protected fun decodeInt(h: Long, k: String, d: Int) = store(h)[k] as? Int ?: d
  @Implementation protected fun encodeLong(h: Long, k: String, v: Long) = put(h, k, v)
  @Implementation protected fun encodeLong_2(h: Long, k: String, v: Long, expire: Int) = put(h, k, v)
  @Implementation protected fun decodeLong(h: Long, k: String, d: Long) = store(h)[k] as? Long ?: d
  @Implementation protected fun encodeFloat(h: Long, k: String, v: Float) = put(h, k, v)
  @Implementation protected fun encodeFloat_2(h: Long, k: String, v: Float, expire: Int) = put(h, k, v)
  @Implementation protected fun decodeFloat(h: Long, k: String, d: Float) = store(h)[k] as? Float ?: d
  @Implementation protected fun encodeDouble(h: Long, k: String, v: Double) = put(h, k, v)
  @Implementation protected fun encodeDouble_2(h: Long, k: String, v: Double, expire: Int) = put(h, k, v)
  @Implementation protected fun decodeDouble(h: Long, k: String, d: Double) = store(h)[k] as? Double ?: d
  @Implementation protected fun encodeString(h: Long, k: String, v: String?) = put(h, k, v)
  @Implementation protected fun encodeString_2(h: Long, k: String, v: String?, expire: Int) = put(h, k, v)
  @Implementation protected fun decodeString(h: Long, k: String, d: String?) = store(h)[k] as? String ?: d
  /**
   * Sets are kept as lists of the given strings, with order and duplicates as passed.
   */
  @Implementation protected fun encodeSet(h: Long, k: String, v: Array<String>?) = put(h, k, v?.toList())
  @Implementation protected fun encodeSet_2(h: Long, k: String, v: Array<String>?, expire: Int) = put(h, k, v?.toList())
  @Suppress("UNCHECKED_CAST")
  @Implementation protected fun decodeStringSet(h: Long, k: String) = (store(h)[k] as? List<String>)?.toTypedArray()
  /**
   * Byte arrays are copied in and out, so neither side's later writes reach the other.
   */
  @Implementation protected fun encodeBytes(h: Long, k: String, v: ByteArray?) = put(h, k, v?.copyOf())
  @Implementation protected fun encodeBytes_2(h: Long, k: String, v: ByteArray?, expire: Int) = put(h, k, v?.copyOf())
  @Implementation protected fun decodeBytes(h: Long, k: String) = (store(h)[k] as? ByteArray)?.copyOf()
  @Implementation protected fun containsKey(h: Long, k: String) = store(h).containsKey(k)
  /**
   * Expiry filtering is ignored, and the size queries below report 0.
   */
  @Implementation protected fun allKeys(h: Long, filterExpire: Boolean) = store(h).keys.toTypedArray()
  @Implementation protected fun count(h: Long, filterExpire: Boolean) = store(h).size.toLong()
  @Implementation protected fun totalSize(h: Long) = 0L
  @Implementation protected fun actualSize(h: Long) = 0L
  @Implementation protected fun removeValueForKey(h: Long, k: String) { store(h).remove(k) }
  @Implementation protected fun valueSize(h: Long, k: String, actual: Boolean) = 0

  /**
   * These methods carry no handle, so they find their map through the real object's nativeHandle.
   */
  @Implementation protected fun removeValuesForKeys(keys: Array<String>) {
    keys.forEach { store(handleOf())?.remove(it) }
  }
  @Implementation protected fun clearAll() { store(handleOf())?.clear() }
  @Implementation protected fun clearMemoryCache() {}
  @Implementation protected fun sync(sync: Boolean) {}
  @Implementation protected fun close() {}
  @Implementation protected fun trim() {}
  @Implementation protected fun lock() {}
  @Implementation protected fun unlock() {}
  @Implementation protected fun checkContentChangedByOuterProcess() {}
  @Implementation protected fun checkReSetCryptKey(key: String?) {}
  /**
   * Looks up the id from the handle; first throws if no id has this handle.
   */
  @Implementation protected fun mmapID(): String = handles.entries.first { it.value == handleOf() }.key

  @org.robolectric.annotation.RealObject private lateinit var real: MMKV

  private fun handleOf(): Long = org.robolectric.util.ReflectionHelpers.getField(real, "nativeHandle")
  private fun put(h: Long, k: String, v: Any?): Boolean {
    if (v == null) store(h).remove(k) else store(h)[k] = v
    return true
  }
}
