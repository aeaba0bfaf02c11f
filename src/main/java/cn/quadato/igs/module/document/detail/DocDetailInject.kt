package cn.quadato.igs.module.document.detail

import cn.quadato.igs.module.document.detail.action.DocProcessActivity
import cn.quadato.igs.module.document.detail.action.DocProcessContract
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment
import cn.quadato.igs.module.document.detail.fragment.DocApproveChainContract
import cn.quadato.igs.module.document.detail.fragment.DocApproveHistoryContract
import dagger.Binds
import dagger.Module

/**
 * Binds the detail screens (process page, approval chain and history tabs) as their contract
 * views, so each presenter receives its screen by constructor injection.
 */
@Module
abstract class DocDetailInject {
    @Binds
    abstract fun bindProcessView(activity: DocProcessActivity): DocProcessContract.View

    @Binds
    abstract fun bindChainView(fragment: DocApprovalChainFragment): DocApproveChainContract.View

    @Binds
    abstract fun bindHistoryView(fragment: DocApprovalHistoryFragment): DocApproveHistoryContract.View
}
