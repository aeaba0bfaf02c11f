/*
 * Provides property delegates that keep Fragment fields in its arguments Bundle, keyed by property
 * name, plus the type switch that writes a value into a Bundle; both delegate classes call
 * putIntoBundle when a property is assigned.
 */
package cn.quadato.igs.ui.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

internal inline fun <reified T> fragmentArgument(): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate<T>()

internal inline fun <reified T> nullableFragmentArgument(): ReadWriteProperty<Fragment, T?> {
    return FragmentNullableArgumentDelegate<T>()
}


/**
 * Branch order matters: String comes before CharSequence and Bundle before Parcelable. Boxed types
 * not listed, such as Double, fall through to Serializable. Null or any other value throws.
 */
@PublishedApi
internal fun <T> Bundle.putIntoBundle(key: String, value: T) = when (value) {
    is Boolean -> putBoolean(key, value)
    is String -> putString(key, value)
    is Int -> putInt(key, value)
    is Short -> putShort(key, value)
    is Long -> putLong(key, value)
    is Byte -> putByte(key, value)
    is ByteArray -> putByteArray(key, value)
    is Char -> putChar(key, value)
    is CharArray -> putCharArray(key, value)
    is CharSequence -> putCharSequence(key, value)
    is Float -> putFloat(key, value)
    is Bundle -> putBundle(key, value)
    is Parcelable -> putParcelable(key, value)
    is Serializable -> putSerializable(key, value)
    else -> throw IllegalStateException("Type of property $key is not supported")
}
