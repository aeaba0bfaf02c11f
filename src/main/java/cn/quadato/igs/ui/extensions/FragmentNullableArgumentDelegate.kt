/*
 * Nullable counterpart of FragmentArgumentDelegate, storing the value under the property name in
 * the Fragment's arguments.
 */
package cn.quadato.igs.ui.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentNullableArgumentDelegate<T> : ReadWriteProperty<Fragment, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val key = property.name
        // Yields null when there are no arguments or the key is absent.
        return thisRef.arguments?.get(key) as? T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name

        // Null removes the key rather than storing it, so the next read returns null; a Bundle is
        // still attached in that case.
        when {
            value == null -> args.remove(key)
            else -> args.putIntoBundle(property.name, value)
        }
    }
}
