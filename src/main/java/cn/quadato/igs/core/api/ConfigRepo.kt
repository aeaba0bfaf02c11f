package cn.quadato.igs.core.api

import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.core.data.AdConfig
import cn.quadato.igs.core.data.DeskMenu
import cn.quadato.igs.core.data.ModuleVersions
import cn.quadato.igs.core.data.SystemPublish
import io.reactivex.Flowable
import javax.inject.Inject

@CoreScope
class ConfigRepo @Inject constructor(
    private val configApi: ConfigApi,
    private val schedulers: SchedulersProvider,
) {

    fun menus(): Flowable<List<DeskMenu>> =
        configApi.menus()
            .unwrapResult()
            .applyFlowableSchedulers(schedulers)

    val moduleVersions: Flowable<ModuleVersions>
        get() = configApi.moduleVersions()
            .unwrapResult()
            .applyFlowableSchedulers(schedulers)

    val systemPublish: Flowable<SystemPublish>
        get() = configApi.systemPublish()
            .unwrapResult()
            .applyFlowableSchedulers(schedulers)

    fun sendNotice(content: String, noticeType: String): Flowable<Boolean> =
        configApi.sendNotice(content, noticeType)
            .toBooleanResult()
            .applyFlowableSchedulers(schedulers)

    fun getAdConfig(sceneChannelId: Int): Flowable<AdConfig> =
        configApi.adConfig(sceneChannelId)
            .unwrapResult()
            .applyFlowableSchedulers(schedulers)
}
