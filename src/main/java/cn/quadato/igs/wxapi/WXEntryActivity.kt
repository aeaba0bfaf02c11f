package cn.quadato.igs.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.module.account.login.bind.ThirdPartLoginArgs
import cn.quadato.igs.module.account.login.bind.ThirdPartLoginArgsDispatcher
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat answers an authorisation here (the SDK's fixed <package>.wxapi.WXEntryActivity): the
 * code and state of an accepted SendAuth go to ThirdPartLoginArgsDispatcher, which hands them to
 * the login or third-party binding screen that asked.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, BuildConfig.wechatAppId)
        if (!wxApi.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) = finish()

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ThirdPartLoginArgsDispatcher.dispatch(ThirdPartLoginArgs(resp.code.orEmpty(), resp.state.orEmpty()))
        }
        finish()
    }
}
