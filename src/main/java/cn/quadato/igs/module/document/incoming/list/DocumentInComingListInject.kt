/*
 * Dagger module that binds the list fragment as the contract's View, so injected presenters get
 * this fragment.
 */
package cn.quadato.igs.module.document.incoming.list

import dagger.Binds
import dagger.Module

@Module
abstract class DocumentInComingListInject {
    @Binds
    abstract fun bindView(fragment: DocumentInComingListFragment): DocumentInComingListContract.View
}
