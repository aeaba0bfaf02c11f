/*
 * Fetches the PC screen share URL and hands it to the attached view, with the loading view shown
 * until onSuccess or onFailure runs.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.base.mvp.rx.MvpRxPresenter
import com.caldavio.smartvm.business.net.RetrofitUtil
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.net.callback.ApiCallback
import com.caldavio.smartvm.business.net.callback.NetCallback

class PcScreenSharePresenter(view: PcScreenShareView)
    : MvpRxPresenter<PcScreenShareView>() {

    init {
        attachView(view)
    }

    fun getPcScreenShareUrl() {
        view!!.showLoadingView()
        // The request takes no parameters, so no map is built and only the path is passed to
        // ApiCallback.
        onSubscribe(RetrofitUtil.getAPiService().getPcScreenShareUrl(), ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
            override fun onSuccess(response: HttpResult<String>) {
                view!!.dismissLoadingView()
                // Null data ends the request silently once the loader is dismissed.
                response.data?.let {
                    view!!.handlegetPcScreenShareUrlSuccess(it)
                }
            }

            override fun onFailure(errorCode: Int, errMsg: String) {
                view!!.dismissLoadingView()
                view!!.handleError(errorCode, errMsg)
            }

            override fun onCompleted() {
            }
        }, "api/pcShare/conference/getPcShareUrl"))
    }

}
