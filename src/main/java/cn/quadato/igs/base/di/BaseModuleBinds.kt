/*
 * Abstract Dagger bindings that BaseModule includes.
 */
package cn.quadato.igs.base.di

import cn.quadato.igs.base.common.GsonTypePair
import cn.quadato.igs.base.rx.RxSchedulerProvider
import cn.quadato.igs.base.rx.SchedulersProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds

@Module
abstract class BaseModuleBinds {
    /**
     * Declares the GsonTypePair set so it resolves even when no module contributes to it.
     */
    @Multibinds
    abstract fun gsonTypePairs(): Set<GsonTypePair>

    /**
     * Maps SchedulersProvider to RxSchedulerProvider.
     */
    @Binds
    abstract fun bindSchedulersProvider(rxSchedulerProvider: RxSchedulerProvider): SchedulersProvider
}
