/*
 * Lets Dagger supply DocumentWrittenActivity wherever DocumentWrittenContract.View is required.
 */
package cn.quadato.igs.module.document.outbound.written

import dagger.Binds
import dagger.Module

@Module
abstract class DocumentWrittenInject {
    @Binds
    abstract fun bindView(activity: DocumentWrittenActivity): DocumentWrittenContract.View
}
