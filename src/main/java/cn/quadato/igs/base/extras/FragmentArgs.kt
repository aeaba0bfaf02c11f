package cn.quadato.igs.base.extras

import androidx.fragment.app.Fragment
import cn.quadato.igs.ui.extensions.FragmentNullableArgumentDelegate
import kotlin.properties.ReadWriteProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name; null when
 * absent.
 */
fun <T> argument(): ReadWriteProperty<Fragment, T?> = FragmentNullableArgumentDelegate()

fun <T> withArgs(): ReadWriteProperty<Fragment, T?> = FragmentNullableArgumentDelegate()
