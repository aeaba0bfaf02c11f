/*
 * Supplies Dagger bindings so that the nizhi list fragment and the nizhi detail activity are
 * injected as the View types of their contracts.
 */
package cn.quadato.igs.module.document.nizhi

import cn.quadato.igs.module.document.detail.DocDetailContract
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity
import cn.quadato.igs.module.document.nizhi.list.DocumentNiZhiListContract
import cn.quadato.igs.module.document.nizhi.list.DocumentNiZhiListFragment

import dagger.Binds
import dagger.Module

@Module
abstract class DocNiZhiModule {
    @Binds
    abstract fun bindListView(fragment: DocumentNiZhiListFragment): DocumentNiZhiListContract.View

    @Binds
    abstract fun bindDetailView(activity: DocNiZhiDetailActivity): DocDetailContract.View
}
