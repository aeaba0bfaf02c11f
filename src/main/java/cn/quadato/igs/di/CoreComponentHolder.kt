/*
 * Keeps the process-wide CoreComponent. init stores the application and auth listener and then
 * builds the component. rebuild creates a fresh component from those same stored inputs. Calling
 * rebuild, or reading any field, before init throws UninitializedPropertyAccessException.
 */
package cn.quadato.igs.di

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.base.component.BaseApplication

object CoreComponentHolder {
    lateinit var coreComponent: CoreComponent

    lateinit var application:BaseApplication

    lateinit var globalAuthListener: AuthManager.GlobalAuthListener

    private fun buildComponent() = DaggerCoreComponent.builder()
            .setApplication(application)
            .setGlobalAuthListener(globalAuthListener)
            .build()

    fun init(application:BaseApplication,globalAuthListener: AuthManager.GlobalAuthListener) {
        // Both fields are assigned before buildComponent because it reads them.
        this.application = application
        this.globalAuthListener = globalAuthListener
        coreComponent = buildComponent()
    }

    /**
     * The new component creates new CoreScope instances, while objects taken from the old
     * component stay as they were.
     */
    fun rebuild() {
        coreComponent = buildComponent()
    }
}
