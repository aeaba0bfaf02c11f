/*
 * Adds a screen-share success callback that receives the requested open state.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.base.mvp.MvpBaseView

interface FinishScreenShareView : MvpBaseView {

    fun handleUpdateScreenShareSuccessResult(isOpen: Boolean)

}
