package cn.quadato.igs.module.document

import dagger.Binds
import dagger.Module

@Module
abstract class DocumentHomeModule {
    /**
     * Lets Dagger supply the home activity wherever the contract's View is requested.
     */
    @Binds
    abstract fun bindView(activity: DocumentHomeActivity): DocHomeContract.View
}
