/*
 * Receives the non-null URL fetched by PcScreenSharePresenter.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.base.mvp.MvpBaseView

interface PcScreenShareView:MvpBaseView {
    fun handlegetPcScreenShareUrlSuccess(pcScreenShareUrl:String)
}
