package com.caldavio.smartvm.business.base.mvp

/**
 * What a presenter can be attached to.
 */
interface MvpView
