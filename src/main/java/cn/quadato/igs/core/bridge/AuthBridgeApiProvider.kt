package cn.quadato.igs.core.bridge

import cn.quadato.igs.auth.AuthManager
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.bridge.BridgeApiMethod
import com.quick.jsbridge.bridge.BridgeApiProvider
import com.quick.jsbridge.bridge.Callback
import javax.inject.Inject
import org.json.JSONObject

/**
 * Bridge calls under the "auth" namespace: a web page of the app asks for the logged-in user's
 * token so that it can call the backend as that user.
 */
class AuthBridgeApiProvider @Inject constructor(
    private val authManager: AuthManager
) : BridgeApiProvider {

    override val name: String = "auth"

    @BridgeApiMethod(name = "getToken")
    fun getToken(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        val auth = authManager.getServerAuth()
        if (auth == null || auth.accessToken.isEmpty()) {
            callback.applyFail("未登录")
        } else {
            callback.applySuccessWithResult(mapOf("access_token" to auth.accessToken))
        }
    }
}
