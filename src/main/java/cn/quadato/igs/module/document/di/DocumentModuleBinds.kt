/*
 * Declares one injector subcomponent for each activity or fragment of the document module. Each
 * one gets the listed modules on top of DocumentComponent's bindings, and entries without modules
 * inject only from that graph. A screen not listed here has no injector factory in this component.
 * Several module sets are shared, each marked below.
 */
package cn.quadato.igs.module.document.di

import cn.quadato.igs.module.document.DocumentHomeActivity
import cn.quadato.igs.module.document.DocumentHomeModule
import cn.quadato.igs.module.document.detail.DocDetailInject
import cn.quadato.igs.module.document.detail.action.DocProcessActivity
import cn.quadato.igs.module.document.detail.action.edit.DocEditInject
import cn.quadato.igs.module.document.detail.action.edit.EditActivity
import cn.quadato.igs.module.document.detail.action.edit.EditHomeActivity
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment
import cn.quadato.igs.module.document.incoming.DocumentInComingActivity
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailActivity
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailInject
import cn.quadato.igs.module.document.incoming.list.DocumentInComingListFragment
import cn.quadato.igs.module.document.incoming.list.DocumentInComingListInject
import cn.quadato.igs.module.document.incoming.register.RegisterInject
import cn.quadato.igs.module.document.incoming.register.field.RegisterActivity
import cn.quadato.igs.module.document.incoming.register.process.ProcessSettingActivity
import cn.quadato.igs.module.document.incoming.sign.DocumentRegisterActivity
import cn.quadato.igs.module.document.nizhi.DocNiZhiModule
import cn.quadato.igs.module.document.nizhi.DocumentNiZhiActivity
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity
import cn.quadato.igs.module.document.nizhi.list.DocumentNiZhiListFragment
import cn.quadato.igs.module.document.outbound.DocumentOutBoundActivity
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailInject
import cn.quadato.igs.module.document.outbound.list.DocumentOutBoundListFragment
import cn.quadato.igs.module.document.outbound.list.DocumentOutBoundListModule
import cn.quadato.igs.module.document.outbound.log.DocOutBoundDistributedLogActivity
import cn.quadato.igs.module.document.outbound.statistical.DocumentStatisticalActivity
import cn.quadato.igs.module.document.outbound.written.DocumentWrittenActivity
import cn.quadato.igs.module.document.outbound.written.DocumentWrittenInject
import cn.quadato.igs.module.document.setting.DocSettingModule
import cn.quadato.igs.module.document.setting.DocumentSettingActivity
import cn.quadato.igs.module.document.signing.DocPaperFragment
import cn.quadato.igs.module.document.signing.DocSignModule
import cn.quadato.igs.module.document.signing.DocSigningActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 公文模块的 Android 注入组件集合，每个方法为对应页面生成子组件
 */
@Module
abstract class DocumentModuleBinds {
    /**
     * The process activity and the approval chain and history fragments all use DocDetailInject,
     * each through its own subcomponent.
     */
    @ContributesAndroidInjector(modules = [DocDetailInject::class])
    abstract fun docAgreeOrReturn(): DocProcessActivity

    @ContributesAndroidInjector(modules = [DocDetailInject::class])
    abstract fun docApprovalChain(): DocApprovalChainFragment

    @ContributesAndroidInjector(modules = [DocDetailInject::class])
    abstract fun docApprovalHistory(): DocApprovalHistoryFragment

    /**
     * The home screen takes its extra bindings from DocumentHomeModule.
     */
    @ContributesAndroidInjector(modules = [DocumentHomeModule::class])
    abstract fun docHomeActivity(): DocumentHomeActivity

    /**
     * DocSignModule serves both the paper fragment and the signing activity.
     */
    @ContributesAndroidInjector(modules = [DocSignModule::class])
    abstract fun docPaperFragment(): DocPaperFragment

    @ContributesAndroidInjector(modules = [DocSignModule::class])
    abstract fun docSigningActivity(): DocSigningActivity

    /**
     * EditActivity and EditHomeActivity both use DocEditInject.
     */
    @ContributesAndroidInjector(modules = [DocEditInject::class])
    abstract fun documentEditOption(): EditActivity

    /**
     * This entry and the next three list no modules, so these screens get only types from
     * DocumentComponent's graph.
     */
    @ContributesAndroidInjector
    abstract fun documentHomeInComing(): DocumentInComingActivity

    @ContributesAndroidInjector
    abstract fun documentHomeNiZhi(): DocumentNiZhiActivity

    @ContributesAndroidInjector
    abstract fun documentHomeOutBounds(): DocumentOutBoundActivity

    @ContributesAndroidInjector
    abstract fun documentHomeRegister(): DocumentRegisterActivity

    /**
     * The incoming detail and list screens each use a module of their own.
     */
    @ContributesAndroidInjector(modules = [DocInComingDetailInject::class])
    abstract fun documentInComingDetail(): DocInComingDetailActivity

    @ContributesAndroidInjector(modules = [DocumentInComingListInject::class])
    abstract fun documentInComingList(): DocumentInComingListFragment

    /**
     * The distributed log screen takes no extra module.
     */
    @ContributesAndroidInjector
    abstract fun documentLog(): DocOutBoundDistributedLogActivity

    /**
     * The NiZhi detail activity and list fragment share DocNiZhiModule.
     */
    @ContributesAndroidInjector(modules = [DocNiZhiModule::class])
    abstract fun documentNiZhiDetail(): DocNiZhiDetailActivity

    @ContributesAndroidInjector(modules = [DocNiZhiModule::class])
    abstract fun documentNiZhiList(): DocumentNiZhiListFragment

    @ContributesAndroidInjector(modules = [DocEditInject::class])
    abstract fun documentOptionEditHome(): EditHomeActivity

    /**
     * The outbound detail and list screens each use a module of their own.
     */
    @ContributesAndroidInjector(modules = [DocOutBoundDetailInject::class])
    abstract fun documentOutBoundDetail(): DocOutBoundDetailActivity

    @ContributesAndroidInjector(modules = [DocumentOutBoundListModule::class])
    abstract fun documentOutBoundList(): DocumentOutBoundListFragment

    /**
     * ProcessSettingActivity and RegisterActivity share RegisterInject.
     */
    @ContributesAndroidInjector(modules = [RegisterInject::class])
    abstract fun documentProcessSettingActivityActivity(): ProcessSettingActivity

    @ContributesAndroidInjector(modules = [RegisterInject::class])
    abstract fun documentRegisterDoActivity(): RegisterActivity

    /**
     * The settings screen gets its bindings from DocSettingModule.
     */
    @ContributesAndroidInjector(modules = [DocSettingModule::class])
    abstract fun documentSettingActivity(): DocumentSettingActivity

    /**
     * The statistics screen takes no extra module.
     */
    @ContributesAndroidInjector
    abstract fun documentStatistical(): DocumentStatisticalActivity

    /**
     * DocumentWrittenActivity gets its bindings from DocumentWrittenInject.
     */
    @ContributesAndroidInjector(modules = [DocumentWrittenInject::class])
    abstract fun documentWritten(): DocumentWrittenActivity
}
