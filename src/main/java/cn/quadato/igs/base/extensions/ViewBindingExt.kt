package cn.quadato.igs.base.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding that a class names as a type argument of its generic parent, e.g. the
 * VB of BaseViewBindingActivity<VB>, through the binding's static inflate method.
 */
object ViewBindingExt {

    fun <VB : ViewBinding> inflateBinding(owner: Any, parent: ViewGroup): VB =
        inflateBinding(owner, LayoutInflater.from(parent.context), parent, false)

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateBinding(
        owner: Any,
        inflater: LayoutInflater,
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ): VB {
        val bindingClass = findBindingClass(owner.javaClass)
        // A binding whose layout root is <merge> only has inflate(inflater, parent).
        val threeArgs = bindingClass.methods.firstOrNull {
            it.name == "inflate" && it.parameterTypes.size == 3
        }
        return if (threeArgs != null) {
            threeArgs.invoke(null, inflater, parent, attachToParent) as VB
        } else {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, parent) as VB
        }
    }

    private fun findBindingClass(start: Class<*>): Class<*> {
        var type: Class<*>? = start
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${start.name} names no ViewBinding type argument")
    }
}
