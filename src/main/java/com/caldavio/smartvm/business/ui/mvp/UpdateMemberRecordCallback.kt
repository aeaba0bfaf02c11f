/*
 * Callback for the member record request that only logs success or failure under the
 * "updateMemberRecord" tag and ignores completion.
 */
package com.caldavio.smartvm.business.ui.mvp

import android.util.Log

import com.caldavio.smartvm.business.net.bean.HttpResult
import com.caldavio.smartvm.business.net.callback.NetCallback

internal class UpdateMemberRecordCallback : NetCallback<HttpResult<String>> {
    override fun onFailure(errorCode: Int, errMsg: String) {
        Log.d("updateMemberRecord", "onFailure: ")
    }

    override fun onCompleted() {}
    override fun onSuccess(response: HttpResult<String>) {
        Log.d("updateMemberRecord", "onSuccess: ")
    }
}
