/*
 * Dagger module that binds the list fragment as the contract View injected into the presenter.
 */
package cn.quadato.igs.module.document.outbound.list

import dagger.Binds
import dagger.Module

@Module
abstract class DocumentOutBoundListModule {
    @Binds
    abstract fun bindView(fragment: DocumentOutBoundListFragment): DocumentOutBoundListContract.View
}
