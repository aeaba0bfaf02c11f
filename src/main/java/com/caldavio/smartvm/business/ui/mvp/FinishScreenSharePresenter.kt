/*
 * Sends two conference updates for the local video source: screen orientation and screen-share
 * status. Each builds a string-valued parameter map, calls the API service, and wraps the result
 * in an ApiCallback together with an endpoint path and the params. The view is attached in the
 * constructor, and every callback reaches it through getView() with !!, so the view must still be
 * attached when a response arrives. Only the share-status request shows a loading view and reports
 * success back.
 */
package com.caldavio.smartvm.business.ui.mvp

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.base.mvp.rx.MvpRxPresenter
import com.caldavio.smartvm.business.net.RetrofitUtil
import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.net.callback.ApiCallback
import com.caldavio.smartvm.business.net.callback.NetCallback
import com.caldavio.smartvm.business.utils.TextHelper

import java.util.HashMap

class FinishScreenSharePresenter(view: FinishScreenShareView) :
        MvpRxPresenter<FinishScreenShareView>() {

    init {
        attachView(view)
    }

    /**
     * 会议修改屏幕方向
     */
    public fun initUpdateScreenOrientationRequest(hyId: Int, isPortrait: Boolean) {
        // Every value is stored as a string; 5 is only the initial map capacity.
        val params = HashMap<String, Any>(5)
        params["hyId"] = hyId.toString()
        params["screenOrientation"] = (if (!isPortrait) 1 else 0).toString()
        params["resourceId"] = TextHelper.getLocalVideoUserId().toString()
        /**
         * 屏幕方向=0代表竖屏（默认），=1代表横屏
         */

        onSubscribe(RetrofitUtil.getAPiService().updateScreenOrientation(params),
                ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
                    override fun onCompleted() {

                    }

                    // Only failures reach the view; success and completion do nothing for this
                    // request.
                    override fun onFailure(errorCode: Int, errMsg: String) {
                        getView()!!.handleError(errorCode, errMsg)
                    }

                    override fun onSuccess(response: HttpResult<String>) {

                    }

                }, "api/conference/updateScreenOrientation/", params))
    }

    public fun initUpdateScreenSharingStatusRequest(hyId: Int, isOpen: Boolean) {
        getView()!!.showLoadingView()

        val params = HashMap<String, Any>(5)
        params["hyId"] = hyId.toString()
        // The flag is inverted: isOpen true sends "0", false sends "1".
        params["screenShareStatus"] = (if (!isOpen) 1 else 0).toString()
        params["resourceId"] = TextHelper.getLocalVideoUserId().toString()
        params["resourceName"] = VMConfigProperty.instance.userName
        params["userId"] = VMConfigProperty.instance.userId
        onSubscribe(RetrofitUtil.getAPiService().updateScreenshareStatus(params),
                ApiCallback<HttpResult<String>>(object : NetCallback<HttpResult<String>> {
                    override fun onCompleted() {

                    }

                    // The loading view shown at the start of the request is dismissed on both
                    // failure and success before the result is handled.
                    override fun onFailure(errorCode: Int, errMsg: String) {
                        getView()!!.dismissLoadingView()
                        getView()!!.handleError(errorCode, errMsg)
                    }

                    override fun onSuccess(response: HttpResult<String>) {
                        getView()!!.dismissLoadingView()
                        // The caller's isOpen flag, not the inverted code that was sent, is passed
                        // back to the view.
                        getView()!!.handleUpdateScreenShareSuccessResult(isOpen)
                    }

                }, "api/conference/updateScreenShareStatus", params))
    }
}
