/*
 * Non-null delegate that reads and writes a Fragment argument named after the property.
 */
package cn.quadato.igs.ui.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FragmentArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // No arguments, a missing key or a stored null all end in IllegalStateException.
        val key = property.name
        return thisRef.arguments?.get(key) as? T
                ?: throw IllegalStateException("Property ${property.name} could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Creates and attaches a Bundle on the first write; assigning null throws from
        // putIntoBundle, since no branch matches it.
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)

        args.putIntoBundle(property.name, value)
    }

}
