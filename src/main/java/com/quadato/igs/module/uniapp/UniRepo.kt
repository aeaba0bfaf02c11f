package com.quadato.igs.module.uniapp

import cn.quadato.igs.base.rx.SchedulersProvider
import javax.inject.Inject

/**
 * The uni-app module's data source (UniComponent.getRepo).
 */
class UniRepo @Inject constructor(
    private val uniApi: UniApi,
    private val schedulersProvider: SchedulersProvider
)
