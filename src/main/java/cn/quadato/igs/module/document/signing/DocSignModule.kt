package cn.quadato.igs.module.document.signing

import dagger.Binds
import dagger.Module

@Module
abstract class DocSignModule {
    /**
     * Lets Dagger supply the paper fragment wherever the signing contract's view is injected.
     */
    @Binds
    abstract fun bindView(fragment: DocPaperFragment): DocSignContract.View
}
