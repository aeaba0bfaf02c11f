/*
 * Collects DaggerModuleVendors and installs their injectors in priority order. Registering a
 * vendor again first removes the equal entry, so it appears once and moves to the end.
 */
package cn.quadato.igs.di

import dagger.android.DispatchingAndroidInjector

object DaggerComposer {
    private val vendors = mutableListOf<DaggerModuleVendor>()

    fun register(vendor: DaggerModuleVendor) {
        vendors.remove(vendor)
        vendors.add(vendor)
    }

    fun installInjectors(containerAndroidInjector: ContainerAndroidInjector) {
        // Highest priority is set up first, so its injector is tried first by
        // ContainerAndroidInjector. For example, priority 100 goes before 0. Equal priorities keep
        // their registration order because the sort is stable. setup runs even for vendors that
        // return no injector.
        for (vendor in vendors.sortedByDescending { it.priority() }) {
            vendor.setup()
            val injector = vendor.androidInjector() ?: continue
            containerAndroidInjector.addInjector(injector)
        }
    }
}
