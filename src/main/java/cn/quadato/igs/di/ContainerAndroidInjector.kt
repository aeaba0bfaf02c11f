/*
 * Combines several DispatchingAndroidInjectors into a single AndroidInjector. inject tries them in
 * list order and stops at the first whose maybeInject accepts the instance. If none accepts it,
 * including when the list is empty, it throws IllegalArgumentException.
 */
package cn.quadato.igs.di

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

class ContainerAndroidInjector @JvmOverloads constructor(
    dispatchingAndroidInjectors: MutableList<DispatchingAndroidInjector<Any>> = ArrayList()
) : AndroidInjector<Any> {

    /**
     * The constructor's list is kept by reference, so changes the caller makes to that list, and
     * addInjector or clearInjectors here, affect the same object.
     */
    private val injectors = dispatchingAndroidInjectors

    private fun buildErrorMessage(instance: Any): String {
        return String.format(errorFormat, instance.javaClass.canonicalName)
    }

    fun addInjector(injector: DispatchingAndroidInjector<Any>) {
        injectors.add(injector)
    }

    fun clearInjectors() {
        injectors.clear()
    }

    override fun inject(instance: Any) {
        for (injector in injectors) {
            if (injector.maybeInject(instance)) {
                return
            }
        }
        throw IllegalArgumentException(buildErrorMessage(instance))
    }

    companion object {
        private const val errorFormat =
            "No injector factory bound for Class<%s>"
    }
}
